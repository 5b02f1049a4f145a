/*
 * Listens to the description "more" button animation. Each repeat asks the presenter to show the
 * full description, and start and end are ignored.
 */
package ua.lanredor.ui.main.detailed

import android.view.animation.Animation

class DescriptionMoreBtnAnimationListener(
  animation: Animation?,
  private val fragment: DetailedFragment
) : Animation.AnimationListener {
  override fun onAnimationStart(animation: Animation?) {}

  override fun onAnimationRepeat(animation: Animation?) {
    fragment.presenter.showFullDescription()
  }

  override fun onAnimationEnd(animation: Animation?) {}
}
