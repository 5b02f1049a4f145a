/*
 * Shows paged currencies as radio-button rows and passes a tapped currency to currencyClicked; the
 * diff callback passed in decides which items changed.
 */
package ua.lanredor.ui.main.eventcreation.price.currencies

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.databinding.RecyclerCurrencyItemBinding
import ua.lanredor.entity.response.events.PaymentCurrencyItem

class RecyclerCurrenciesAdapter(
    diffCallback: CurrenciesDiffItemCallback,
    private val currencyClicked: (code: PaymentCurrencyItem) -> Unit
) : PagingDataAdapter<PaymentCurrencyItem, RecyclerCurrenciesAdapter.CurrenciesViewHolder>(diffCallback) {


    override fun onBindViewHolder(holder: CurrenciesViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet.
        val currency = getItem(holder.absoluteAdapterPosition)
        // A null item is replaced by a new default PaymentCurrencyItem, so the row still binds and
        // a click on it passes that default item.
        holder.bindCurrency(currency ?: PaymentCurrencyItem(), currencyClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrenciesViewHolder =
        CurrenciesViewHolder(
            RecyclerCurrencyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
        )

    inner class CurrenciesViewHolder(private val binding: RecyclerCurrencyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindCurrency(currency: PaymentCurrencyItem, currencyClicked: (code: PaymentCurrencyItem) -> Unit) {
            // The label is the code followed by the native value in parentheses, for example USD
            // ($).
            binding.currencyRadioBtn.text = "${currency.code} (${currency.native})"
            // The listener is replaced on every bind, so a recycled holder reports its current
            // item.
            binding.currencyRadioBtn.setOnClickListener {
                currencyClicked.invoke(currency)
            }
        }
    }
}
