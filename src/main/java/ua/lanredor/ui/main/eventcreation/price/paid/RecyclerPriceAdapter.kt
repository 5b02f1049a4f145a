/*
 * Shows a list of ticket prices in a RecyclerView, each row with a title, optional seat limits,
 * the amount with its currency, and a popup menu for edit, duplicate and delete. Data enters
 * through setPrices, which replaces and sorts the adapter's own list. onBindViewHolder passes each
 * item and the three constructor callbacks to bindPrice. bindPrice fills the row and wires the
 * menu button to menuClicked. menuClicked opens a popup whose options call the matching callback
 * with that row's price and then close the popup.
 */
package ua.lanredor.ui.main.eventcreation.price.paid

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.R
import ua.lanredor.databinding.PopupPriceWindowBinding
import ua.lanredor.databinding.RecyclerPriceItemBinding
import ua.lanredor.entity.request.events.SavingPrice

/**
 * Each callback receives the SavingPrice of the row whose popup option was tapped; the adapter
 * does not change its own list in response.
 */
class RecyclerPriceAdapter(
    private val editClicked: (savingPrice: SavingPrice) -> Unit,
    private val duplicateClicked: (savingPrice: SavingPrice) -> Unit,
    private val deleteClicked: (savingPrice: SavingPrice) -> Unit
) :
    RecyclerView.Adapter<RecyclerPriceAdapter.PriceViewHolder>() {

    /**
     * Display order of the rows; only setPrices changes it, always by clearing and refilling it.
     */
    private val prices = mutableListOf<SavingPrice>()

    inner class PriceViewHolder(private val binding: RecyclerPriceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Builds a new popup on every tap, passing true as the focusable flag, and places it below
        // the button using the button's screen position.
        private fun menuClicked(
            price: SavingPrice,
            editClicked: (savingPrice: SavingPrice) -> Unit,
            duplicateClicked: (savingPrice: SavingPrice) -> Unit,
            deleteClicked: (savingPrice: SavingPrice) -> Unit
        ) {
            val tableBinding: PopupPriceWindowBinding = PopupPriceWindowBinding.inflate(
                LayoutInflater.from(
                    binding.menuBtn.context
                ), null, false
            )
            // Holds the menu button's on-screen bounds; only left and bottom are used to place the
            // popup.
            val displaySize = Rect()
            val window = PopupWindow(
                tableBinding.root,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                true
            )
            val location = IntArray(2)

            // Fills location with the button's top-left screen x and y, e.g. a button at (300,
            // 800) with height 48 puts the popup at (300, 848).
            binding.menuBtn.getLocationOnScreen(location)

            displaySize.left = location[0]
            displaySize.top = location[1]
            displaySize.right = displaySize.left + binding.menuBtn.width
            displaySize.bottom = displaySize.top + binding.menuBtn.height

            window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            window.elevation = 10.0F
            // Show the popup right below the menu button
            window.showAtLocation(binding.menuBtn, Gravity.NO_GRAVITY, displaySize.left, displaySize.bottom)
            // The callback runs before dismiss, with the price captured when the menu was opened.
            tableBinding.editText.setOnClickListener {
                editClicked(price)
                window.dismiss()
            }
            tableBinding.duplicateText.setOnClickListener {
                duplicateClicked(price)
                window.dismiss()
            }
            tableBinding.deleteText.setOnClickListener {
                deleteClicked(price)
                window.dismiss()
            }
        }

        fun bindPrice(
            price: SavingPrice,
            editClicked: (savingPrice: SavingPrice) -> Unit,
            duplicateClicked: (savingPrice: SavingPrice) -> Unit,
            deleteClicked: (savingPrice: SavingPrice) -> Unit
        ) {
            // A null or empty title falls back to the ticket_title string plus " №" and the
            // 1-based position at bind time, e.g. the third row ends in " №3".
            binding.priceTitle.text = price.title.run {
                if (this.isNullOrEmpty().not()) {
                    this
                } else {
                    binding.root.resources.getString(
                        R.string.ticket_title
                    ) + " №${absoluteAdapterPosition + 1}"
                }
            }
            // A missing limit counts as 0, and a 0 limit hides its line further down.
            val seatLimit = price.seatLimit ?: 0L
            val seatLimitAmount = seatLimit.toString()
            val seatPerAttendeeLimit = price.seatPerAttendeeLimit ?: 0L
            val seatPerAttendeeLimitAmount = seatPerAttendeeLimit.toString()

            val seatLimitTitle = binding.root.resources.getString(
                R.string.seats_limit_amount
            ) + " $seatLimitAmount"
            val seatAttendeeLimitTitle = binding.root.resources.getString(
                R.string.seats_per_attendee_limit_amount
            ) + " $seatPerAttendeeLimitAmount"

            val seatLimitText = SpannableString(seatLimitTitle)
            val seatPerAttendeeLimitText = SpannableString(seatAttendeeLimitTitle)

            // Colours only the number at the end of the title black and removes underline; the
            // span starts at the first place the number's text appears in the title, so it covers
            // the number only when the label before it does not contain the same digits.
            seatLimitText.setSpan(object : CharacterStyle() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(binding.root.context, R.color.colorBlack)
                    ds.isUnderlineText = false
                }
            },
                seatLimitTitle.indexOf(seatLimitAmount, 0),
                seatLimitTitle.indexOf(seatLimitAmount, 0) +
                        seatLimitAmount.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.seatLimitAmountTitle.text = seatLimitText

            seatPerAttendeeLimitText.setSpan(object : CharacterStyle() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(binding.root.context, R.color.colorBlack)
                    ds.isUnderlineText = false
                }
            },
                seatAttendeeLimitTitle.indexOf(seatPerAttendeeLimitAmount, 0),
                seatAttendeeLimitTitle.indexOf(seatPerAttendeeLimitAmount, 0) +
                        seatPerAttendeeLimitAmount.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.seatPerAttendeeLimitAmountTitle.text = seatPerAttendeeLimitText

            // Each limit line is shown only when its own limit is non-zero, and the divider when
            // either is. For example, seatLimit 100 with per-attendee 0 shows the seat line and
            // the divider and hides the per-attendee line.
            if (seatLimit != 0L || seatPerAttendeeLimit != 0L) {
                binding.seatLimitAmountTitle.visibility =
                    if (seatLimit != 0L) View.VISIBLE else View.GONE
                binding.seatPerAttendeeLimitAmountTitle.visibility =
                    if (seatPerAttendeeLimit != 0L) View.VISIBLE else View.GONE
                binding.seatsDivider.visibility = View.VISIBLE
            } else {
                binding.seatLimitAmountTitle.visibility = View.GONE
                binding.seatPerAttendeeLimitAmountTitle.visibility = View.GONE
                binding.seatsDivider.visibility = View.GONE
            }

            binding.priceAmountValue.text = "${price.ticketAmount} ${price.priceCurrency}"

            // Reassigned on every bind, so a recycled view opens the menu for its current price,
            // not an earlier one.
            binding.menuBtn.setOnClickListener {
                menuClicked(price, editClicked, duplicateClicked, deleteClicked)
            }
        }
    }

    override fun onBindViewHolder(holder: PriceViewHolder, position: Int) {
        // Looks up the item by the holder's absoluteAdapterPosition instead of the position
        // argument.
        holder.bindPrice(prices[holder.absoluteAdapterPosition], editClicked, duplicateClicked, deleteClicked)
    }

    /**
     * Inflates with the parent so layout params apply, but does not attach; RecyclerView attaches
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceViewHolder =
        PriceViewHolder(
            RecyclerPriceItemBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )

    override fun getItemCount(): Int = prices.size

    /**
     * Copies the given list sorted ascending by priceAmount, with null counted as 0.0. sortedBy is
     * stable, so equal amounts keep their input order. notifyDataSetChanged then redraws every
     * row.
     */
    fun setPrices(pricesList: List<SavingPrice>) {
        prices.clear()
        prices.addAll(pricesList.sortedBy {
            it.priceAmount ?: 0.0
        })
        notifyDataSetChanged()
    }

}
