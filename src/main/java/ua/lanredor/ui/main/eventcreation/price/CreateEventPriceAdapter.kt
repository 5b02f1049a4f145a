/*
 * Supplies the two pages of the event price pager, the paid page at position 0 and the free page
 * at position 1, each built from the same optional event.
 */
package ua.lanredor.ui.main.eventcreation.price

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.ui.main.eventcreation.price.free.CreateEventFreeFragment
import ua.lanredor.ui.main.eventcreation.price.paid.CreateEventPaidFragment

class CreateEventPriceAdapter(
    fragment: Fragment,
    private val eventToChange: SavingEvent?,
) : FragmentStateAdapter(fragment) {

    /**
     * Any position other than PAID's falls through to the free page, so the adapter positions must
     * stay in step with the PriceType positions.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == PriceType.PAID.position) {
            CreateEventPaidFragment.newInstance(eventToChange)
        } else {
            CreateEventFreeFragment.newInstance(eventToChange)
        }

    override fun getItemCount(): Int = PriceType.values().size

    companion object {

        enum class PriceType(val position: Int) {
            PAID(0),
            FREE(1),
        }
    }

}
