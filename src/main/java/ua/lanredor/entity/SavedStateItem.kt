/*
 * Wraps a LinearLayoutManager saved scroll state in a data class.
 */
package ua.lanredor.entity

import androidx.recyclerview.widget.LinearLayoutManager

data class SavedStateItem(val state: LinearLayoutManager.SavedState)
