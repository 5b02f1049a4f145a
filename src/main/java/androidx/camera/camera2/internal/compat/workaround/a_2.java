/*
 * Adapts one object to many callback interfaces by forwarding each callback to a static helper or
 * an instance method, with the held target b cast to the type that call needs. The fields a and b
 * are final and set once in the constructor, so every callback on one instance sees the same pair.
 * Methods without a switch ignore a, and methods with a switch pick the call from it. The creator
 * must pair each kind with a target of the matching type, because a mismatch only fails with
 * ClassCastException when the callback runs.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.os.CancellationSignal;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.appsflyer.internal.AFa1eSDK;
import com.appsflyer.internal.AFd1bSDK;
import com.appsflyer.internal.AFd1dSDK;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import org.apache.commons.compress.compressors.lz4.BlockLZ4CompressorOutputStream;
import org.apache.commons.compress.compressors.lz4.FramedLZ4CompressorInputStream;
import org.apache.commons.compress.compressors.lz77support.AbstractLZ77CompressorInputStream;
import org.apache.commons.compress.compressors.lz77support.LZ77Compressor;
import org.apache.commons.compress.compressors.snappy.FramedSnappyCompressorInputStream;
import org.apache.commons.compress.utils.ByteUtils;
import org.apache.logging.log4j.util.Supplier;
import org.apache.poi.hssf.record.CellValueRecordInterface;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.openxml4j.opc.PackagePartName;
import org.apache.poi.openxml4j.opc.ZipPackage;

import ua.lanredor.utils.QrCodeAnalyzer;

// Shared callback holder: field a selects the action, field b is the object it acts on
public final class a_2 implements
    CallbackToFutureAdapter.Resolver,
    Interpolator,
    InputConnectionCompat.OnCommitContentListener,
    FragmentResultListener,
    CancellationSignal.OnCancelListener,
    NavigationBarView.OnItemSelectedListener,
    AFd1bSDK,
    LoginClient.OnCompletedListener,
    ImageRequest.Callback,
    SynchronizationGuard.CriticalSection,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler,
    Continuation,
    Transformer,
    EventListener.Factory,
    LZ77Compressor.Callback,
    ByteUtils.ByteSupplier,
    OnCompleteListener,
    Supplier {

    /**
     * Each method casts b to a different type, so one instance can only serve the callbacks whose
     * cast fits what was passed in.
     */
    public final Object b;

    /**
     * The same number means different things per method: 0 chooses WaitForRepeatingRequestStart in
     * attachCompleter, HSSFSheet in get and TasksKt in onComplete; any value a switch does not
     * list falls through to its default branch.
     */
    public final int a;

    /**
     * The arguments arrive as target then kind but are stored in the reverse order; neither one is
     * checked here.
     */
    public a_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    /**
     * Ignores a and passes the block straight on with b as the output stream, so b must be a
     * BlockLZ4CompressorOutputStream.
     */
    @Override
    public final void accept(LZ77Compressor.Block block) {
        BlockLZ4CompressorOutputStream.a((BlockLZ4CompressorOutputStream) b, block);
    }

    /**
     * Ignores a; the incoming value must be a SessionEvent and b an EventGDTLogger, otherwise the
     * casts throw.
     */
    @Override
    public final Object apply(Object sessionEvent) {
        return EventGDTLogger.a((EventGDTLogger) b, (SessionEvent) sessionEvent);
    }

    /**
     * Kinds 0 to 3 are listed explicitly, and any other kind reaches AudioSource. For example,
     * kind 3 hands b, as a ListenableFuture, together with the completer to Futures.a, and kind 7
     * casts b to AudioSource.
     */
    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (a) {
            case 0:
                return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) b, completer);
            case 1:
                return CameraRepository.a((CameraRepository) b, completer);
            case 2:
                return LiveDataObservable.d((LiveDataObservable) b, completer);
            case 3:
                return Futures.a((ListenableFuture) b, completer);
            default:
                return AudioSource.c((AudioSource) b, completer);
        }
    }

    /**
     * Does not consult a; the result is whatever Util.b returns for b and the call.
     */
    @Override
    public final EventListener create(Call call) {
        return Util.b((EventListener) b, call);
    }

    /**
     * Kinds 13 and 14 call instance methods on b directly, and 15 goes through Uploader.i. Every
     * other kind, including 0, treats b as a WorkInitializer.
     */
    @Override
    public final Object execute() {
        switch (a) {
            case 13:
                return ((ClientHealthMetricsStore) b).loadClientMetrics();
            case 14:
                return ((EventStore) b).cleanUp();
            case 15:
                return Uploader.i((Uploader) b);
            default:
                return WorkInitializer.a((WorkInitializer) b);
        }
    }

    /**
     * Kind 2 and any unlisted kind treat b as a File and return its absolute path, so kind 5 with
     * a File target works the same as kind 2.
     */
    @Override
    public final Object get() {
        switch (a) {
            case 0:
                return HSSFSheet.a((CellValueRecordInterface) b);
            case 1:
                return ZipPackage.n((PackagePartName) b);
            default:
                return ((File) b).getAbsolutePath();
        }
    }

    /**
     * Kind 28 reads one byte from b itself, 27 goes through the framed LZ4 helper, and anything
     * else goes through the framed Snappy helper.
     */
    @Override
    public final int getAsByte() {
        switch (a) {
            case 27:
                return FramedLZ4CompressorInputStream.d((FramedLZ4CompressorInputStream) b);
            case 28:
                return ((AbstractLZ77CompressorInputStream) b).readOneByte();
            default:
                return FramedSnappyCompressorInputStream.d((FramedSnappyCompressorInputStream) b);
        }
    }

    /**
     * Here b must be a String; the input v is passed on unchanged and the helper's float is
     * returned.
     */
    @Override
    public final float getInterpolation(float v) {
        return Transition.f((String) b, v);
    }

    /**
     * Kind 20 expects b to be a CrashlyticsNativeComponentDeferredProxy. Any other kind casts b to
     * CrashlyticsRemoteConfigListener before calling the static method on
     * RemoteConfigDeferredProxy.
     */
    @Override
    public final void handle(Provider provider) {
        switch (a) {
            case 20:
                CrashlyticsNativeComponentDeferredProxy.a((CrashlyticsNativeComponentDeferredProxy) b, provider);
                break;
            default:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) b, provider);
                break;
        }
    }

    /**
     * Ignores a; b must be a SpecialEffectsController.Operation.
     */
    @Override
    public final void onCancel() {
        SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) b);
    }

    /**
     * Returns the helper's boolean unchanged, with b cast to the View that receives the content.
     */
    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        return InputConnectionCompat.a((View) b, inputContentInfoCompat, i, bundle);
    }

    /**
     * Kind 0 passes the task to TasksKt with b as a CompletableDeferred; every other kind treats b
     * as a Function0 for QrCodeAnalyzer.onScanComplete.
     */
    @Override
    public final void onComplete(Task task) {
        switch (a) {
            case 0:
                TasksKt.a((CompletableDeferred) b, task);
                break;
            default:
                QrCodeAnalyzer.onScanComplete((Function0) b, task);
                break;
        }
    }

    /**
     * The key and bundle are forwarded together with b, which must be a Function2.
     */
    @Override
    public final void onFragmentResult(String s, Bundle bundle) {
        FragmentKt.a((Function2) b, s, bundle);
    }

    /**
     * The selection result comes from NavigationUI.e with b as the NavController.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.e((NavController) b, menuItem);
    }

    /**
     * Ignores a; b must be an AFa1eSDK.
     */
    @Override
    public final void onRemoteConfigUpdateFinished(AFd1dSDK aFd1dSDK) {
        AFa1eSDK.f((AFa1eSDK) b, aFd1dSDK);
    }

    /**
     * Returns the helper's boolean as the accessibility command result, with b as the drag handle
     * view.
     */
    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) b, view, commandArguments);
    }

    /**
     * Kind 18 draws through MaskableFrameLayout, and any other kind through NavigationView.
     */
    @Override
    public final void run(Canvas canvas) {
        switch (a) {
            case 18:
                MaskableFrameLayout.a((MaskableFrameLayout) b, canvas);
                break;
            default:
                NavigationView.b((NavigationView) b, canvas);
                break;
        }
    }

    /**
     * Kind 22 uses SessionReportingCoordinator, and every other kind casts b to a CountDownLatch
     * for Utils.c.
     */
    @Override
    public final Object then(Task task) {
        switch (a) {
            case 22:
                return SessionReportingCoordinator.a((SessionReportingCoordinator) b, task);
            default:
                return Utils.c((CountDownLatch) b, task);
        }
    }

    /**
     * This overload and the next one are told apart only by their parameter type,
     * LoginClient.Result or ImageResponse.
     */
    @Override
    public final void onCompleted(LoginClient.Result result) {
        LoginFragment.b((LoginFragment) b, result);
    }

    @Override
    public final void onCompleted(ImageResponse imageResponse) {
        ProfilePictureView.a((ProfilePictureView) b, imageResponse);
    }
}
