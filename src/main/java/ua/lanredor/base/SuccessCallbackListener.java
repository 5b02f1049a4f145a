/*
 * Hands a successful Play Core task result, still typed as Object, and a Kotlin callback to one of
 * three static BaseMvpActivity handlers chosen by kind.
 */
package ua.lanredor.base;

import com.google.android.play.core.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessCallbackListener implements OnSuccessListener {
    // Selects which handler receives the result
    public final int kind;
    public final Function1 callback;

    public SuccessCallbackListener(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        int kind = this.kind;
        Function1 callback = this.callback;
        // Kinds 0 and 1 have dedicated handlers; 2 and any other value reach the force-update
        // handler.
        switch (kind) {
            case 0:
                BaseMvpActivity.onAppUpdateInfoReceived(obj, callback);
                return;
            case 1:
                BaseMvpActivity.onFlexibleUpdateInfoReceived(obj, callback);
                return;
            default:
                BaseMvpActivity.onForceUpdateInfoReceived(obj, callback);
                return;
        }
    }
}
