/*
 * Shows a list of currency strings as one radio button per row, and reports the tapped currency
 * through the constructor callback. setCurrencies replaces the whole backing list, and each bind
 * sets the row text and a click listener that captures that row's string.
 */
package ua.lanredor.ui.main.dialogs.currencies

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.databinding.RecyclerCurrencyItemBinding

class RecyclerCurrenciesAdapter(private val currencyClicked: (String) -> Unit): RecyclerView.Adapter<RecyclerCurrenciesAdapter.CurrenciesViewHolder>() {

    private val currencies: MutableList<String> = mutableListOf()

    override fun getItemCount(): Int = currencies.size

    override fun onBindViewHolder(holder: CurrenciesViewHolder, position: Int) {
        holder.bindCurrency(currencies[holder.absoluteAdapterPosition], currencyClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrenciesViewHolder {
        return CurrenciesViewHolder(
            RecyclerCurrencyItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        )
    }

    fun setCurrencies(list: List<String>) {
        currencies.clear()
        currencies.addAll(list)
        // The list is swapped in one go, so every row is redrawn. An empty list just clears the
        // view.
        notifyDataSetChanged()
    }

    inner class CurrenciesViewHolder(private val binding: RecyclerCurrencyItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bindCurrency(currency: String, currencyClicked: (String) -> Unit) {
            binding.currencyRadioBtn.text = currency
            // The listener is set again on each bind, so a recycled row reports the currency it
            // shows now, not the one it first held.
            binding.currencyRadioBtn.setOnClickListener {
                currencyClicked(currency)
            }
        }

    }
}
