/*
 * A mutable, parcelable event model in which every property has a default, so it can be built from
 * any subset of fields. Because it is a data class, equality and hashCode cover every property,
 * including the var ones and the interested list. An item that changes while stored in a
 * hash-based set or map is then no longer found there.
 */
package ua.lanredor.entity.response.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.lanredor.entity.response.users.UserItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.utils.enums.EventType

/**
 * An event as the screens show it. An item made with only a [uid] (and a start time) is a date
 * header in a sectioned list.
 */
@Parcelize
data class EventItem(
    var eventId: String = String.EMPTY,
    var interestsCount: Int = 0,
    val interested: MutableList<UserItem> = mutableListOf(),
    var image: String = String.EMPTY,
    var title: String = String.EMPTY,
    var description: String = String.EMPTY,
    var timeZone: String = String.EMPTY,
    var serverTimeZone: String = String.EMPTY,
    var startTime: Long = 0L,
    var endTime: Long = 0L,
    var addTime: Long = 0L,
    var cancelled: Boolean = false,
    var online: Boolean = false,
    var private: Boolean = false,
    var position: PositionItem = PositionItem(),
    var price: PriceItem = PriceItem(),
    var prices: List<PriceItem> = listOf(),
    var user: UserItem = UserItem(),
    var categories: List<CategoryItem> = listOf(),
    var hasSchedule: Boolean = false,
    var userInterested: Boolean = false,
    var registrationFormId: String = String.EMPTY,
    val uid: String = String.EMPTY,
) : Parcelable {
    /**
     * eventType depends only on uid: any item with a non-empty uid counts as DATE, whatever its
     * eventId holds.
     */
    val eventType: EventType
        get() = if (uid.isEmpty()) EventType.EVENT else EventType.DATE
}
