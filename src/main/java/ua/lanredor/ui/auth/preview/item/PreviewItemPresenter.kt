/*
 * Chooses the content of one onboarding preview page from the type given at construction. On the
 * first view attach, it sends the view state one drawable id and two string resource ids.
 * onFirstViewAttach runs once for each presenter, so the content is pushed once rather than on
 * every reattach. The fragment turns these ids into an image and text.
 */
package ua.lanredor.ui.auth.preview.item

import moxy.InjectViewState
import ua.lanredor.R
import ua.lanredor.base.BaseMvpPresenter
import ua.lanredor.shared.interactor.UsersInteractor
import ua.lanredor.ui.auth.preview.PreviewViewPagerAdapter.Companion.PreviewItemType

@InjectViewState
class PreviewItemPresenter(
    private val type: PreviewItemType,
    private val usersInteractor: UsersInteractor
) : BaseMvpPresenter<PreviewItemView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        setupViews()
    }

    private fun setupViews() {
        // Each of the four page types maps to one illustration and a title and subtitle pair. The
        // illustrations do not follow page order: FIRST_PAGE shows the second illustration and
        // THIRD_PAGE shows the first.
        when (type) {
            PreviewItemType.FIRST_PAGE -> {
                viewState.setImage(R.drawable.onboarding_second_illustration)
                viewState.setTitle(R.string.onboarding_organizer_first_title)
                viewState.setSubtitle(R.string.onboarding_organizer_first_subtitle)
            }
            PreviewItemType.SECOND_PAGE -> {
                viewState.setImage(R.drawable.onboarding_third_illustration)
                viewState.setTitle(R.string.onboarding_organizer_second_title)
                viewState.setSubtitle(R.string.onboarding_organizer_second_subtitle)
            }
            PreviewItemType.THIRD_PAGE -> {
                viewState.setImage(R.drawable.onboarding_first_illustration)
                viewState.setTitle(R.string.onboarding_organizer_third_title)
                viewState.setSubtitle(R.string.onboarding_organizer_third_subtitle)
            }
            PreviewItemType.FOURTH_PAGE -> {
                viewState.setImage(R.drawable.ticket_illustration)
                viewState.setTitle(R.string.onboarding_organizer_fourth_title)
                viewState.setSubtitle(R.string.onboarding_organizer_fourth_subtitle)
            }
        }
    }
}
