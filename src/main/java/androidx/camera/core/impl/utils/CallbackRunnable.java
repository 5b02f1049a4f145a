/*
 * Packs two captured objects and an integer selector into one Runnable, so that any of thirty
 * different two-argument static calls can be handed to an executor, handler or timer that accepts
 * a Runnable. The constructor stores the pair and the selector, and run() later switches on the
 * selector, casts both objects to the parameter types of the matching static method and invokes
 * it. The fields are final and nothing is shared between instances, so the call a given instance
 * makes is fixed when it is built and repeats identically on each run().
 */
package androidx.camera.core.impl.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;
import androidx.window.embedding.ExtensionEmbeddingBackend;
import androidx.window.layout.SidecarWindowBackend;
import androidx.window.layout.WindowLayoutInfo;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.background.greedy.TimeLimiter;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.facebook.AccessToken;
import com.facebook.AccessTokenManager;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.ProgressOutputStream;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.appevents.codeless.ViewIndexer;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.CountDownLatch;

/**
 * One class covers many call sites; the selector, not a subclass, decides the behaviour, so adding
 * a target means adding a case to run() and using a new selector value at the construction site.
 */
public final class CallbackRunnable implements Runnable {
    /**
     * First captured argument. For most selectors it becomes the first parameter of the target
     * call, but cases 9, 15 and 28 pass it in second position instead.
     */
    public final Object first;
    /**
     * Second captured argument, passed as the second parameter except in cases 9, 15 and 28, where
     * it goes first.
     */
    public final Object second;
    // Selects which target method run() dispatches to.
    public final int opcode;

    /**
     * Fixed to selector 9: the queue is stored in second and the runnable in first, which matches
     * case 9 of run() handing second to DispatchQueue.a before first.
     */
    public CallbackRunnable(DispatchQueue dispatchQueue, Runnable runnable) {
        this.opcode = 9;
        this.second = dispatchQueue;
        this.first = runnable;
    }

    /**
     * The caller must pair the selector with objects whose runtime types match the casts in that
     * selector's case of run(). Nothing is checked here, so a mismatch only appears as a
     * ClassCastException when run() executes, possibly on another thread.
     */
    public CallbackRunnable(Object first, Object second, int opcode) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each case returns right after its single call, so exactly one target runs per
        // invocation. Any selector outside 0 to 28, including negative values, falls through to
        // the ViewIndexer branch rather than failing.
        switch (this.opcode) {
            case 0:
                // A null in either field passes through the cast unchanged; how it is handled is
                // up to the target method.
                Threads.a((Runnable) this.first, (CountDownLatch) this.second);
                return;
            case 1:
                AudioSource.h((AudioSource) this.first, (BufferProvider) this.second);
                return;
            case 2:
                AudioSource.d((AudioSource) this.first, (CallbackToFutureAdapter.Completer) this.second);
                return;
            case 3:
                AudioSource.a((AudioSource) this.first, (AudioSource.AudioSourceCallback) this.second);
                return;
            case 4:
                AudioSource.l((AudioSource.AudioSourceCallback) this.first, (Throwable) this.second);
                return;
            case 5:
                ViewTransition.a((ViewTransition) this.first, (View[]) this.second);
                return;
            case 6:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) this.first, (Typeface) this.second);
                return;
            case 7:
                FragmentStrictMode.b((FragmentStrictMode.Policy) this.first, (Violation) this.second);
                return;
            case 8:
                FragmentStrictMode.a((String) this.first, (Violation) this.second);
                return;
            case 9:
                // Stored order is swapped here: second, the queue, is the first argument and the
                // runnable in first is the second.
                DispatchQueue.a((DispatchQueue) this.second, (Runnable) this.first);
                return;
            case 10:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) this.first, (Context) this.second);
                return;
            case 11:
                MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient) this.first, (String[]) this.second);
                return;
            case 12:
                TransactionExecutor.a((Runnable) this.first, (TransactionExecutor) this.second);
                return;
            case 13:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.first, (List) this.second);
                return;
            case 14:
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a((SidecarWindowBackend.WindowLayoutChangeCallbackWrapper) this.first, (WindowLayoutInfo) this.second);
                return;
            case 15:
                // Also swapped: the future held in second precedes the WorkerWrapper held in
                // first.
                WorkerWrapper.a((ListenableFuture) this.second, (WorkerWrapper) this.first);
                return;
            case 16:
                TimeLimiter.a((TimeLimiter) this.first, (StartStopToken) this.second);
                return;
            case 17:
                ConstraintTracker.a((List) this.first, (ConstraintTracker) this.second);
                return;
            case 18:
                WorkForegroundRunnable.a((WorkForegroundRunnable) this.first, (SettableFuture) this.second);
                return;
            case 19:
                ConstraintTrackingWorker.b((ConstraintTrackingWorker) this.first, (ListenableFuture) this.second);
                return;
            case 20:
                AccessTokenManager.a((AccessTokenManager) this.first, (AccessToken.AccessTokenRefreshCallback) this.second);
                return;
            case 21:
                FacebookSdk.f((Context) this.first, (String) this.second);
                return;
            case 22:
                GraphRequest.Companion.b((ArrayList) this.first, (GraphRequestBatch) this.second);
                return;
            case 23:
                ProgressOutputStream.a((GraphRequestBatch.Callback) this.first, (ProgressOutputStream) this.second);
                return;
            case 24:
                AppEventQueue.f((AccessTokenAppIdPair) this.first, (SessionEventsState) this.second);
                return;
            case 25:
                AppEventQueue.c((AccessTokenAppIdPair) this.first, (AppEvent) this.second);
                return;
            case 26:
                AppEventsLoggerImpl.Companion.b((Context) this.first, (AppEventsLoggerImpl) this.second);
                return;
            case 27:
                MetadataViewObserver.a((View) this.first, (MetadataViewObserver) this.second);
                return;
            case 28:
                // Only this case binds a local before the call; the string from first ends up as
                // the second argument, after the Bundle from second.
                String str = (String) this.first;
                CodelessLoggingEventListener.a((Bundle) this.second, str);
                return;
            default:
                // Reached for every selector not listed above, so first and second must then be a
                // ViewIndexer and a TimerTask or the casts throw.
                ViewIndexer.b((ViewIndexer) this.first, (TimerTask) this.second);
                return;
        }
    }
}
