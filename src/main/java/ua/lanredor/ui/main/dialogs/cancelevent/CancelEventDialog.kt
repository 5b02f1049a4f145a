/*
 * Shows a dialog that asks the user to confirm cancelling the event whose id comes in through
 * navigation arguments. onCreate builds a Dagger component from that id and the main component,
 * and injects the presenter. The presenter then drives the dialog through CancelEventView. The
 * dialog swaps the OK button for a spinner while the request runs, and sends a broadcast once the
 * event is cancelled.
 */
package ua.lanredor.ui.main.dialogs.cancelevent

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMvpDialogFragment
import ua.lanredor.databinding.DialogCancelEventBinding
import ua.lanredor.di.main.cancelevent.CancelEventComponent
import ua.lanredor.di.main.cancelevent.CancelEventModule
import ua.lanredor.di.main.cancelevent.DaggerCancelEventComponent
import ua.lanredor.ui.main.MainActivity

class CancelEventDialog : BaseMvpDialogFragment(R.layout.dialog_cancel_event), CancelEventView {

  @InjectPresenter
  @Inject
  lateinit var presenter: CancelEventPresenter

  override val fragmentId: Int = R.id.cancelEventDialog
  private val args by navArgs<CancelEventDialogArgs>()
  private val binding by viewBinding(DialogCancelEventBinding::bind)

  lateinit var cancelEventComponent: CancelEventComponent

  /**
   * Builds the component from the event id that navArgs reads from the fragment arguments; it
   * throws if the id is missing.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    cancelEventComponent = DaggerCancelEventComponent.builder()
        .cancelEventModule(CancelEventModule(args.eventId))
        .mainComponent(MainActivity.mainComponent)
        .build()
    // Injection runs before super.onCreate because providesPresenter reads the lateinit presenter
    // field and would throw if it were still unset when Moxy asks for it.
    cancelEventComponent.inject(this)
    super.onCreate(savedInstanceState)
  }

  @ProvidePresenter
  fun providesPresenter(): CancelEventPresenter {
    return presenter
  }

  override fun setUpViews() {
    showToolbar()
    hideBottomBar()

    // Tints the spinner's indeterminate drawable black by multiplying its pixels with the colour.
    val drawable = binding.notificationExplanationProgressBar.indeterminateDrawable
    drawable.colorFilter = PorterDuffColorFilter(
        ContextCompat.getColor(requireContext(), R.color.colorBlack),
        PorterDuff.Mode.MULTIPLY
    )
    // The cancel button only closes the dialog; the OK button starts the cancellation.
    binding.notificationExplanationCancelBtn.setOnClickListener { presenter.cancelBtnClicked() }
    binding.notificationExplanationOkBtn.setOnClickListener { presenter.cancelEvent() }
  }

  override fun showProgress() {
    // The spinner takes the place of the OK button, which is only made INVISIBLE, so the layout
    // does not shift while the request runs.
    binding.notificationExplanationProgressBar.visibility = View.VISIBLE
    binding.notificationExplanationOkBtn.visibility = View.INVISIBLE
  }

  override fun hideProgress() {
    binding.notificationExplanationProgressBar.visibility = View.GONE
    binding.notificationExplanationOkBtn.visibility = View.VISIBLE
  }

  override fun sendEventCancelledBroadcast(eventId: String) {
    // Receivers match this action constant and read the id from the "EVENT_ID" extra. If the
    // fragment is already detached, context is null and nothing is sent.
    val intent = Intent(CancelEventPresenter.EVENT_CANCELLED_BROADCAST)
    intent.putExtra("EVENT_ID", eventId)
    context?.sendBroadcast(intent)
  }

  /**
   * These view callbacks need no behaviour in this dialog.
   */
  override fun showRefreshing() {
  }

  override fun hideRefreshing() {
  }

  override fun scrollToTop() {
  }
}
