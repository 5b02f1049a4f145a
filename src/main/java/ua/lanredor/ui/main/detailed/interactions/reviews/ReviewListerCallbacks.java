/*
 * Bundles two callbacks for ReviewListerFragment in one object. Completion of a Play Core task is
 * passed to the fragment's rate-us-flow handler, and a swipe-to-refresh gesture triggers its
 * adapter refresh.
 */
package ua.lanredor.ui.main.detailed.interactions.reviews;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewListerCallbacks implements OnCompleteListener, SwipeRefreshLayout.OnRefreshListener {
    public final ReviewListerFragment fragment;

    public ReviewListerCallbacks(ReviewListerFragment reviewListerFragment) {
        this.fragment = reviewListerFragment;
    }

    @Override
    public final void onComplete(Task task) {
        // The raw Task is forwarded unchanged, whatever its result.
        ReviewListerFragment.onRateUsFlowComplete(this.fragment, task);
    }

    @Override
    public final void onRefresh() {
        ReviewListerFragment.refreshAdapter(this.fragment);
    }
}
