/*
 * A screen for the title step of event creation. The fragment passes clicks, title edits, the
 * cancel menu item and the notification permission result to its Moxy presenter. The presenter
 * calls back the view methods to fill the title, show or hide errors, update the counter and
 * button alpha, or navigate. Title watching starts only when the presenter calls
 * requestTitleCheck. The permission launcher is assigned in setUpViews, so
 * askNotificationsPermission depends on setUpViews having run first.
 */
package ua.lanredor.ui.main.eventcreation.title

import android.Manifest
import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle

import by.kirich1409.viewbindingdelegate.viewBinding

import moxy.ktx.moxyPresenter

import org.koin.android.ext.android.inject

import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentCreateEventTitleBinding
import ua.lanredor.entity.info.HowToItem
import ua.lanredor.shared.data.utils.EMPTY
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.utils.extensions.hideError
import ua.lanredor.utils.extensions.showError

class CreateEventTitleFragment :
    BaseMvpFragment(R.layout.fragment_create_event_title),
    CreateEventTitleView {

    private val binding: FragmentCreateEventTitleBinding by viewBinding(FragmentCreateEventTitleBinding::bind)

    private val usersInteractor: UsersInteractor by inject()
    private val eventsInteractor: EventsInteractor by inject()
    private val storageInteractor: StorageInteractor by inject()
    /**
     * The presenter is built from the three injected interactors plus a saving mapper and a
     * creation mapper, both assembled from MappingFactory. The price saving mapper is created
     * twice, once on its own and once inside the prices mapper.
     */
    private val presenter: CreateEventTitlePresenter by moxyPresenter {
        CreateEventTitlePresenter(
            eventsInteractor,
            storageInteractor,
            usersInteractor,
            MappingFactory.makeEventCreationSavingPresentationMapper(
                MappingFactory.makePositionSavingPresentationMapper(),
                MappingFactory.makePriceSavingPresentationMapper(),
                MappingFactory.makePricesSavingPresentationMapper(MappingFactory.makePriceSavingPresentationMapper())
            ),
            MappingFactory.makeEventCreationPresentationMapper(
                MappingFactory.makePositionCreationPresentationMapper(),
                MappingFactory.makePricesCreationPresentationMapper(MappingFactory.makePriceCreationPresentationMapper())
            )
        )
    }

    /**
     * This is assigned only in setUpViews. Launching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationsPermissionRegistration: ActivityResultLauncher<String>

    override fun getFragmentId(): Int = R.id.createEventTitleFragment

    override fun setUpViews() {
        showToolbar()
        hideBottomBar()
        setUpContentBottomPaddingInsetter(binding.root)
        binding.createEventContinueBtn.setOnClickListener {
            // The raw field text goes to the presenter unchanged. Any trimming or validation
            // happens there.
            presenter.nextBtnClicked(binding.createEventEditText.text.toString())
        }
        (requireActivity() as? MenuHost)?.addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.cancel_menu, menu)
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
                    R.id.cancel -> {
                        presenter.cancelEventCreationClicked()
                        true
                    }

                    else -> false
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        notificationsPermissionRegistration = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            // The FCM token update runs whether the permission is granted or denied. On denial,
            // the dialog also receives the negated rationale flag. For example, if the rationale
            // check returns false, the dialog gets true.
            if (it) presenter.updateUserFCMToken()
            else {
                val shouldOpenSettings = shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
                presenter.updateUserFCMToken()
                presenter.openNotificationsPermissionsDialog(!shouldOpenSettings)
            }
        }

        // A fragment result under this key, sent when the how-to screen closes, tells the
        // presenter to continue. The result bundle is ignored.
        setFragmentResultListener("HOW_TO_CLOSED_RESULT") { _, _ ->
            presenter.howToClosed()
        }
    }

    override fun showTitle(title: String) {
        binding.createEventEditText.setText(title)
        // This moves the cursor to the end of the restored text. For example, "Party" puts the
        // selection at 5.
        binding.createEventEditText.setSelection(title.length)
    }

    override fun showTitleError(error: Int) {
        binding.createEventEditText.showError(binding.nestedScrollView, binding.createEventEditTextError, error)
    }

    override fun hideTitleError() {
        binding.createEventEditText.hideError(binding.createEventEditTextError)
    }

    override fun requestTitleCheck() {
        // The current text is reported once right away, so the presenter can check an already
        // filled title before any edit. The watcher below then reports each later change. Each
        // call to this method adds another watcher.
        presenter.titleTextChanged(binding.createEventEditText.text?.toString() ?: String.EMPTY)

        binding.createEventEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is reported as an empty string, so the presenter never receives
                // null.
                presenter.titleTextChanged(s?.toString() ?: String.EMPTY)
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // no implementation
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // no implementation
            }
        })
    }

    override fun updateTitleCounterAmount(count: Int) {
        // This shows the count against the max-length string resource. For example, 12 becomes
        // "12/" followed by that resource text.
        binding.descriptionCount.text =
            "$count/${resources.getString(R.string.event_title_max_length)}"
    }

    override fun showKeyboard() {
        binding.createEventEditText.requestFocus()
        // The field gets focus first, so the keyboard opens for it.
        showKeyboard(binding.createEventEditText)
    }

    override fun openCreateEventDescriptionFragment() {
        navigateFurther(CreateEventTitleFragmentDirections.actionCreateEventTitleFragmentToCreateEventDescriptionFragment())
    }

    override fun openEventCreationCancellingConfirmationFragment() {
        navigateFurtherWithoutAnimation(CreateEventTitleFragmentDirections.actionCreateEventTitleFragmentToCancelEventCreationDialog())
    }

    override fun openHowToFragment(howTo: HowToItem) {
        navigateFurtherWithoutAnimation(CreateEventTitleFragmentDirections.actionCreateEventTitleFragmentToHowToNavigation(howTo))
    }

    override fun openNotificationsPermissionDialog(shouldOpenSettings: Boolean) {
        val permission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.POST_NOTIFICATIONS
        )

        // Navigation happens only while POST_NOTIFICATIONS is not granted. If it is already
        // granted, this call does nothing, and the flag is passed on to the dialog as is.
        if (permission != PackageManager.PERMISSION_GRANTED) navigateFurtherWithoutAnimation(
            CreateEventTitleFragmentDirections.actionCreateEventTitleFragmentToNotificationPermissionDialogFragment(
                shouldOpenSettings
            )
        )
    }

    override fun askNotificationsPermission() {
        notificationsPermissionRegistration.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    override fun changeNextBtnAlpha(alpha: Float) {
        // Only the look of the button changes here. It stays clickable, and clicks still reach
        // nextBtnClicked.
        binding.createEventContinueBtn.alpha = alpha
    }

    override fun showProgress() {
        // not used
    }

    override fun hideProgress() {
        // not used
    }
}
