/*
 * Builds the navigation actions that leave the interactions screen. Each nested class pairs a
 * fixed action id with a Bundle of its arguments, and the companion functions return instances as
 * NavDirections. The info-details action stores one object, choosing Parcelable over Serializable
 * by its class. The review-list action stores a string and three numbers. Because arguments is a
 * getter, each read builds a new Bundle.
 */
package ua.lanredor.ui.main.detailed.interactions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.lanredor.R
import ua.lanredor.entity.info.InfoDetailsItem

class InteractionsFragmentDirections private constructor() {
  data class ActionInteractionsFragmentToInfoDetailsNavigation(
    val infoDetails: InfoDetailsItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_interactionsFragment_to_info_details_navigation

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on InfoDetailsItem's class, so a type that implements both interfaces is
        // always stored with putParcelable.
        if (Parcelable::class.java.isAssignableFrom(InfoDetailsItem::class.java)) {
          result.putParcelable("infoDetails", this.infoDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InfoDetailsItem::class.java)) {
          result.putSerializable("infoDetails", this.infoDetails as Serializable)
        } else {
          throw UnsupportedOperationException(InfoDetailsItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionInteractionsFragmentToReviewListerFragment(
    val eventId: String,
    val reviewsCount: Long,
    val ratingsCount: Long,
    val rating: Float
  ) : NavDirections {
    override val actionId: Int = R.id.action_interactionsFragment_to_reviewListerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The Bundle keys are snake_case while the properties are camelCase; the receiving side
        // must read these exact key strings.
        result.putString("event_id", this.eventId)
        result.putLong("reviews_count", this.reviewsCount)
        result.putLong("ratings_count", this.ratingsCount)
        result.putFloat("rating", this.rating)
        return result
      }
  }

  companion object {
    fun actionInteractionsFragmentToInfoDetailsNavigation(infoDetails: InfoDetailsItem):
        NavDirections = ActionInteractionsFragmentToInfoDetailsNavigation(infoDetails)

    /**
     * Returning the NavDirections interface lets callers pass the result straight to navigation
     * without naming the concrete class.
     */
    fun actionInteractionsFragmentToReviewListerFragment(
      eventId: String,
      reviewsCount: Long,
      ratingsCount: Long,
      rating: Float
    ): NavDirections =
        ActionInteractionsFragmentToReviewListerFragment(eventId, reviewsCount, ratingsCount,
        rating)
  }
}
