/*
 * Shows a bottom sheet where the user chooses, before an event is saved, whether to notify or stay
 * silent, and returns that choice to whoever opened it. The presenter is built from the navigation
 * arguments and drives this fragment through the view interface. The fragment forwards radio and
 * confirm clicks to the presenter and renders what it is told. On confirm it posts a fragment
 * result with the event id and chosen state under SAVE_NOTIFY_RESULT, then dismisses itself.
 */
package ua.lanredor.ui.main.eventcreation.notify

import android.app.Dialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import moxy.ktx.moxyPresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentSaveNotifyBottomSheetBinding
import ua.lanredor.utils.extensions.calculateLayoutHeightWithHeaderAndFooter

class SaveNotifyBottomSheetDialogFragment : BaseMvpBottomSheetDialogFragment(R.layout.fragment_save_notify_bottom_sheet),
    SaveNotifyBottomSheetDialogView {

    /**
     * These keys are the contract with the caller: a listener registered for SAVE_NOTIFY_RESULT
     * reads the event id and the NotifyPickingState from the result bundle under the two other
     * keys.
     */
    companion object {
        const val SAVE_NOTIFY_RESULT = "SAVE_NOTIFY_RESULT"
        const val SAVE_NOTIFY_EVENT_ID = "SAVE_NOTIFY_EVENT_ID"
        const val SAVE_NOTIFY_CHOICE = "SAVE_NOTIFY_CHOICE"
    }

    override fun getFragmentId(): Int = R.id.saveNotifyBottomSheetDialogFragment

    private val args: SaveNotifyBottomSheetDialogFragmentArgs by navArgs()
    private val binding by viewBinding(FragmentSaveNotifyBottomSheetBinding::bind)
    /**
     * The presenter is created from the navigation arguments, so event_id must have been passed;
     * SaveNotifyBottomSheetDialogFragmentArgs.fromBundle throws IllegalArgumentException without
     * it.
     */
    private val presenter by moxyPresenter {
        SaveNotifyBottomSheetDialogPresenter(args.eventId, args.isEventDuplicate)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The content height is calculated in the show listener, after the dialog has been
            // created, from the content, header, save-area and scroll views.
            setOnShowListener { dialogInterface ->
                with(binding) {
                    calculateLayoutHeightWithHeaderAndFooter(
                        filtersContentWrapper,
                        filtersHeaderWrapper,
                        filtersSaveWrapper,
                        nestedScrollView
                    )
                }
            }
        }
    }

    override fun bindNotifyState() {
        with(binding) {
            // Both buttons are set explicitly, so exactly one shows as checked whatever their
            // previous state was.
            createEventSilentRadioBtn.isChecked = false
            createEventNotifyRadioBtn.isChecked = true
        }
    }


    override fun bindSilentState() {
        with(binding) {
            createEventSilentRadioBtn.isChecked = true
            createEventNotifyRadioBtn.isChecked = false
        }
    }

    override fun closeSaveNotify() {
        dismiss()
    }

    override fun hideProgress() {
    }

    override fun setSaveBtnText(text: Int) {
        // The presenter passes a string resource id, which is resolved to text here.
        binding.confirmBtn.text = resources.getString(text)
    }

    override fun setSaveNotifyResult(eventId: String, chosenState: SaveNotifyBottomSheetDialogPresenter.Companion.NotifyPickingState) {
        // The enum goes into the bundle as a Serializable value next to the event id.
        setFragmentResult(SAVE_NOTIFY_RESULT, bundleOf(Pair(SAVE_NOTIFY_EVENT_ID, eventId), Pair(SAVE_NOTIFY_CHOICE, chosenState)))
    }

    override fun setSubtitle(text: Int) {
        binding.subtitle.text = resources.getString(text)
    }

    override fun setUpViews() {
        with(binding) {
            // Clicks only report to the presenter, which updates its state and rebinds both
            // buttons and the button label.
            createEventSilentRadioBtn.setOnClickListener { presenter.silentStateClicked() }
            createEventNotifyRadioBtn.setOnClickListener { presenter.notifyStateClicked() }
            confirmBtn.setOnClickListener { presenter.saveBtnClicked() }
        }
    }

    override fun showProgress() {
    }
}
