/*
 * Adds dismiss to the base view; @Skip stops it replaying.
 */
package ua.lanredor.ui.main.eventcreation.price.add.feeinfo

import moxy.viewstate.strategy.alias.Skip
import ua.lanredor.base.BaseMvpView

interface FeeInfoView: BaseMvpView {

  @Skip
  fun dismiss()
}
