/*
 * Puts a vertically centred icon in front of a string resource on a TextView.
 */
@file:JvmName("CenteredImageSpanKt")

package ua.lanredor.utils

import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

fun TextView.setCenteredImageSpanText(@StringRes textRes: Int, @DrawableRes iconRes: Int) {
    // the first leading space is replaced by the icon
    val text = "   ${resources.getString(textRes)}"
    val spannableString = SpannableString(text)
    // The other two spaces stay as a gap between the icon and the text.
    spannableString.setSpan(CenteredImageSpan(context, iconRes), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    setText(spannableString)
}
