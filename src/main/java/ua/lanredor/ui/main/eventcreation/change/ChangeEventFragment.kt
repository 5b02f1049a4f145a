/*
 * Shows a form for changing an event, or a copy of it when the navigation arguments flag a
 * duplicate, as the passive Moxy view of ChangeEventPresenter. Clicks, text edits, pager page
 * changes and save taps are passed straight to the presenter. The presenter answers through the
 * ChangeEventView overrides here, which set radio states, texts, hints, errors, categories, the
 * image and the save button's look. Price data is not stored in this class; it is read on demand
 * from the price page fragments in the pager. Image, location and notify choices come back through
 * activity-result launchers and fragment-result listeners, so those must be set up before the
 * matching open calls run.
 */
package ua.lanredor.ui.main.eventcreation.change

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.doOnPreDraw
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.google.android.flexbox.FlexboxLayoutManager
import java.io.File
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ua.lanredor.MappingFactory
import ua.lanredor.R
import ua.lanredor.base.BaseDateChoosingHelper
import ua.lanredor.base.BaseMvpFragment
import ua.lanredor.databinding.FragmentChangeEventBinding
import ua.lanredor.entity.request.events.SavingPosition
import ua.lanredor.entity.request.events.SavingPrice
import ua.lanredor.entity.response.events.CategoryItem
import ua.lanredor.shared.data.utils.Either
import ua.lanredor.shared.exception.ImageRetrievingError
import ua.lanredor.shared.interactor.CategoriesInteractor
import ua.lanredor.shared.interactor.EventsInteractor
import ua.lanredor.shared.interactor.FilesInteractor
import ua.lanredor.shared.interactor.LocationInteractor
import ua.lanredor.shared.interactor.StorageInteractor
import ua.lanredor.ui.main.attendees.AttendeeImageUtils
import ua.lanredor.ui.main.eventcreation.categories.RecyclerCategoryFlowItemDecoration
import ua.lanredor.ui.main.eventcreation.categories.RecyclerCreateEventCategoriesAdapter
import ua.lanredor.ui.main.eventcreation.notify.SaveNotifyBottomSheetDialogPresenter
import ua.lanredor.ui.main.eventcreation.price.CreateEventPriceAdapter
import ua.lanredor.ui.main.eventcreation.price.free.CreateEventFreeFragment
import ua.lanredor.ui.main.eventcreation.price.paid.CreateEventPaidFragment
import ua.lanredor.utils.Analytics
import ua.lanredor.utils.contracts.EventImageCropperContract
import ua.lanredor.utils.extensions.findCurrentFragment
import ua.lanredor.utils.extensions.findFragment
import ua.lanredor.utils.extensions.hideError
import ua.lanredor.utils.extensions.openInputStream
import ua.lanredor.utils.extensions.saveImageFile
import ua.lanredor.utils.extensions.showError

