/*
 * Declares the preview item's view contract: three setters for image, title and subtitle
 * resources, each queued so that only its latest call is kept.
 */
package ua.lanredor.ui.auth.preview.item

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import moxy.viewstate.strategy.alias.AddToEndSingle
import ua.lanredor.base.BaseMvpView

interface PreviewItemView : BaseMvpView {
    @AddToEndSingle
    fun setImage(@DrawableRes image: Int)

    @AddToEndSingle
    fun setTitle(@StringRes title: Int)

    @AddToEndSingle
    fun setSubtitle(@StringRes subtitle: Int)
}
