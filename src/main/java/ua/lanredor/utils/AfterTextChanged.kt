/*
 * Wraps AndroidX doAfterTextChanged so callers receive a non-null String instead of an Editable.
 */
package ua.lanredor.utils

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/**
 * Reports the field's text (empty for null) after each change.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    doAfterTextChanged { afterTextChanged(it?.toString().orEmpty()) }
}
