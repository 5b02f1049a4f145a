/*
 * Lets DiffUtil track currency rows by code. A currency whose code persists keeps its row and is
 * rebound only when equals reports a change; a changed code counts as a removal plus an insertion.
 */
package ua.lanredor.ui.main.eventcreation.price.currencies

import androidx.recyclerview.widget.DiffUtil
import ua.lanredor.entity.response.events.PaymentCurrencyItem

/**
 * Currencies are the same item when their codes match; their rows are redrawn when any field
 * changed.
 */
object CurrenciesDiffItemCallback : DiffUtil.ItemCallback<PaymentCurrencyItem>() {
    override fun areItemsTheSame(oldItem: PaymentCurrencyItem, newItem: PaymentCurrencyItem): Boolean =
        oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: PaymentCurrencyItem, newItem: PaymentCurrencyItem): Boolean =
        oldItem == newItem
}
