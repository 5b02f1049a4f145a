/*
 * Registers page-selection callbacks on a ViewPager2 and looks up page fragments by tag in the
 * child FragmentManager of the Fragment hosting the pager. Registered callbacks add to earlier
 * ones rather than replacing them, so keep the returned callback to unregister it.
 */
package ua.lanredor.utils.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.viewpager2.widget.ViewPager2

private const val VIEW_PAGER_FRAGMENT_TAG = "f"

inline fun ViewPager2.addOnScrolledListener(
    crossinline action: (ViewPager2, Int) -> Unit = { _, _ -> }
): ViewPager2.OnPageChangeCallback {
    val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            action(this@addOnScrolledListener, position)
        }
    }

    registerOnPageChangeCallback(onPageChangeCallback)

    return onPageChangeCallback
}

inline fun ViewPager2.doAfterPageSelected(
    crossinline action: (ViewPager2, Int) -> Unit
): ViewPager2.OnPageChangeCallback {
    val onOfPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            action(this@doAfterPageSelected, position)
        }
    }

    registerOnPageChangeCallback(onOfPageChangeCallback)

    return onOfPageChangeCallback
}

/**
 * findFragment throws if the pager is not inside a Fragment. The tag is "f" plus the index, so
 * item 2 looks up "f2", and the result is null when no fragment holds that tag.
 */
fun ViewPager2.findCurrentFragment(): Fragment? =
    findFragment<Fragment>().childFragmentManager
        .findFragmentByTag(VIEW_PAGER_FRAGMENT_TAG + currentItem)

fun ViewPager2.findFragment(position: Int): Fragment? =
    findFragment<Fragment>().childFragmentManager.findFragmentByTag(VIEW_PAGER_FRAGMENT_TAG + position)
