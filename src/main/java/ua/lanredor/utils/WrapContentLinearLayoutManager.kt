/*
 * Layout manager for the paged lists, used where a plain LinearLayoutManager would throw on
 * inconsistent positions during layout.
 */
package ua.lanredor.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * Vertical LinearLayoutManager for the paged lists. A paging update that reaches the list while it
 * lays out can leave RecyclerView with stale positions ("Inconsistency detected"); that layout pass
 * is dropped instead of crashing, and the next one shows the new data.
 */
class WrapContentLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e, "WrapContentLinearLayoutManager: inconsistent adapter positions")
        }
    }

    /**
     * With predictive item animations off, RecyclerView does not run a separate pre-layout pass
     * for them.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
