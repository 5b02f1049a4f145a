/*
 * Extension helpers that attach lambdas to menu-item expand/collapse and SearchView query-text
 * callbacks, and restyle SearchView child views found through AppCompat's view ids. Each listener
 * helper builds an anonymous listener, installs it on the receiver and returns it so the caller
 * can keep or clear it. The styling helpers use safe calls, so they do nothing when a child view
 * is missing or has another type.
 */
package ua.lanredor.utils.extensions

import android.app.SearchManager
import android.content.ComponentName
import android.content.Context
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import ua.lanredor.R

const val SEARCH_FIELD_DELAY = 300L

/**
 * Only collapse runs the action, and both callbacks return true so expanding and collapsing are
 * never blocked. A MenuItem holds a single expand listener, so this replaces any earlier one,
 * including one set by doAfterCollapse.
 */
inline fun MenuItem.addOnActionExpandListener(
    crossinline action: () -> Unit
): MenuItem.OnActionExpandListener {
    val onActionExpandListener = object : MenuItem.OnActionExpandListener {
        override fun onMenuItemActionExpand(item: MenuItem): Boolean {
            return true
        }

        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
            action()
            return true
        }
    }
    setOnActionExpandListener(onActionExpandListener)
    return onActionExpandListener
}

/**
 * The action receives every text change as its raw value. The returned listener replaces any query
 * listener set earlier, for example by doAfterQueryTextChanged.
 */
inline fun SearchView.addOnQueryTextChangedListener(
    crossinline action: (String?) -> Unit
): SearchView.OnQueryTextListener {
    val onQueryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            // Returning false leaves submission to SearchView's default handling.
            return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            action(newText)
            return true
        }
    }

    setOnQueryTextListener(onQueryTextListener)

    return onQueryTextListener
}

inline fun MenuItem.doAfterCollapse(
    crossinline action: () -> Unit
): MenuItem.OnActionExpandListener {
    val onActionExpandListener = object : MenuItem.OnActionExpandListener {
        override fun onMenuItemActionExpand(item: MenuItem): Boolean {
            return true
        }

        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
            action()
            return true
        }
    }
    setOnActionExpandListener(onActionExpandListener)
    return onActionExpandListener
}

inline fun SearchView.doAfterQueryTextChanged(
    crossinline action: (String?) -> Unit
): SearchView.OnQueryTextListener {
    val onQueryTextListener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean {
            return false
        }

        override fun onQueryTextChange(newText: String?): Boolean {
            action(newText)
            return true
        }
    }

    setOnQueryTextListener(onQueryTextListener)

    return onQueryTextListener
}

fun SearchView.findEditText(): EditText? {
    val searchViewEditTextId = androidx.appcompat.R.id.search_src_text
    // Returns null when the id is absent from this layout or the view is not an EditText.
    return findViewById<View>(searchViewEditTextId) as? EditText
}

fun SearchView.setSearchableInfo(componentName: ComponentName) {
    // If the search service is unavailable, the cast yields null and null is passed on. The inner
    // call takes a SearchableInfo, so it resolves to SearchView's own method and does not recurse
    // into this extension.
    val searchManager = context.getSystemService(Context.SEARCH_SERVICE) as? SearchManager
    setSearchableInfo(searchManager?.getSearchableInfo(componentName))
}

fun SearchView.setUpSearchViewBackground() {
    val searchPlate = findViewById<View>(androidx.appcompat.R.id.search_plate)
    searchPlate?.setBackgroundResource(R.drawable.texfield_searchview_holo_light)
    searchPlate?.updateLayoutParams<ViewGroup.LayoutParams> {
        height = resources.getDimensionPixelSize(R.dimen.search_view_height)
    }
}

fun SearchView.setUpSearchViewIcons() {
    val searchClose = findViewById<View>(androidx.appcompat.R.id.search_close_btn) as? ImageView
    searchClose?.setImageResource(R.drawable.abc_ic_clear_normal)
}

fun SearchView.setUpSearchViewTextStyle() {
    // Change the textStyle of the searchTextView.
    val searchAutoComplete = findViewById<View>(androidx.appcompat.R.id.search_src_text) as? SearchView.SearchAutoComplete
    // The size unit is SP, so the 16 is scaled by the user's font-size setting.
    searchAutoComplete?.typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium_font)
    searchAutoComplete?.setHintTextColor(ContextCompat.getColor(context, R.color.colorTabUnselectedColor))
    searchAutoComplete?.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
    searchAutoComplete?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
}