class ChangeEventFragment : BaseMvpFragment(R.layout.fragment_change_event), ChangeEventView,
    BaseDateChoosingHelper {

    /**
     * Carries the event being changed and the duplicate flag; both are passed to the presenter and
     * the event is also given to the price pager adapter.
     */
    private val args by navArgs<ChangeEventFragmentArgs>()

    private val analytics: Analytics by inject()
    private val eventsInteractor: EventsInteractor by inject()
    private val categoriesInteractor: CategoriesInteractor by inject()
    private val locationInteractor: LocationInteractor by inject()
    private val filesInteractor: FilesInteractor by inject()
    private val storageInteractor: StorageInteractor by inject()
    /**
     * Moxy keeps this presenter across configuration changes, so the factory block runs only when
     * no presenter exists yet. The mapper graph is built here by hand from MappingFactory, and the
     * category mapper is created twice, once on its own and once inside the event item mapper.
     */
    private val presenter by moxyPresenter {
        ChangeEventPresenter(
            requireContext(),
            args.isEventDuplicate,
            analytics,
            eventsInteractor,
            categoriesInteractor,
            locationInteractor,
            filesInteractor,
            storageInteractor,
            args.event,
            MappingFactory.makeCategoriesDomainPresentationMapper(MappingFactory.makeCategoryItemPresentationMapper()),
            MappingFactory.makeEventUpdatingPresentationMapper(),
            MappingFactory.makeEventCreationPresentationMapper(
                MappingFactory.makePositionCreationPresentationMapper(),
                MappingFactory.makePricesCreationPresentationMapper(
                MappingFactory.makePriceCreationPresentationMapper()
                )
            ),
            MappingFactory.makeEventItemPresentationMapper(
                MappingFactory.makeCategoriesDomainPresentationMapper(MappingFactory.makeCategoryItemPresentationMapper()),
                AttendeeImageUtils.createUsersMapper(MappingFactory),
                MappingFactory.makePriceItemPresentationMapper(),
                MappingFactory.makePriceItemsPresentationMapper(MappingFactory.makePriceItemPresentationMapper()),
                MappingFactory.makePositionItemPresentationMapper(),
                MappingFactory.makeUserItemPresentationMapper(MappingFactory.makePositionItemPresentationMapper()),
            )
        )
    }
    private val binding by viewBinding(FragmentChangeEventBinding::bind)

    /**
     * Both stay null until the menu's onCreateMenu finds them in the save item's action view, so
     * every use below goes through a safe call.
     */
    private var saveText: TextView? = null
    private var saveProgressBar: ProgressBar? = null

    /**
     * Lateinit launchers: openImageExplorer and openImageCropper throw if setUpResultRegistrations
     * has not run first.
     */
    private lateinit var imagePickerRegistration: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var imageCropperRegistration: ActivityResultLauncher<Intent>

    private lateinit var adapter: CreateEventPriceAdapter
    private lateinit var itemDecoration: RecyclerCategoryFlowItemDecoration
    private lateinit var layoutManager: FlexboxLayoutManager
    private lateinit var categoriesRecyclerViewAdapter: RecyclerCreateEventCategoriesAdapter

    override fun getFragmentId() = R.id.changeEventFragment

    override fun hideEditContent() {
        binding.editContentWrapper.visibility = View.GONE
    }

    override fun showEditContent() {
        binding.editContentWrapper.visibility = View.VISIBLE
    }

    override fun scrollToTop() {
        binding.nestedScrollView.fullScroll(NestedScrollView.FOCUS_UP)
    }

    /**
     * Looks up both price pages by their fixed positions, not only the visible one. A page the
     * pager has not created gives null, and so does a page whose price info is not an
     * Either.Right. For example, if the paid page holds a Left, the presenter receives null for
     * paid and the free list for free.
     */
    override fun checkCurrentPricingState() {
        val paidFragment = (binding.priceViewPager.findFragment(CreateEventPriceAdapter.Companion.PriceType.PAID.position) as? CreateEventPaidFragment)

        val freeFragment = (binding.priceViewPager.findFragment(CreateEventPriceAdapter.Companion.PriceType.FREE.position) as? CreateEventFreeFragment)

        presenter.checkPricingViewPagerPosition(
            (paidFragment?.getCurrentPriceInfo() as? Either.Right<List<SavingPrice>>)?.b,
            (freeFragment?.getCurrentPriceInfo() as? Either.Right<List<SavingPrice>>)?.b
        )
    }

    @SuppressLint("SetTextI18n")
    override fun setUpEditTitleListener() {
        // Sets the counter once for any preset text, because the watcher below fires only on later
        // edits. For example, the title "Party" shows "5/" followed by the max length string
        // resource.
        binding.eventTitleCount.text = "${binding.eventEditTitle.text.length}/${resources.getString(R.string.event_title_max_length)}"
        binding.eventEditTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.eventTitleCount.text = "${s.toString().length}/${resources.getString(R.string.event_title_max_length)}"
                // Each keystroke asks the presenter to recheck the save button state. The counter
                // is only display text and does not limit input.
                presenter.requestSaveTextAlphaCheck()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * Pushes the current description, title and price to the presenter, in that order. The price
     * is taken from the visible page only: the paid page's Right list is tried first, then the
     * free page's; otherwise null is passed.
     */
    override fun requestSaveTextAlphaCheck() {
        presenter.descriptionChanged(binding.editDescription.text.toString())
        presenter.titleChanged(binding.eventEditTitle.text.toString())
        val currentFragment = binding.priceViewPager.findCurrentFragment()
        presenter.priceInfoChanged(
            ((currentFragment as? CreateEventPaidFragment)?.getCurrentPriceInfo() as? Either.Right<List<SavingPrice>>)?.b
                ?: ((currentFragment as? CreateEventFreeFragment)?.getCurrentPriceInfo() as? Either.Right<List<SavingPrice>>)?.b
        )
    }

    @SuppressLint("SetTextI18n")
    override fun setUpEditDescriptionListener() {
        // Same pattern as the title counter: an initial value for preset text, then live updates
        // through the watcher.
        binding.editDescriptionCount.text = "${binding.editDescription.text.length}/${resources.getString(R.string.description_max_length)}"
        binding.editDescription.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.editDescriptionCount.text = "${s.toString().length}/${resources.getString(R.string.description_max_length)}"
                presenter.requestSaveTextAlphaCheck()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * The view contract requires these two methods; this screen does nothing for them.
     */
    override fun hideRefreshing() = Unit

    override fun showRefreshing() = Unit

    override fun setCategories(list: List<CategoryItem>, chosenList: List<String>) {
        categoriesRecyclerViewAdapter.setCategories(list, chosenList)
    }

    override fun hideCategoriesMoreBtn() {
        binding.eventCategoriesShowMore.visibility = View.GONE
    }

    override fun showCategoriesMoreBtn() {
        binding.eventCategoriesShowMore.visibility = View.VISIBLE
    }

    /**
     * Chips wrap onto new lines through FlexboxLayoutManager, and the decoration's spacing comes
     * from the attending_left_dimen dimension. Taps are reported to the presenter through the
     * adapter's callback, which is the only path for category changes.
     */
    private fun setUpCategoriesRecyclerView() {
        categoriesRecyclerViewAdapter = RecyclerCreateEventCategoriesAdapter(
            { category -> presenter.categoryClicked(category) }
        )
        layoutManager = FlexboxLayoutManager(context)
        itemDecoration = RecyclerCategoryFlowItemDecoration(resources.getDimensionPixelSize(R.dimen.attending_left_dimen))
        binding.eventCategoriesRecyclerView.layoutManager = layoutManager
        binding.eventCategoriesRecyclerView.addItemDecoration(itemDecoration)
        // Marks the RecyclerView's size as independent of its adapter content, so content changes
        // do not trigger a new layout pass of the RecyclerView itself.
        binding.eventCategoriesRecyclerView.setHasFixedSize(true)
        binding.eventCategoriesRecyclerView.adapter = categoriesRecyclerViewAdapter
    }


    private fun setUpViewPager() {
        adapter = CreateEventPriceAdapter(this, args.event)
        binding.priceViewPager.adapter = adapter
        // Keeps one page on each side of the current one alive. This lets checkCurrentPricingState
        // find the fragment of an adjacent price page that is not on screen.
        binding.priceViewPager.offscreenPageLimit = 1
        binding.priceViewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Reports every selected page to the presenter, whether the swipe or a
                    // setViewPagerPosition call caused it.
                    presenter.pricePageSelected(position)
                }
            }
        )
        // Deferred until the pager's first draw pass, so the custom tab views are linked to a
        // pager that already has its adapter and layout.
        binding.priceViewPager.doOnPreDraw {
            this.binding.priceTabLayout.setUpCustomTabViews(binding.priceViewPager)
        }
    }

    /**
     * Changing currentItem fires onPageSelected above, so the presenter hears about positions it
     * sets itself too.
     */
    override fun setViewPagerPosition(position: Int) {
        binding.priceViewPager.currentItem = position
    }

    override fun changeSaveBtnAlpha(alpha: Float) {
        saveText?.alpha = alpha
    }

    /**
     * Both radio buttons are set by hand, which keeps exactly one checked. The presenter picks the
     * state after clicks on either the button or its notice text.
     */
    override fun bindUnlistedState() {
        binding.createEventPublicRadioBtn.isChecked = false
        binding.createEventUnlistedRadioBtn.isChecked = true
        }

    override fun bindPublicState() {
        binding.createEventPublicRadioBtn.isChecked = true
        binding.createEventUnlistedRadioBtn.isChecked = false
        }

    /**
     * Online mode hides the location field; bindLocationChoosingState shows it again. The checked
     * state of the two buttons is set in opposite pairs here as well.
     */
    override fun bindOnlineState() {
        binding.eventLocationRadioBtn.isChecked = false
        binding.eventLocationOnlineRadioBtn.isChecked = true
        binding.eventLocationEditText.visibility = View.GONE
    }

    override fun bindLocationChoosingState() {
        binding.eventLocationRadioBtn.isChecked = true
        binding.eventLocationOnlineRadioBtn.isChecked = false
        binding.eventLocationEditText.visibility = View.VISIBLE
    }

    /**
     * Resolves the string resource and hands the text to the String overload of the base fragment.
     */
    override fun setToolbarTitle(title: Int) {
        setToolbarTitle(resources.getString(title))
    }

    override fun displayChosenPosition(position: String) {
        binding.eventLocationEditText.setText(position)
    }

    override fun showMainInfo(title: String, description: String) {
        binding.eventEditTitle.setText(title)
        binding.editDescription.setText(description)
    }

    /**
     * Order inside this block matters. The result launchers are registered before any click can
     * reach openImageExplorer or openImageCropper, and the categories adapter and pager adapter
     * are created before the presenter can call setCategories or read a price page.
     */
    override fun setUpViews() {
        with(binding) {
            hideBottomBar()
            setUpContentBottomPaddingInsetter(binding.root)
            // The Activity Result API requires registration before the fragment is started;
            // registering later throws.
            setUpResultRegistrations()
            showToolbar()

            setUpCategoriesRecyclerView()
            // The image and the change-image button trigger the same presenter action, as do each
            // radio button and its notice text below.
            eventImage.setOnClickListener { presenter.choosePhotoClicked() }
            eventChangeImageBtn.setOnClickListener { presenter.choosePhotoClicked() }
            eventStartTimeEditText.setOnClickListener { presenter.openStartTimePicker() }
            eventEndTimeEditText.setOnClickListener { presenter.openEndTimePicker() }
            eventLocationEditText.setOnClickListener { presenter.openLocationPickerClicked() }
            eventLocationRadioBtn.setOnClickListener { presenter.chooseLocationBtnClicked() }
            eventLocationOnlineRadioBtn.setOnClickListener { presenter.onlineBtnClicked() }
            eventCategoriesShowMore.setOnClickListener { presenter.showMoreCategoriesClicked() }
            createEventPublicRadioBtn.setOnClickListener { presenter.publicBtnClicked() }
            createEventPublicNotice.setOnClickListener { presenter.publicBtnClicked() }
            createEventUnlistedRadioBtn.setOnClickListener { presenter.unlistedBtnClicked() }
            createEventUnlistedNotice.setOnClickListener { presenter.unlistedBtnClicked() }
            setUpViewPager()
            // Add menu items without using the Fragment Menu APIs
            // Note how we can tie the MenuProvider to the viewLifecycleOwner
            // and an optional Lifecycle.State (here, RESUMED) to indicate when
            // the menu should be visible
            (requireActivity() as? MenuHost)?.addMenuProvider(
                object : MenuProvider {
                    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                        // Add menu items here
                        menuInflater.inflate(R.menu.save_menu, menu)
                        // Both views are looked up inside the save item's action view; a missing
                        // action view leaves them null.
                        saveProgressBar = menu.findItem(R.id.save_menu_item).actionView?.findViewById(R.id.save_progress_bar)
                        saveText = menu.findItem(R.id.save_menu_item).actionView?.findViewById(R.id.save_text)
                        // A click on the text of the custom action view is handled here, because
                        // clicks on an action view do not reach onMenuItemSelected. Both paths
                        // pass the same title, description and price values.
                        saveText?.setOnClickListener {
                            val currentFragment = binding.priceViewPager.findCurrentFragment()
                            presenter.saveClicked(
                                binding.eventEditTitle.text.toString(),
                                binding.editDescription.text.toString(),
                                ((currentFragment as? CreateEventPaidFragment)?.getCurrentPriceInfo() as? Either.Right<List<SavingPrice>>)?.b
                                    ?: ((currentFragment as? CreateEventFreeFragment)?.getCurrentPriceInfo() as? Either.Right<List<SavingPrice>>)?.b
                            )
                        }
                        // Runs right after the views exist, so the new save text gets the
                        // presenter's current alpha, item state and toolbar title instead of its
                        // layout defaults.
                        presenter.checkSaveMenuItemState()
                        presenter.requestSaveTextAlphaCheck()
                        presenter.setToolbarTitle()
                    }

                    // Returns true only for the save item, so other menu items stay with other
                    // handlers.
                    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                        return when (menuItem.itemId) {
                            R.id.save_menu_item -> {
                                val currentFragment = binding.priceViewPager.findCurrentFragment()
                                presenter.saveClicked(
                                    binding.eventEditTitle.text.toString(),
                                    binding.editDescription.text.toString(),
                                    ((currentFragment as? CreateEventPaidFragment)?.getCurrentPriceInfo() as? Either.Right<List<SavingPrice>>)?.b
                                        ?: ((currentFragment as? CreateEventFreeFragment)?.getCurrentPriceInfo() as? Either.Right<List<SavingPrice>>)?.b
                                )
                                true
                            }
                            else -> {
                                false
                            }
                        }
                    }
                },
                viewLifecycleOwner,
                Lifecycle.State.RESUMED
            )
        }
    }

    /**
     * A null uri (the picker was cancelled) and a stream that cannot be opened lead to the same
     * branch: the presenter is given ImageRetrievingError. Otherwise the stream is first written
     * to a file through saveImageFile, and the presenter receives that file.
     */
    private fun setUpResultRegistrations() {
        imagePickerRegistration = registerForActivityResult(
            ActivityResultContracts.PickVisualMedia()
        ) { uri ->
            val stream = uri?.openInputStream(requireContext())
            if (stream != null) {
                presenter.imagePicked(
                    requireContext(),
                    requireContext().saveImageFile(stream)
                )
            } else {
                presenter.checkFailure(ImageRetrievingError)
            }
        }
        // The crop result uri is handed to the presenter with a non-null assertion.
        imageCropperRegistration = registerForActivityResult(
            EventImageCropperContract()
        ) { uri ->
            presenter.imageCropped(uri!!)
        }
    }

    override fun showStartTimePicker() {
        // Both pickers come from BaseDateChoosingHelper, with the presenter passed in to receive
        // the chosen times.
        displayStartTimeDialogs(presenter)
    }

    override fun showEndTimePicker() {
        displayEndTimeDialogs(presenter)
    }

    /**
     * Opens the notify bottom sheet without an animation. Its choice comes back through the
     * SAVE_NOTIFY_RESULT listener in setFragmentResultListeners.
     */
    override fun openSaveNotifyFragment(eventId: String, isEventDuplicate: Boolean) {
        navigateFurtherWithoutAnimation(ChangeEventFragmentDirections.actionChangeEventFragmentToSaveNotifyBottomSheetDialogFragment(
            eventId,
            isEventDuplicate
        ))
    }

    @SuppressLint("SetTextI18n")
    override fun setStartTimeEditText(startTimeDatePart: String, startTimeHoursPart: String) {
        // Joins the date and hour parts with the localized "at" string, for example date part "12
        // May" and hours "18:00" give "12 May", the at-word, then "18:00".
        binding.eventStartTimeEditText.setText("$startTimeDatePart ${resources.getString(R.string.at)} $startTimeHoursPart")
    }

    @SuppressLint("SetTextI18n")
    override fun setEndTimeEditText(endTimeDatePart: String, endTimeHoursPart: String) {
        binding.eventEndTimeEditText.setText("$endTimeDatePart ${resources.getString(R.string.at)} $endTimeHoursPart")
    }

    /**
     * Shows the same format as the text version, but as a hint, which is visible only while the
     * field is empty.
     */
    override fun setHintToStartTimeEditText(startTimeDatePart: String, startTimeHoursPart: String) {
        binding.eventStartTimeEditText.setHint("$startTimeDatePart ${resources.getString(R.string.at)} $startTimeHoursPart")
    }

    override fun setHintToEndTimeEditText(endTimeDatePart: String, endTimeHoursPart: String) {
        binding.eventEndTimeEditText.setHint("$endTimeDatePart ${resources.getString(R.string.at)} $endTimeHoursPart")
    }

    override fun showStartTimeError(@StringRes error: Int) {
        // Each show/hide pair passes its own error TextView to the shared extensions; the show
        // variant also gets the scroll view.
        binding.eventStartTimeEditText.showError(binding.nestedScrollView, binding.eventStartTimeEditTextError, error)
    }

    override fun hideStartTimeError() {
        binding.eventStartTimeEditText.hideError(binding.eventStartTimeEditTextError)
    }

    override fun showEndTimeError(@StringRes error: Int) {
        binding.eventEndTimeEditText.showError(binding.nestedScrollView, binding.eventEndTimeEditTextError, error)
    }

    override fun hideEndTimeError() {
        binding.eventEndTimeEditText.hideError(binding.eventEndTimeEditTextError)
    }

    override fun showLocationError(@StringRes error: Int) {
        binding.eventLocationEditText.showError(binding.nestedScrollView, binding.eventLocationEditTextError, error)
    }

    override fun hideLocationError() {
        binding.eventLocationEditText.hideError(binding.eventLocationEditTextError)
    }

    override fun showTitleError(@StringRes error: Int) {
        binding.eventEditTitle.showError(binding.nestedScrollView, binding.eventTitleEditTextError, error)
    }

    override fun hideTitleError() {
        binding.eventEditTitle.hideError(binding.eventTitleEditTextError)
    }

    override fun showDescriptionError(@StringRes error: Int) {
        binding.editDescription.showError(binding.nestedScrollView, binding.eventDescriptionEditTextError, error)
    }

    override fun hideDescriptionError() {
        binding.editDescription.hideError(binding.eventDescriptionEditTextError)
    }

    /**
     * Swaps the save text for the spinner while saving; both are safe calls because the menu may
     * not be created yet.
     */
    override fun showProgress() {
        saveText?.visibility = View.GONE
        saveProgressBar?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        saveText?.visibility = View.VISIBLE
        saveProgressBar?.visibility = View.GONE
    }

    // image managing
    override fun openImageExplorer() {
        // Limits the system picker to images only, so videos cannot be chosen.
        imagePickerRegistration.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    override fun openImageCropper(file: File) {
        // Passes the file to the cropper as a Serializable extra under the "FILE_KEY" key.
        imageCropperRegistration.launch(Intent().apply {
            putExtra(
                "FILE_KEY",
                file
            )
        })
    }

    override fun imageChosen(uri: Uri) {
        // Coil loads the uri with a crossfade, and the view is then made visible in case it was
        // hidden until an image existed.
        binding.eventImage.load(uri) {
            crossfade(true)
        }
        binding.eventImage.visibility = View.VISIBLE
    }

    override fun openLocationPickerFragment(latitude: Double?, longitude: Double?) {
        // Navigation arguments are Float, so the Double coordinates lose precision, and a null
        // coordinate becomes 0f. For example, latitude 50.4501 becomes 50.4501f, and null becomes
        // 0.0f.
        navigateFurther(ChangeEventFragmentDirections.actionChangeEventFragmentToEventLocationPickerFragment(
            latitude?.toFloat() ?: 0f,
            longitude?.toFloat() ?: 0f
        ))
    }

    override fun openLastPositionsFragment(latitude: Double?, longitude: Double?) {
        navigateFurther(ChangeEventFragmentDirections.actionChangeEventFragmentToLastPositionsFragment(
            latitude?.toFloat() ?: 0f,
            longitude?.toFloat() ?: 0f
        ))
    }

    /**
     * Publishes the changed event's id to the fragment listening for EVENT_CHANGE_RESULT; the
     * constants below are the shared keys.
     */
    override fun setEventChangeResult(eventId: String) {
        setFragmentResult(EVENT_CHANGE_RESULT, bundleOf(EVENT_CHANGE_ID to eventId))
    }

    override fun setFragmentResultListeners() {
        // On API levels above 33 the typed getParcelable overload is used; earlier levels fall
        // back to the deprecated untyped call with a safe cast. A missing or wrong-typed value
        // gives null, and then the presenter is not called.
        setFragmentResultListener("ua.lanredor.LocationForEvent") { _, bundle ->
            val result = if (Build.VERSION.SDK_INT > 33) {
                bundle.getParcelable("CHOSEN_LOCATION", SavingPosition::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("CHOSEN_LOCATION") as? SavingPosition
            }
            result?.let {
                presenter.handleChosenPosition(it)
            }
        }
        // The notify choice is read the same version-dependent way. The event id is read only once
        // a valid choice exists, and it may still be null when passed on.
        setFragmentResultListener("SAVE_NOTIFY_RESULT") { _, bundle ->
            val pickingState = if (Build.VERSION.SDK_INT > 33) {
                bundle.getSerializable(
                    "SAVE_NOTIFY_CHOICE",
                    SaveNotifyBottomSheetDialogPresenter.Companion.NotifyPickingState::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("SAVE_NOTIFY_CHOICE") as? SaveNotifyBottomSheetDialogPresenter.Companion.NotifyPickingState
            }
            pickingState?.let {
                val eventId = bundle.getString("SAVE_NOTIFY_EVENT_ID")
                presenter.saveNotifyEvent(eventId, it)
            }
        }
    }

    /**
     * Keys for the change result, used both by setEventChangeResult and by whichever fragment
     * listens for this result.
     */
    companion object {
        const val EVENT_CHANGE_RESULT = "EVENT_CHANGE_RESULT"
        const val EVENT_CHANGE_ID = "EVENT_CHANGE_ID"
    }
}
