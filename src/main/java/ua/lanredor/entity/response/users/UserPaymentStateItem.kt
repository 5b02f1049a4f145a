/*
 * Carries one user's registration and payment state for an event (status flags, identifiers, card
 * mask, nested user, price, answers and event) as a Parcelable value that Android components can
 * pass along.
 */
package ua.lanredor.entity.response.users

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.entity.response.events.PriceItem
import ua.lanredor.entity.response.registration.UserFormAnswerItem
import ua.lanredor.shared.data.utils.EMPTY

/**
 * Parcelize generates the parcel code from the primary constructor's properties, so each nested
 * type must itself be parcelable.
 */
@Parcelize
data class UserPaymentStateItem(
        val userAlreadyScanned: Boolean,
        val userScannedDate: Long,
        val userAlreadyCancelled: Boolean,
        val userAlreadyRefunded: Boolean,
        val userAlreadyPaid: Boolean,
        val registeringUserId: String,
        val eventId: String,
        val registrationFormId: String,
        val messengerUserName: String,
        val messengerChatId: String,
        val paymentId: String,
        val paymentCardMask: String,
        val user: UserItem,
        val price: PriceItem,
        val answers: HashSet<UserFormAnswerItem>,
        val event: EventItem
) : Parcelable {
    /**
     * Builds a blank instance: false flags, 0L scan date, String.EMPTY strings and default nested
     * items, with a fresh mutable answer set per instance.
     */
    constructor() : this(
            false, 0L, false, false, false,
            String.EMPTY, String.EMPTY, String.EMPTY,
            String.EMPTY, String.EMPTY, String.EMPTY,
            String.EMPTY, UserItem(), PriceItem(),
            hashSetOf<UserFormAnswerItem>(), EventItem()
    )
}
