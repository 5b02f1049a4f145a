/*
 * Top-level Kotlin extensions used across the app. They read Parcelable and Serializable extras
 * from Intents and Bundles, choosing the reader by API level, and add RecyclerView listeners that
 * react when dragging starts. They also cover screen size lookup, a tinted list divider, messenger
 * and share link builders, and small list, number and map helpers. Each function stands alone and
 * none shares state.
 */
package ua.lanredor.utils.extensions

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ua.lanredor.R
import ua.lanredor.entity.response.events.EventItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.ui.main.profile.editprofile.numberverification.verifynumber.ExtrasAccessor
import java.io.InputStream
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.random.Random

/**
 * Only API levels above 33 go through ExtrasAccessor, so level 33 itself still uses the deprecated
 * getter. On that older path the as? cast returns null when the stored value has another type. The
 * three readers below use the same split.
 */
inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT > 33 -> ExtrasAccessor.getParcelableIntentExtra(this, key) as T?
    else -> @Suppress("DEPRECATION") getParcelableExtra<Parcelable>(key) as? T
}

inline fun <reified T : Serializable> Intent.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT > 33 -> ExtrasAccessor.getSerializableIntentExtra(this, key) as T?
    else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = when {
    Build.VERSION.SDK_INT > 33 -> ExtrasAccessor.getParcelableFromBundle(this, key) as T?
    else -> @Suppress("DEPRECATION") getParcelable<Parcelable>(key) as? T
}

inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT > 33 -> ExtrasAccessor.getSerializableFromBundle(this, key) as T?
    else -> @Suppress("DEPRECATION") getSerializable(key) as? T
}

/**
 * The action runs each time the scroll state changes to dragging, not on every scrolled offset.
 * The listener is returned so the caller can pass it to removeOnScrollListener later. The default
 * action does nothing.
 */
inline fun RecyclerView.addOnScrolledListener(
    crossinline action: (recyclerView: RecyclerView) -> Unit = { _ -> }
): RecyclerView.OnScrollListener {
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                action.invoke(recyclerView)
            }
        }
    }
    addOnScrollListener(scrollListener)
    return scrollListener
}

/**
 * Behaves the same as addOnScrolledListener, except that the action has no default.
 */
inline fun RecyclerView.doAfterDragging(
    crossinline action: (recyclerView: RecyclerView) -> Unit
): RecyclerView.OnScrollListener {
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                action.invoke(recyclerView)
            }
        }
    }
    addOnScrollListener(scrollListener)
    return scrollListener
}

fun String.formEventIdImageTransitionName() = "image$this"

/**
 * The upper bound is exclusive, so results lie in 0 until Int.MAX_VALUE. Nothing checks for
 * repeats.
 */
fun Random.generateIntId(): Int = nextInt(0, Int.MAX_VALUE)

/**
 * The upper bound is exclusive, so each id has exactly 13 digits, from 1_000_000_000_000 to
 * 9_999_999_999_998.
 */
fun Random.generateLongId(): Long = nextLong(1_000_000_000_000, 9_999_999_999_999)

fun Context.getCurrentScreenHeight(): Int {
    val wm = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    // From API 30 this uses the current window bounds and falls back to 0 when there is no
    // WindowManager. Older levels fill DisplayMetrics from the default display, whose height also
    // stays 0 if wm is null.
    return if (Build.VERSION.SDK_INT >= 30) wm?.currentWindowMetrics?.bounds?.height() ?: 0
    else DisplayMetrics().also { metrics ->
        @Suppress("DEPRECATION")
        wm?.defaultDisplay?.getMetrics(metrics)
    }.heightPixels
}

fun Context.getCurrentScreenWidth(): Int {
    val wm = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    return if (Build.VERSION.SDK_INT >= 30) wm?.currentWindowMetrics?.bounds?.width() ?: 0
    else DisplayMetrics().also { metrics ->
        @Suppress("DEPRECATION")
        wm?.defaultDisplay?.getMetrics(metrics)
    }.widthPixels
}

/**
 * Reads the theme's listDivider drawable and returns null if the theme defines none.
 */
fun Context.getDefaultColoredDivider(): Drawable? = obtainStyledAttributes(
    intArrayOf(android.R.attr.listDivider)
).run {
    getDrawable(0)?.apply {
        colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(this@getDefaultColoredDivider, R.color.colorEventItemDivider),
            PorterDuff.Mode.ADD
        )
    }.also {
        // The TypedArray is recycled after the drawable is read, even when the drawable is null,
        // because also runs on the nullable result.
        recycle()
    }
}

val String.eventsRegistrationFacebookBotLink: String
    get() = "https://m.me/samplepage?text=/start=formid$this"

val String.eventsRegistrationTelegramBotLink: String
    get() = "https://t.me/samplebot?start=formid$this"

val String.eventsRegistrationWhatsAppBotLink: String
    get() = "https://wa.me/15550100000?text=/start=formid$this"

val String.eventsShareLink: String
    get() = "https://share.example/events/share/$this"

private val String.usersFacebookShareLink: String get() = "https://m.me/$this"

val String.usersMessengerShareLink: String
    get() = when {
        startsWith("whatsapp:") -> replace("whatsapp:", String.EMPTY).usersWhatsAppShareLink
        startsWith("messenger:") -> replace("messenger:", String.EMPTY).usersFacebookShareLink
        else -> usersTelegramShareLink
    }

val String.usersRegistrationFacebookBotLink: String
    get() = "https://m.me/samplepage?text=/start=userid$this"

val String.usersRegistrationTelegramBotLink: String
    get() = "https://t.me/samplebot?start=userid$this"

val String.usersRegistrationWhatsAppBotLink: String
    get() = "https://wa.me/15550100000?text=/start=userid$this"

val String.usersShareLink: String
    get() = "https://share.example/users/share/$this"

private val String.usersTelegramShareLink: String get() = "https://t.me/$this"

private val String.usersWhatsAppShareLink: String get() = "https://wa.me/$this"

/**
 * Any exception thrown while opening the stream is turned into null, just as a null result from
 * the resolver is.
 */
fun Uri.openInputStream(context: Context): InputStream? =
    runCatching { context.contentResolver.openInputStream(this) }.getOrNull()

/**
 * Works on a copy and removes only the first item with a matching eventId, so the receiver is left
 * unchanged.
 */
fun List<EventItem>.removeCurrentlyLoadedEventFromPayload(eventId: String): List<EventItem> =
    toMutableList().apply { firstOrNull { it.eventId == eventId }?.let { remove(it) } }

/**
 * Drops every item whose eventId appears in events. An empty events list returns an unchanged
 * copy.
 */
fun List<EventItem>.removeEventsFromPayload(events: List<EventItem>): List<EventItem> =
    toMutableList().apply { removeAll { it.eventId in events.map { event -> event.eventId } } }

/**
 * BigDecimal(this) keeps the exact binary value of the double. HALF_EVEN sends true ties to the
 * even digit, so 2.5.round(0) gives 2.0 and 3.5.round(0) gives 4.0.
 */
fun Double.round(units: Int): Double =
    BigDecimal(this).setScale(units, RoundingMode.HALF_EVEN).toDouble()

/**
 * Each entry becomes a String extra under the same key.
 */
fun Map<String, String>.toBundle(): Bundle = Bundle().apply {
    this@toBundle.forEach { putString(it.key, it.value) }
}
