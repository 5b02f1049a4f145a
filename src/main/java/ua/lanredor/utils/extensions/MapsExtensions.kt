/*
 * Helpers for the map screen: one checks whether a visible region still has to be loaded, and one
 * moves the map's my-location button.
 */
package ua.lanredor.utils.extensions

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentContainerView
import com.google.android.gms.maps.model.LatLngBounds
import ua.lanredor.R

/**
 * Returns true when no stored bounds contains the new region's center and both of its corners,
 * which means the region still needs loading; an empty list always returns true.
 */
fun List<LatLngBounds>.onCheckIfCurrentBoundsHasBeenAlreadyLoaded(newBounds: LatLngBounds): Boolean {
    return !any { bounds ->
        bounds.contains(newBounds.center) &&
            bounds.contains(newBounds.northeast) &&
            bounds.contains(newBounds.southwest)
    }
}

fun FragmentContainerView.setUpMyLocationBtnOnMap() {
    // Any failure here, such as a view that is not found or layout params of another type, is
    // caught by runCatching and ignored.
    runCatching {
        // look up the my-location button through the map's internal view ids
        val locationButton = (this.findViewById<View>("1".toInt())!!.parent as View)
            .findViewById<View>("2".toInt())!!

        (locationButton as? ImageView)?.setImageResource(R.drawable.ic_my_location_btn)

        val layoutParams = locationButton.layoutParams as RelativeLayout.LayoutParams

        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
        layoutParams.setMargins(0, 0, 20, 20)
    }
}
