/*
 * Stands between the map presenter and its attached views, relaying each MapView call and keeping
 * a replay queue for views that attach later. Each method wraps its arguments in an inner
 * ViewCommand and lets that command's strategy update the shared viewCommands queue through
 * beforeApply. Then, only if at least one view is attached, it calls the same method on each view
 * directly and ends with afterApply. SkipStrategy commands never enter the queue, so they are lost
 * when no view is attached. AddToEndSingleStrategy commands replace their earlier copy of the same
 * class and are replayed later through their apply method; the calls after
 * launchInterestRemoveWorker come from the base view interfaces and follow the same steps.
 */
package ua.lanredor.ui.main.map

import android.location.Location
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.paging.PagingData
import com.google.android.gms.maps.model.LatLng
import java.util.HashMap
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ua.lanredor.entity.response.events.EventItem

/**
 * Presenters call this object instead of a view, so a call made while the screen is detached is
 * queued or dropped by its strategy rather than reaching a missing view.
 */
class `MapView$$State` : MvpViewState<MapView>(), MapView {
    /**
     * Each inner command stores its method's arguments and a tag equal to the method name, and
     * apply replays those arguments on one view when the queue is played back.
     */
    inner class LocationChangedCommand(val location: Location) :
        ViewCommand<MapView>(
            "locationChanged",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.locationChanged(location)
        }
    }

    override fun locationChanged(location: Location) {
        val viewCommand = LocationChangedCommand(location)
        // beforeApply runs before the view check, so the strategy sees the call even with no view
        // attached; SkipStrategy leaves the queue as it is.
        viewCommands.beforeApply(viewCommand)

        // hasNotView is true when no view is attached, and the call is then neither delivered nor
        // passed to afterApply.
        if (!hasNotView()) {
            // Attached views are called directly, not through viewCommand.apply, so the command
            // object only serves the queue.
            for (view in views)
                view.locationChanged(location)
            // afterApply runs once, after all attached views have been called, so the strategy can
            // update the queue for a delivered command.
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class RestoreMapStateCommand(
        val zoom: Float,
        val center: LatLng
    ) :
        ViewCommand<MapView>(
            "restoreMapState",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.restoreMapState(zoom, center)
        }
    }

    /**
     * A restore sent while detached is dropped, so zoom and center reach a view only if it is
     * attached at the time of the call.
     */
    override fun restoreMapState(zoom: Float, center: LatLng) {
        val viewCommand = RestoreMapStateCommand(zoom, center)
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.restoreMapState(zoom, center)
            viewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Holds one event's title, position and id, and a separate command is made for each drawn
     * event.
     */
    inner class DrawEventCommand(
        val eventTitle: String,
        val latLng: LatLng,
        val eventId: String
    ) : ViewCommand<MapView>(
        "drawEvent",
        SkipStrategy::class.java
    ) {
        override fun apply(view: MapView) {
            view.drawEvent(eventTitle, latLng, eventId)
        }
    }

    override fun drawEvent(eventTitle: String, latLng: LatLng, eventId: String) {
        val viewCommand = DrawEventCommand(eventTitle, latLng, eventId)
        viewCommands.beforeApply(viewCommand)

        // Markers sent while no view is attached are lost rather than queued, so a view that
        // attaches later sees none of them unless drawEvent is called again.
        if (!hasNotView()) {
            for (view in views)
                view.drawEvent(eventTitle, latLng, eventId)
            viewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Carries no data, so apply only re-invokes onCameraIdle on the given view.
     */
    inner class OnCameraIdleCommand :
        ViewCommand<MapView>(
            "onCameraIdle",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.onCameraIdle()
        }
    }

    override fun onCameraIdle() {
        val viewCommand = OnCameraIdleCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.onCameraIdle()
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class OpenFiltersTimingBottomSheetDialogFragmentCommand :
        ViewCommand<MapView>(
            "openFiltersTimingBottomSheetDialogFragment",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.openFiltersTimingBottomSheetDialogFragment()
        }
    }

    /**
     * Opening a bottom sheet is not queued, so a recreated view does not reopen it, and a call
     * made while detached has no effect.
     */
    override fun openFiltersTimingBottomSheetDialogFragment() {
        val viewCommand = OpenFiltersTimingBottomSheetDialogFragmentCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.openFiltersTimingBottomSheetDialogFragment()
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class OpenSearchFragmentCommand :
        ViewCommand<MapView>(
            "openSearchFragment",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.openSearchFragment()
        }
    }

    /**
     * Follows the same one-off path as the filter sheets: the search screen opens only on views
     * attached at call time.
     */
    override fun openSearchFragment() {
        val viewCommand = OpenSearchFragmentCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.openSearchFragment()
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class OpenFiltersCategoriesBottomSheetDialogFragmentCommand :
        ViewCommand<MapView>(
            "openFiltersCategoriesBottomSheetDialogFragment",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.openFiltersCategoriesBottomSheetDialogFragment()
        }
    }

    /**
     * The categories and timing sheets follow the same skipped path, each as its own command class
     * with its own tag.
     */
    override fun openFiltersCategoriesBottomSheetDialogFragment() {
        val viewCommand = OpenFiltersCategoriesBottomSheetDialogFragmentCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.openFiltersCategoriesBottomSheetDialogFragment()
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class OpenFiltersFragmentCommand :
        ViewCommand<MapView>(
            "openFiltersFragment",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.openFiltersFragment()
        }
    }

    /**
     * Opens the full filters screen on attached views only, and unlike bindFiltersWidget it is not
     * queued.
     */
    override fun openFiltersFragment() {
        val viewCommand = OpenFiltersFragmentCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.openFiltersFragment()
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class ClearMapAfterFilterAppliedCommand :
        ViewCommand<MapView>(
            "clearMapAfterFilterApplied",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.clearMapAfterFilterApplied()
        }
    }

    /**
     * If no view is attached the clear is lost, not postponed until a view attaches.
     */
    override fun clearMapAfterFilterApplied() {
        val viewCommand = ClearMapAfterFilterAppliedCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.clearMapAfterFilterApplied()
            viewCommands.afterApply(viewCommand)
        }
    }

    /**
     * With AddToEndSingleStrategy, beforeApply removes the earlier queued command of this same
     * class and appends the new one, so at most one ShowRecyclerViewCommand is queued.
     */
    inner class ShowRecyclerViewCommand :
        ViewCommand<MapView>(
            "showRecyclerView",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.showRecyclerView()
        }
    }

    /**
     * Example: show, hide, show leaves the queue as HideRecyclerViewCommand then
     * ShowRecyclerViewCommand, so a newly attached view replays both in that order and ends with
     * the list shown.
     */
    override fun showRecyclerView() {
        val viewCommand = ShowRecyclerViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.showRecyclerView()
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class HideRecyclerViewCommand :
        ViewCommand<MapView>(
            "hideRecyclerView",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.hideRecyclerView()
        }
    }

    /**
     * The command stays queued after afterApply, so it is also replayed to views that attach
     * later, and hide and show never remove each other.
     */
    override fun hideRecyclerView() {
        val viewCommand = HideRecyclerViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.hideRecyclerView()
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class DecreaseMapPaddingCommand :
        ViewCommand<MapView>(
            "decreaseMapPadding",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.decreaseMapPadding()
        }
    }

    /**
     * Padding changes are skipped commands, so only views attached now are adjusted and nothing is
     * queued for a view that attaches later.
     */
    override fun decreaseMapPadding() {
        val viewCommand = DecreaseMapPaddingCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.decreaseMapPadding()
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class IncreaseMapPaddingCommand :
        ViewCommand<MapView>(
            "increaseMapPadding",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.increaseMapPadding()
        }
    }

    /**
     * This command is not queued either, so an increase and a decrease sent while detached are
     * both lost and cannot be replayed in order.
     */
    override fun increaseMapPadding() {
        val viewCommand = IncreaseMapPaddingCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.increaseMapPadding()
            viewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Queued with AddToEndSingleStrategy, so binding is redone on each view that attaches, while
     * updateFiltersWidget below reaches only views attached at call time.
     */
    inner class BindFiltersWidgetCommand :
        ViewCommand<MapView>(
            "bindFiltersWidget",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.bindFiltersWidget()
        }
    }

    override fun bindFiltersWidget() {
        val viewCommand = BindFiltersWidgetCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.bindFiltersWidget()
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class SetMapPaddingWithoutVisibleEventsCommand :
        ViewCommand<MapView>(
            "setMapPaddingWithoutVisibleEvents",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.setMapPaddingWithoutVisibleEvents()
        }
    }

    /**
     * Only views attached at call time get this padding, and a view that attaches later receives
     * neither padding variant from the queue.
     */
    override fun setMapPaddingWithoutVisibleEvents() {
        val viewCommand = SetMapPaddingWithoutVisibleEventsCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.setMapPaddingWithoutVisibleEvents()
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class SetMapPaddingWithVisibleEventsCommand :
        ViewCommand<MapView>(
            "setMapPaddingWithVisibleEvents",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.setMapPaddingWithVisibleEvents()
        }
    }

    /**
     * The with and without variants are separate skipped commands, and nothing records which one
     * was sent last.
     */
    override fun setMapPaddingWithVisibleEvents() {
        val viewCommand = SetMapPaddingWithVisibleEventsCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.setMapPaddingWithVisibleEvents()
            viewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Kept in the queue like the list toggles. Example: hide then show leaves both commands queued
     * with ShowRedoSearchBtnCommand last, so a reattached view ends with the button shown.
     */
    inner class ShowRedoSearchBtnCommand :
        ViewCommand<MapView>(
            "showRedoSearchBtn",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.showRedoSearchBtn()
        }
    }

    override fun showRedoSearchBtn() {
        val viewCommand = ShowRedoSearchBtnCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.showRedoSearchBtn()
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class HideRedoSearchBtnCommand :
        ViewCommand<MapView>(
            "hideRedoSearchBtn",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.hideRedoSearchBtn()
        }
    }

    override fun hideRedoSearchBtn() {
        val viewCommand = HideRedoSearchBtnCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.hideRedoSearchBtn()
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class UpdateFiltersWidgetCommand :
        ViewCommand<MapView>(
            "updateFiltersWidget",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.updateFiltersWidget()
        }
    }

    /**
     * Skipped, so filter changes made while detached are not pushed to a later view by this call;
     * the queued bindFiltersWidget is what replays.
     */
    override fun updateFiltersWidget() {
        val viewCommand = UpdateFiltersWidgetCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.updateFiltersWidget()
            viewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Holds all ten openEvent arguments, including the ImageView. SkipStrategy keeps this command
     * out of the queue, so the state does not retain that ImageView after the call.
     */
    inner class OpenEventCommand(
        val eventId: String,
        val eventTitle: String,
        val eventImage: String,
        val organizerFullName: String,
        val organizerImage: String,
        val organizerUsername: String,
        val organizerId: String,
        val isUserInterested: Boolean,
        val isOrganizerVerified: Boolean,
        val eventImageView: ImageView
    ) :
        ViewCommand<MapView>(
            "openEvent",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.openEvent(
                eventId,
                eventTitle,
                eventImage,
                organizerFullName,
                organizerImage,
                organizerUsername,
                organizerId,
                isUserInterested,
                isOrganizerVerified,
                eventImageView
            )
        }
    }

    override fun openEvent(
        eventId: String,
        eventTitle: String,
        eventImage: String,
        organizerFullName: String,
        organizerImage: String,
        organizerUsername: String,
        organizerId: String,
        isUserInterested: Boolean,
        isOrganizerVerified: Boolean,
        eventImageView: ImageView
    ) {
        // The command is built even though SkipStrategy does not store it, because beforeApply and
        // afterApply take the command object.
        val viewCommand =
            OpenEventCommand(
                eventId,
                eventTitle,
                eventImage,
                organizerFullName,
                organizerImage,
                organizerUsername,
                organizerId,
                isUserInterested,
                isOrganizerVerified,
                eventImageView
            )
        viewCommands.beforeApply(viewCommand)

        // Each attached view gets the same ImageView instance and the same event and organizer
        // fields.
        if (!hasNotView()) {
            for (view in views)
                view.openEvent(
                    eventId,
                    eventTitle,
                    eventImage,
                    organizerFullName,
                    organizerImage,
                    organizerUsername,
                    organizerId,
                    isUserInterested,
                    isOrganizerVerified,
                    eventImageView
                )
            viewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Carries the target position and the id of the event it belongs to; it is not queued, so a
     * camera move sent while detached is dropped.
     */
    inner class MoveCameraCommand(
        val latLng: LatLng,
        val eventId: String
    ) :
        ViewCommand<MapView>(
            "moveCamera",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.moveCamera(latLng, eventId)
        }
    }

    override fun moveCamera(latLng: LatLng, eventId: String) {
        val viewCommand = MoveCameraCommand(latLng, eventId)
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.moveCamera(latLng, eventId)
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class ScrollVisibleEventsRecyclerViewToPosCommand(val pos: Int) :
        ViewCommand<MapView>(
            "scrollVisibleEventsRecyclerViewToPos",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.scrollVisibleEventsRecyclerViewToPos(pos)
        }
    }

    /**
     * pos is forwarded unchanged, and no range check is made here against the list size.
     */
    override fun scrollVisibleEventsRecyclerViewToPos(pos: Int) {
        val viewCommand = ScrollVisibleEventsRecyclerViewToPosCommand(pos)
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.scrollVisibleEventsRecyclerViewToPos(pos)
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class RegisterReceiversCommand :
        ViewCommand<MapView>(
            "registerReceivers",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.registerReceivers()
        }
    }

    /**
     * Register and unregister are both skipped commands that reach only views attached at call
     * time, so this object does not repeat a registration on a view that attaches later.
     */
    override fun registerReceivers() {
        val viewCommand = RegisterReceiversCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.registerReceivers()
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class UnregisterReceiversCommand :
        ViewCommand<MapView>(
            "unregisterReceivers",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.unregisterReceivers()
        }
    }

    /**
     * An unregister sent while detached is dropped, the same as a register.
     */
    override fun unregisterReceivers() {
        val viewCommand = UnregisterReceiversCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.unregisterReceivers()
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class EventInterestStateErrorCommand(val position: Int) :
        ViewCommand<MapView>(
            "eventInterestStateError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.eventInterestStateError(position)
        }
    }

    /**
     * The error position is not queued, so a failure reported while detached never reaches a later
     * view.
     */
    override fun eventInterestStateError(position: Int) {
        val viewCommand = EventInterestStateErrorCommand(position)
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.eventInterestStateError(position)
            viewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Keeps the caller's HashMap reference, not a copy, so later changes to that map are visible
     * to apply.
     */
    inner class EventsInterestStatesUpdatedCommand(val events: HashMap<Int, EventItem>) :
        ViewCommand<MapView>(
            "eventsInterestStatesUpdated",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.eventsInterestStatesUpdated(events)
        }
    }

    override fun eventsInterestStatesUpdated(events: HashMap<Int, EventItem>) {
        val viewCommand = EventsInterestStatesUpdatedCommand(events)
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                // All attached views receive the same map instance.
                view.eventsInterestStatesUpdated(events)
            viewCommands.afterApply(viewCommand)
        }
    }

    /**
     * This is the only data-carrying command with AddToEndSingleStrategy: the newest PagingData
     * replaces the queued one and is replayed to a view that attaches later.
     */
    inner class SetEventsCommand(val events: PagingData<EventItem>) :
        ViewCommand<MapView>(
            "setEvents",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.setEvents(events)
        }
    }

    /**
     * The PagingData is handed to attached views right away and also stays queued.
     */
    override fun setEvents(events: PagingData<EventItem>) {
        val viewCommand = SetEventsCommand(events)
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.setEvents(events)
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class LaunchInterestAddWorkerCommand(
        val eventId: String
    ) : ViewCommand<MapView>(
        "launchInterestAddWorker",
        SkipStrategy::class.java
    ) {
        override fun apply(view: MapView) {
            view.launchInterestAddWorker(eventId)
        }
    }

    /**
     * Skipped, so a worker launch requested while no view is attached is lost rather than deferred
     * until a view attaches.
     */
    override fun launchInterestAddWorker(eventId: String) {
        val viewCommand = LaunchInterestAddWorkerCommand(eventId)
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.launchInterestAddWorker(eventId)
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class LaunchInterestRemoveWorkerCommand(
        val eventId: String
    ) : ViewCommand<MapView>(
        "launchInterestRemoveWorker",
        SkipStrategy::class.java
    ) {
        override fun apply(view: MapView) {
            view.launchInterestRemoveWorker(eventId)
        }
    }

    /**
     * Uses the same rule as launchInterestAddWorker: the remove request for eventId reaches only
     * attached views.
     */
    override fun launchInterestRemoveWorker(eventId: String) {
        val viewCommand = LaunchInterestRemoveWorkerCommand(eventId)
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.launchInterestRemoveWorker(eventId)
            viewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Overrides a base-interface method, and the error text is delivered only to views attached
     * now.
     */
    inner class ShowErrorCommand(val error: String) :
        ViewCommand<MapView>(
            "showError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.showError(error)
        }
    }

    override fun showError(error: String) {
        val viewCommand = ShowErrorCommand(error)
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.showError(error)
            viewCommands.afterApply(viewCommand)
        }
    }

    /**
     * The String and Int overloads of showError need separate command classes but share the tag
     * showError; the 1 suffix only keeps the class names apart.
     */
    inner class ShowError1Command(val error: Int) :
        ViewCommand<MapView>(
            "showError",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.showError(error)
        }
    }

    override fun showError(error: Int) {
        val viewCommand = ShowError1Command(error)
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.showError(error)
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<MapView>(
            "showMessage",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.showMessage(message)
        }
    }

    /**
     * Message text is delivered only to views attached now, and a message sent while detached is
     * dropped.
     */
    override fun showMessage(message: String) {
        val viewCommand = ShowMessageCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.showMessage(message)
            viewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Int overload of showMessage, with the same shared-tag arrangement as ShowError1Command.
     */
    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<MapView>(
            "showMessage",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: Int) {
        val viewCommand = ShowMessage1Command(message)
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.showMessage(message)
            viewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Skipped like the other messages, so a confirmation sent while detached is never shown.
     */
    inner class ShowConfirmationMessageCommand(val message: Int) :
        ViewCommand<MapView>(
            "showConfirmationMessage",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.showConfirmationMessage(message)
        }
    }

    override fun showConfirmationMessage(message: Int) {
        val viewCommand = ShowConfirmationMessageCommand(message)
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.showConfirmationMessage(message)
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<MapView>(
            "hideKeyboard",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.hideKeyboard()
        }
    }

    /**
     * Takes no arguments; the command exists so the strategy can see the call.
     */
    override fun hideKeyboard() {
        val viewCommand = HideKeyboardCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.hideKeyboard()
            viewCommands.afterApply(viewCommand)
        }
    }

    /**
     * The field is named view, so apply must read it as this.view, because a bare view there
     * resolves to the MapView parameter instead.
     */
    inner class ShowKeyboardCommand(val view: View) :
        ViewCommand<MapView>(
            "showKeyboard",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.showKeyboard(this.view)
        }
    }

    /**
     * The parameter is named keyboardView so that the loop variable view does not shadow it.
     */
    override fun showKeyboard(keyboardView: View) {
        val viewCommand = ShowKeyboardCommand(keyboardView)
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.showKeyboard(keyboardView)
            viewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Progress is queued with AddToEndSingleStrategy. showProgress and hideProgress are different
     * classes, so both can be queued and the one called last is replayed last.
     */
    inner class ShowProgressCommand :
        ViewCommand<MapView>(
            "showProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val viewCommand = ShowProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.showProgress()
            viewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Example: show then hide queues both with HideProgressCommand last, so a reattached view ends
     * with hideProgress applied.
     */
    inner class HideProgressCommand :
        ViewCommand<MapView>(
            "hideProgress",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val viewCommand = HideProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.hideProgress()
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class OpenMainCommand :
        ViewCommand<MapView>(
            "openMain",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.openMain()
        }
    }

    /**
     * Navigation to other flows is skipped: it happens once on views attached at call time and is
     * never replayed after recreation.
     */
    override fun openMain() {
        val viewCommand = OpenMainCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.openMain()
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class OpenAuthCommand :
        ViewCommand<MapView>(
            "openAuth",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.openAuth()
        }
    }

    /**
     * openAuth and openPreview follow the same one-off path as openMain.
     */
    override fun openAuth() {
        val viewCommand = OpenAuthCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.openAuth()
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class OpenPreviewCommand :
        ViewCommand<MapView>(
            "openPreview",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.openPreview()
        }
    }

    override fun openPreview() {
        val viewCommand = OpenPreviewCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.openPreview()
            viewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Each external-link command carries only the Uri to open, and openTelegram, openWhatsApp and
     * openFacebook differ only in the view method they call.
     */
    inner class OpenTelegramCommand(
        val uri: Uri
    ) : ViewCommand<MapView>(
        "openTelegram",
        SkipStrategy::class.java
    ) {
        override fun apply(view: MapView) {
            view.openTelegram(uri)
        }
    }

    override fun openTelegram(uri: Uri) {
        val viewCommand = OpenTelegramCommand(uri)
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.openTelegram(uri)
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class OpenWhatsAppCommand(
        val uri: Uri
    ) :
        ViewCommand<MapView>(
            "openWhatsApp",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.openWhatsApp(uri)
        }
    }

    override fun openWhatsApp(uri: Uri) {
        val viewCommand = OpenWhatsAppCommand(uri)
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.openWhatsApp(uri)
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class OpenFacebookCommand(val uri: Uri) : ViewCommand<MapView>(
        "openFacebook",
        SkipStrategy::class.java
    ) {
        override fun apply(view: MapView) {
            view.openFacebook(uri)
        }
    }

    /**
     * Uses the same Uri-forwarding path as openTelegram and openWhatsApp.
     */
    override fun openFacebook(uri: Uri) {
        val viewCommand = OpenFacebookCommand(uri)
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.openFacebook(uri)
            viewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Not queued, so a vibration requested while detached does not happen later.
     */
    inner class VibrateCommand :
        ViewCommand<MapView>(
            "vibrate",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.vibrate()
        }
    }

    override fun vibrate() {
        val viewCommand = VibrateCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.vibrate()
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class SignOutUserCommand :
        ViewCommand<MapView>(
            "signOutUser",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.signOutUser()
        }
    }

    /**
     * Not queued, so a sign-out sent while no view is attached is dropped and its effect depends
     * on a view being attached at call time.
     */
    override fun signOutUser() {
        val viewCommand = SignOutUserCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.signOutUser()
            viewCommands.afterApply(viewCommand)
        }
    }

    /**
     * Refreshing state is queued like progress: hideRefreshing and showRefreshing keep one command
     * each, and replay order follows their last calls.
     */
    inner class HideRefreshingCommand :
        ViewCommand<MapView>(
            "hideRefreshing",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.hideRefreshing()
        }
    }

    override fun hideRefreshing() {
        val viewCommand = HideRefreshingCommand()
        viewCommands.beforeApply(viewCommand)

        // hideRefreshing stays queued after delivery, so it is replayed even to a view that
        // attached after it was sent.
        if (!hasNotView()) {
            for (view in views)
                view.hideRefreshing()
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class ShowRefreshingCommand :
        ViewCommand<MapView>(
            "showRefreshing",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.showRefreshing()
        }
    }

    /**
     * Example: hideRefreshing then showRefreshing leaves both queued with ShowRefreshingCommand
     * last, so a reattached view ends refreshing.
     */
    override fun showRefreshing() {
        val viewCommand = ShowRefreshingCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.showRefreshing()
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class ScrollToTopCommand :
        ViewCommand<MapView>(
            "scrollToTop",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.scrollToTop()
        }
    }

    /**
     * Scrolling is one-off and is not replayed to a view that attaches later.
     */
    override fun scrollToTop() {
        val viewCommand = ScrollToTopCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.scrollToTop()
            viewCommands.afterApply(viewCommand)
        }
    }

    inner class OpenExploreFragmentCommand :
        ViewCommand<MapView>(
            "openExploreFragment",
            SkipStrategy::class.java
        ) {
        override fun apply(view: MapView) {
            view.openExploreFragment()
        }
    }

    /**
     * This is the last of the base-interface calls, and like the other navigation it reaches only
     * views attached at call time.
     */
    override fun openExploreFragment() {
        val viewCommand = OpenExploreFragmentCommand()
        viewCommands.beforeApply(viewCommand)

        if (!hasNotView()) {
            for (view in views)
                view.openExploreFragment()
            viewCommands.afterApply(viewCommand)
        }
    }
}
