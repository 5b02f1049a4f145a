/*
 * Supplies the pages of the profile pager. An events preview page and a detailed profile page are
 * both built for the same user id. When the caller reports no event previews, the pager exposes
 * only one page, and that page shows the detailed profile.
 */
package ua.lanredor.ui.main.profile

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ua.lanredor.ui.main.profile.detailed.ProfileDetailedFragment
import ua.lanredor.ui.main.profile.preview.EventsPreviewFragment

class ProfileContentAdapter(
    fragment: Fragment,
    private val userId: String?,
    val isEventPreviewsEmpty: Boolean
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return if (isEventPreviewsEmpty) {
            // With no previews the count is 2 - 1 = 1, so position 0 is the only position.
            ProfileContentType.values().size - 1
        } else {
            ProfileContentType.values().size
        }
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment =
            if (ProfileContentType.fromPositionValue(position) == ProfileContentType.EVENTS &&
                !isEventPreviewsEmpty
            ) {
                EventsPreviewFragment.newInstance(userId)
            } else {
                ProfileDetailedFragment.newInstance(userId)
            }

        return fragment
    }


    private companion object {
        enum class ProfileContentType(val position: Int) {
            EVENTS(0),
            DESCRIPTION(1);

            companion object {
                fun fromPositionValue(positionValue: Int): ProfileContentType {
                    // Any position other than 0 or 1 finds no match, and first then throws.
                    return values().first { positionValue == it.position }
                }
            }
        }
    }
}
