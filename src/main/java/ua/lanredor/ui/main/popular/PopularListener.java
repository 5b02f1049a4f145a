/*
 * Acts as the popular screen's swipe-refresh listener, its activity-result callback for two
 * permission requests, and its completion listener for a rate-us task. Each of these forwards to a
 * static handler on the fragment.
 */
package ua.lanredor.ui.main.popular;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class PopularListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback, OnCompleteListener {

    // Selects which fragment handler this listener dispatches to
    public final int action;
    public final PopularFragment fragment;

    public PopularListener(PopularFragment popularFragment, int i) {
        this.action = i;
        this.fragment = popularFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The code matters only here. onComplete and onRefresh ignore it.
        switch (this.action) {
            case 1:
                PopularFragment.onNotificationsPermissionResult(this.fragment, (Boolean) obj);
                return;
            // Code 1 is the notifications request, and 0 or any other value is the location
            // request. The result is cast to Boolean, so a callback attached to a launcher that
            // yields another type throws ClassCastException.
            default:
                PopularFragment.onLocationPermissionResult(this.fragment, (Boolean) obj);
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        PopularFragment.onRateUsFlowCompleted(this.fragment, task);
    }

    @Override
    public final void onRefresh() {
        PopularFragment.onSwipeRefresh(this.fragment);
    }
}
