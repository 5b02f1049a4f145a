/*
 * Lists the commands the login presenter can send to its screen. The Moxy strategy on each method
 * decides replay: AddToEndSingleStrategy keeps the latest command of that kind for views that
 * attach later, while SkipStrategy reaches only views attached at call time.
 */
package ua.lanredor.ui.auth.login

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import ua.lanredor.base.BaseMvpView

interface LoginView : BaseMvpView {
  @StateStrategyType(AddToEndSingleStrategy::class)
  fun changeEnterBtnAlpha(alpha: Float)

  @StateStrategyType(SkipStrategy::class)
  fun openRegistrationFragment()

  @StateStrategyType(SkipStrategy::class)
  fun openResendVerificationFragment()

  @StateStrategyType(SkipStrategy::class)
  fun openForgotFragment()

  @StateStrategyType(SkipStrategy::class)
  fun openManyErrorsFragment()

  @StateStrategyType(AddToEndSingleStrategy::class)
  fun displayNotReceivedEmailBtn()

  @StateStrategyType(AddToEndSingleStrategy::class)
  fun hideNotReceivedEmailBtn()

  @StateStrategyType(SkipStrategy::class)
  fun showFacebookSignIn()

  @StateStrategyType(SkipStrategy::class)
  fun showGoogleSignIn()

  /**
   * hidePassword and showPassword are separate commands, so both can be queued; the one called
   * last ends up last and wins on replay.
   */
  @StateStrategyType(AddToEndSingleStrategy::class)
  fun hidePassword()

  @StateStrategyType(AddToEndSingleStrategy::class)
  fun showPassword()

  @StateStrategyType(SkipStrategy::class)
  fun openNotReceivedEmailDialog()
}
