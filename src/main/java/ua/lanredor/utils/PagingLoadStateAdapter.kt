/*
 * A LoadStateAdapter for paged lists. Paging shows its single row while the load state calls for
 * one and binds the row with that state.
 */
package ua.lanredor.utils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.databinding.RecyclerLoadingItemBinding

/**
 * Footer of the paged lists: a progress row while the next page loads.
 */
class PagingLoadStateAdapter : LoadStateAdapter<PagingLoadStateAdapter.LoadingViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadingViewHolder =
        LoadingViewHolder(
            RecyclerLoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: LoadingViewHolder, loadState: LoadState) {
        // LoadStateAdapter also shows the row for an Error state by default; the progress is then
        // hidden and the row shows nothing else.
        holder.binding.progressAction.visibility =
            if (loadState is LoadState.Loading) android.view.View.VISIBLE else android.view.View.GONE
    }

    /**
     * Holds the inflated binding so onBindViewHolder can reach the progress view.
     */
    class LoadingViewHolder(val binding: RecyclerLoadingItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
