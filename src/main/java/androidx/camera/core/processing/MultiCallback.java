/*
 * Holds three captured objects and implements five unrelated callback interfaces, so one instance
 * can act as a future resolver, a synchronized critical section, a spreadsheet record visitor, an
 * encryption record writer or an HTML node visitor. Each interface method forwards the three
 * objects, plus the argument its caller supplies, to one fixed static method. Only write()
 * consults the selector; the other four ignore it. Which interface a caller uses decides which
 * casts apply, so the stored objects must match that method's expected types or a
 * ClassCastException occurs on the callback.
 */
package androidx.camera.core.processing;

import androidx.camera.core.DynamicRange;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Map;

import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.aggregates.CustomViewSettingsRecordAggregate;
import org.apache.poi.hssf.record.aggregates.PageSettingsBlock;
import org.apache.poi.hssf.record.aggregates.RecordAggregate;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4EncryptionHeader;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4EncryptionVerifier;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4Encryptor;
import org.apache.poi.poifs.crypt.standard.EncryptionRecord;
import org.apache.poi.poifs.crypt.standard.StandardEncryptionHeader;
import org.apache.poi.poifs.crypt.standard.StandardEncryptionVerifier;
import org.apache.poi.poifs.crypt.standard.StandardEncryptor;
import org.apache.poi.util.LittleEndianByteArrayOutputStream;
import org.jsoup.nodes.Element;
import org.jsoup.select.Collector;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeVisitor;

public final class MultiCallback implements CallbackToFutureAdapter.Resolver, SynchronizationGuard.CriticalSection, RecordAggregate.RecordVisitor, EncryptionRecord, NodeVisitor {
    public final Object first;
    public final Object second;
    public final Object third;
    // Selects which encryptor write() dispatches to.
    public final int opcode;

    /**
     * Unlike the general CallbackRunnable constructor, the selector comes first here, before the
     * three objects.
     */
    public MultiCallback(int opcode, Object first, Object second, Object third) {
        this.opcode = opcode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The completer from CallbackToFutureAdapter is appended as the fourth argument, and
        // whatever DefaultSurfaceProcessor.e returns is handed back unchanged as the resolver's
        // result.
        return DefaultSurfaceProcessor.e((DefaultSurfaceProcessor) this.first, (DynamicRange) this.second, (ShaderProvider) this.third, completer);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Invoked by a SynchronizationGuard; the value produced by DefaultScheduler.b is passed
        // back unchanged to that guard's caller.
        return DefaultScheduler.b((DefaultScheduler) this.first, (TransportContext) this.second, (EventInternal) this.third);
    }

    @Override // org.jsoup.select.NodeVisitor
    public final void head(org.jsoup.nodes.Node node, int depth) {
        // Called as jsoup walks the node tree, with the visited node and its depth appended after
        // the evaluator, root element and result list; only head is overridden in this class.
        Collector.a((Evaluator) this.first, (Element) this.second, (Elements) this.third, node, depth);
    }

    @Override // org.apache.poi.hssf.record.aggregates.RecordAggregate.RecordVisitor
    public final void visitRecord(Record record) {
        // Called for each record the aggregate visits, forwarding that record after the page
        // settings block, the map and the custom-view aggregate.
        PageSettingsBlock.a((PageSettingsBlock) this.first, (Map) this.second, (CustomViewSettingsRecordAggregate) this.third, record);
    }

    @Override // org.apache.poi.poifs.crypt.standard.EncryptionRecord
    public final void write(LittleEndianByteArrayOutputStream stream) {
        // Only selector 3 uses the binary RC4 writer; every other value falls to the standard
        // encryptor, with the three fields cast to its header and verifier types.
        switch (this.opcode) {
            case 3:
                BinaryRC4Encryptor.b((EncryptionInfo) this.first, (BinaryRC4EncryptionHeader) this.second, (BinaryRC4EncryptionVerifier) this.third, stream);
                return;
            default:
                StandardEncryptor.b((EncryptionInfo) this.first, (StandardEncryptionHeader) this.second, (StandardEncryptionVerifier) this.third, stream);
                return;
        }
    }
}
