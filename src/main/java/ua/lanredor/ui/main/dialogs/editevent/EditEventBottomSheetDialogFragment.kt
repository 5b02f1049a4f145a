/*
 * Bottom sheet offering three actions on one event: edit it, change its schedule, or cancel it.
 * Each tap goes to the presenter, which calls back into this view to navigate. onCreate builds a
 * Dagger component from the navigation arguments (event id and event) and the activity's main
 * component, and injects the presenter. Moxy then gets that same injected instance through
 * providesPresenter. setUpViews wires both the icon button and the text button of each action to
 * the same presenter method.
 */
package ua.lanredor.ui.main.dialogs.editevent

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ua.lanredor.R
import ua.lanredor.base.BaseMvpBottomSheetDialogFragment
import ua.lanredor.databinding.FragmentEditEventBottomSheetBinding
import ua.lanredor.di.main.editevent.DaggerEditEventComponent
import ua.lanredor.di.main.editevent.EditEventComponent
import ua.lanredor.di.main.editevent.EditEventModule
import ua.lanredor.entity.request.events.SavingEvent
import ua.lanredor.ui.main.MainActivity

class EditEventBottomSheetDialogFragment :
    BaseMvpBottomSheetDialogFragment(R.layout.fragment_edit_event_bottom_sheet),
    EditEventBottomSheetDialogView {

    /**
     * Read lazily, first in onCreate. A missing key or null value throws there, as fromBundle
     * shows.
     */
    private val args: EditEventBottomSheetDialogFragmentArgs by navArgs()

    private lateinit var component: EditEventComponent

    @Inject @InjectPresenter
    lateinit var presenter: EditEventBottomSheetDialogPresenter

    private val binding: FragmentEditEventBottomSheetBinding
        by viewBinding(FragmentEditEventBottomSheetBinding::bind)

    override fun getFragmentId(): Int =
        R.id.editEventBottomSheetDialogFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        component = DaggerEditEventComponent.builder()
            .editEventModule(EditEventModule(args.eventId, args.event))
            .mainComponent(MainActivity.mainComponent)
            .build()
        // Injection must come before super.onCreate because the presenter is lateinit. Reading it
        // earlier, for example when Moxy asks providesPresenter for it, would throw.
        component.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Only the id is passed to the cancel dialog, while editing passes the whole current
     * SavingEvent.
     */
    override fun openCancelEventDialog(eventId: String) =
        navigateFurtherInclusiveWithoutAnimation(EditEventBottomSheetDialogFragmentDirections
            .actionEditEventBottomSheetDialogFragmentToCancelEventDialog(eventId))

    override fun openChangeEventFragment(currentEvent: SavingEvent) =
        navigateFurtherInclusive(EditEventBottomSheetDialogFragmentDirections
            .actionEditEventBottomSheetDialogFragmentToChangeEventFragment(currentEvent))

    override fun openChangeScheduleFragment(eventTitle: String, eventId: String) {
        // The action takes the id first and the title second, which is the reverse of this
        // method's parameter order.
        val action =
            EditEventBottomSheetDialogFragmentDirections.actionEditEventBottomSheetDialogFragmentToScheduleChangeFragment(
                eventId, eventTitle
            )
        navigateFurther(action)
    }

    override fun showProgress() {
    }

    override fun hideProgress() {
    }

    /**
     * Hands Moxy the Dagger-built presenter instead of letting Moxy construct its own.
     */
    @ProvidePresenter
    fun providesPresenter(): EditEventBottomSheetDialogPresenter = presenter

    override fun setUpViews() {
        // Icon and text buttons are paired, so either one of a pair triggers the same presenter
        // call.
        binding.run {
            closeBtn.setOnClickListener {
                presenter.closeBtnClicked()
            }

            editEventImageBtn.setOnClickListener {
                presenter.editEventBtnClicked()
            }

            editEventBtn.setOnClickListener {
                presenter.editEventBtnClicked()
            }

            changeScheduleImageBtn.setOnClickListener {
                presenter.changeScheduleBtnClicked()
            }

            changeScheduleBtn.setOnClickListener {
                presenter.changeScheduleBtnClicked()
            }

            cancelEventImageBtn.setOnClickListener {
                presenter.cancelEventBtnClicked()
            }

            cancelEventBtn.setOnClickListener {
                presenter.cancelEventBtnClicked()
            }
        }
    }
}
