/*
 * Bridges Play Core task callbacks to static handlers on BaseMvpActivity, so one listener class
 * serves several update flows. The kind fixed at construction picks the handler, which receives
 * the stored activity with the task or exception; completion and failure map kinds differently.
 */
package ua.lanredor.base;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.Task;

public final class ActivityTaskListener implements OnCompleteListener, OnFailureListener {
    // Selects which handler receives the task outcome
    public final int kind;
    public final BaseMvpActivity activity;

    public ActivityTaskListener(BaseMvpActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // com.google.android.play.core.tasks.OnCompleteListener
    public final void onComplete(Task info) {
        int kind = this.kind;
        BaseMvpActivity activity = this.activity;
        // Only kind 1 reaches the force-update success handler; 0, 2 and every other value go to
        // the flexible flow completion handler.
        switch (kind) {
            case 1:
                BaseMvpActivity$launchForceInAppUpdateFlow$1.onForceUpdateTaskSucceeded(activity, info);
                return;
            default:
                BaseMvpActivity.onFlexibleUpdateFlowComplete(activity, info);
                return;
        }
    }

    @Override // com.google.android.play.core.tasks.OnFailureListener
    public final void onFailure(Exception ex) {
        int kind = this.kind;
        BaseMvpActivity activity = this.activity;
        // Kind 1 and any unlisted value share the force lookup failure handler; 0 and 2 have their
        // own.
        switch (kind) {
            case 0:
                BaseMvpActivity$launchForceInAppUpdateFlow$1.onForceUpdateTaskFailed(activity, ex);
                return;
            case 1:
            default:
                BaseMvpActivity.onForceUpdateLookupFailed(activity, ex);
                return;
            case 2:
                BaseMvpActivity.onFlexibleUpdateLookupFailed(activity, ex);
                return;
        }
    }
}
