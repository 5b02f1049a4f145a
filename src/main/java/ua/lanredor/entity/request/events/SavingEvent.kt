/*
 * Holds an event's fields as a Parcelable data class, so it can be passed between Android
 * components. Every field is a nullable var defaulting to null, except timeZone, which takes the
 * device's default zone id when the object is constructed.
 */
package ua.lanredor.entity.request.events

import android.os.Parcelable
import java.util.TimeZone
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary-constructor properties, so a field added
 * outside the constructor is not carried across; SavingPosition and SavingPrice must be types
 * Parcelize can write.
 */
@Parcelize
data class SavingEvent(
    var eventId: String? = null,
    var image: String? = null,
    var title: String? = null,
    var description: String? = null,
    var timeZone: String? = TimeZone.getDefault().id,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var position: SavingPosition? = null,
    var price: SavingPrice? = null,
    var prices: List<SavingPrice>? = null,
    var categories: List<String>? = null,
    var online: Boolean? = null,
    var private: Boolean? = null,
    var cancelled: Boolean? = null,
    var registrationFormId: String? = null,
    var originalEventId: String? = null
) : Parcelable
