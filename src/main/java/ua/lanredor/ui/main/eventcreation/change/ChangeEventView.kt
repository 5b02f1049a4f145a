/*
 * Declares what a presenter can ask of the event-editing screen: toolbar title, categories,
 * location or online mode, public or unlisted visibility, title, description and time fields with
 * their errors, image picking and cropping, and moves to pickers and the save notice. The strategy
 * annotation on each method decides how ChangeEventView$$State handles the call.
 * AddToEndSingleStrategy calls are kept in a queue and replayed to a view that attaches later, and
 * only the newest call of each kind is kept. SkipStrategy calls reach only the views attached at
 * that moment. The state class also implements the methods inherited from BaseMvpView and
 * BaseMainFlowView.
 */
package ua.lanredor.ui.main.eventcreation.change

import android.net.Uri
import androidx.annotation.StringRes
import java.io.File
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import ua.lanredor.base.BaseMainFlowView
import ua.lanredor.base.BaseMvpView
import ua.lanredor.entity.response.events.CategoryItem

interface ChangeEventView: BaseMvpView, BaseMainFlowView {

    /**
     * Kept in the replay queue, so a recreated screen gets the newest title without the presenter
     * setting it again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setToolbarTitle(@StringRes title: Int)

    @AddToEndSingle
    fun setCategories(list: List<CategoryItem>, chosenList: List<String>)

    /**
     * Skipped calls like this one are one-shot actions. If no view is attached when the presenter
     * calls, the request is dropped and is not repeated when a view attaches.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openImageExplorer()

    @StateStrategyType(SkipStrategy::class)
    fun navigateUp()

    @StateStrategyType(SkipStrategy::class)
    fun openImageCropper(file: File)

    /**
     * bindLocationChoosingState and bindOnlineState are separate kinds, so both can sit in the
     * queue at once. The one called last is replayed last and sets the final mode.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindLocationChoosingState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindOnlineState()

    /**
     * Show and hide for each error are separate queued kinds. Replay runs them in call order, so
     * the later of the two sets what the field shows.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLocationError(error: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLocationError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindPublicState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindUnlistedState()

    @StateStrategyType(SkipStrategy::class)
    fun showMainInfo(title: String, description: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTitleError(error: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideTitleError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDescriptionError(error: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideDescriptionError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showStartTimeError(error: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideStartTimeError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEndTimeError(error: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideEndTimeError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeSaveBtnAlpha(alpha: Float)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun requestSaveTextAlphaCheck()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun displayChosenPosition(position: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideCategoriesMoreBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCategoriesMoreBtn()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun imageChosen(uri: Uri)

    @StateStrategyType(SkipStrategy::class)
    fun showStartTimePicker()

    @StateStrategyType(SkipStrategy::class)
    fun showEndTimePicker()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setHintToStartTimeEditText(startTimeDatePart: String, startTimeHoursPart: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setHintToEndTimeEditText(endTimeDatePart: String, endTimeHoursPart: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setStartTimeEditText(startTimeDatePart: String, startTimeHoursPart: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEndTimeEditText(endTimeDatePart: String, endTimeHoursPart: String)

    /**
     * Either coordinate may be null. Both are passed to the view exactly as given, with no default
     * put in their place.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openLocationPickerFragment(latitude: Double?, longitude: Double?)

    @StateStrategyType(SkipStrategy::class)
    fun openLastPositionsFragment(latitude: Double?, longitude: Double?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUpEditDescriptionListener()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUpEditTitleListener()

    /**
     * Skipped, so a view that attaches after this call never receives it.
     */
    @StateStrategyType(SkipStrategy::class)
    fun setFragmentResultListeners()

    @StateStrategyType(SkipStrategy::class)
    fun setEventChangeResult(eventId: String)

    @StateStrategyType(SkipStrategy::class)
    fun checkCurrentPricingState()

    @StateStrategyType(SkipStrategy::class)
    fun setViewPagerPosition(position: Int)

    @StateStrategyType(SkipStrategy::class)
    fun openSaveNotifyFragment(eventId: String, isEventDuplicate: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEditContent()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideEditContent()

}
