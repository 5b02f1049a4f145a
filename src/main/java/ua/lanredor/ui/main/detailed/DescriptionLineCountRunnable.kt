/*
 * Adds a "more" button under the detailed description when the text is non-empty and runs past
 * five lines.
 */
package ua.lanredor.ui.main.detailed

import android.view.View

class DescriptionLineCountRunnable(
  view: View?, private val fragment: DetailedFragment, private val text: String
) : Runnable {
  override fun run() {
    // The button is skipped once the presenter records that it was clicked.
    if ( fragment.binding.detailedDescription.lineCount > 5 && text.isNotEmpty() && !fragment.presenter.isDescriptionMoreBtnClicked) {
      fragment.addDescriptionMoreButton(text)
    }
  }
}
