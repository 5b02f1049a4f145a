/*
 * Applies the same selector dispatch as the other Runnables here, but with four captured objects:
 * run() casts them in stored order to the parameters of the static method the selector picks and
 * calls it once.
 */
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.facebook.appevents.suggestedevents.ViewOnClickListener;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import java.util.List;

import org.json.JSONObject;

public final class ProcessorRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    // Selects which target method run() dispatches to.
    public final int opcode;

    /**
     * Callers must match each of the four objects to the cast in the chosen case; nothing is
     * validated until run().
     */
    public ProcessorRunnable(int opcode, Object first, Object second, Object third, Object fourth) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Selectors 0 to 2 are listed and every other value runs DefaultScheduler.a. Case 0 takes
        // the same processor, dynamic range and shader provider as MultiCallback.attachCompleter,
        // plus a completer as its fourth argument.
        switch (this.opcode) {
            case 0:
                DefaultSurfaceProcessor.k((DefaultSurfaceProcessor) this.first, (DynamicRange) this.second, (ShaderProvider) this.third, (CallbackToFutureAdapter.Completer) this.fourth);
                return;
            case 1:
                Schedulers.b((List) this.first, (WorkGenerationalId) this.second, (Configuration) this.third, (WorkDatabase) this.fourth);
                return;
            case 2:
                ViewOnClickListener.a((JSONObject) this.first, (String) this.second, (ViewOnClickListener) this.third, (String) this.fourth);
                return;
            default:
                DefaultScheduler.a((DefaultScheduler) this.first, (TransportContext) this.second, (TransportScheduleCallback) this.third, (EventInternal) this.fourth);
                return;
        }
    }
}
