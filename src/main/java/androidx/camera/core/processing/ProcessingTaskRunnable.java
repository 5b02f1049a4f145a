/*
 * Captures three objects and a selector in one Runnable; run() casts them to the parameter types
 * of the static method the selector names and calls it with all three in stored order. Targets
 * span camera surface and image processing, audio capture, Room query interception, WorkManager
 * scheduling, login handlers and task helpers, so any executor can run these calls through one
 * class. Instances are immutable once built, and each run() repeats the same call.
 */
package androidx.camera.core.processing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.camera.core.ImageProcessor;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.room.QueryInterceptorDatabase;
import androidx.work.WorkRequest;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.futures.SettableFuture;

import com.appsflyer.internal.AFa1eSDK;
import com.facebook.bolts.CancellationToken;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ProcessingTaskRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    // Selects which target method run() dispatches to.
    public final int opcode;

    /**
     * The caller must supply objects whose runtime types match the casts in the chosen selector's
     * case; nothing is validated until run(), where a mismatch throws ClassCastException.
     */
    public ProcessingTaskRunnable(int opcode, Object first, Object second, Object third) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case passes first, second and third in stored order, unlike some cases of
        // CallbackRunnable. Selectors outside 0 to 12 all reach the default branch.
        switch (this.opcode) {
            case 0:
                DefaultSurfaceProcessor.j((DefaultSurfaceProcessor) this.first, (Runnable) this.second, (Runnable) this.third);
                return;
            case 1:
                InternalImageProcessor.a((InternalImageProcessor) this.first, (ImageProcessor.Request) this.second, (CallbackToFutureAdapter.Completer) this.third);
                return;
            case 2:
                SurfaceProcessorNode.b((SurfaceProcessorNode) this.first, (SurfaceEdge) this.second, (Map.Entry) this.third);
                return;
            case 3:
                AudioSource.j((AudioSource) this.first, (Executor) this.second, (AudioSource.AudioSourceCallback) this.third);
                return;
            case 4:
                BufferedAudioStream.c((BufferedAudioStream) this.first, (AudioStream.AudioStreamCallback) this.second, (Executor) this.third);
                return;
            case 5:
                // Cases 5 and 6 call different QueryInterceptorDatabase methods for the same query
                // string, with the bind arguments as an Object[] here and as a List in case 6.
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) this.first, (String) this.second, (Object[]) this.third);
                return;
            case 6:
                QueryInterceptorDatabase.e((QueryInterceptorDatabase) this.first, (String) this.second, (List) this.third);
                return;
            case 7:
                Processor.c((Processor) this.first, (ListenableFuture) this.second, (WorkerWrapper) this.third);
                return;
            case 8:
                WorkerUpdater.b((SettableFuture) this.first, (WorkManagerImpl) this.second, (WorkRequest) this.third);
                return;
            case 9:
                AFa1eSDK.d((AFa1eSDK) this.first, (Context) this.second, (Intent) this.third);
                return;
            case 10:
                Task.Companion.f((CancellationToken) this.first, (TaskCompletionSource) this.second, (Callable) this.third);
                return;
            case 11:
                // Cases 11 and 12 share the argument shape of a LoginClient.Request and a Bundle
                // but go to different handler classes.
                CustomTabLoginMethodHandler.i((CustomTabLoginMethodHandler) this.first, (LoginClient.Request) this.second, (Bundle) this.third);
                return;
            case 12:
                NativeAppLoginMethodHandler.h((NativeAppLoginMethodHandler) this.first, (LoginClient.Request) this.second, (Bundle) this.third);
                return;
            default:
                // Two TaskCompletionSource types are in play: case 10 uses the imported bolts one,
                // while this branch names the Play services one in full so the two do not clash.
                Utils.e((Callable) this.first, (Executor) this.second, (com.google.android.gms.tasks.TaskCompletionSource) this.third);
                return;
        }
    }
}
