/*
 * Keeps the pager's current page index across view attach and detach. The index starts as the
 * requested type, is pushed to the view on attach, and is refreshed from the view on detach.
 */
package ua.lanredor.ui.main.profile.followinginfo.pager

import moxy.InjectViewState
import ua.lanredor.base.BaseMvpPresenter

@InjectViewState
class FollowingInfoPagerPresenter(
	private var followingInfoType: Int
) : BaseMvpPresenter<FollowingInfoPagerView>() {

	override fun attachView(view: FollowingInfoPagerView?) {
		super.attachView(view)
		viewState.setCurrentPagerPosition(followingInfoType)
	}

	override fun detachView(view: FollowingInfoPagerView?) {
		// Requested before super.detachView, while the view is still attached to report its
		// position.
		viewState.saveCurrentPagerPosition()
		super.detachView(view)
	}

	fun saveCurrentPagerPosition(position: Int) {
		followingInfoType = position
	}
}
