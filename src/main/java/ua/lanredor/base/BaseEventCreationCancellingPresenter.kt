/*
 * Presenter hook called when the user asks to cancel event creation.
 */
package ua.lanredor.base

interface BaseEventCreationCancellingPresenter {
    fun cancelEventCreationClicked()
}
