/*
 * Adapts one captured object into a java.util.Comparator whose compare() forwards both operands,
 * together with that object, to a static comparison picked by an integer selector.
 */
package androidx.camera.core.internal.compat.workaround;

import androidx.camera.core.impl.SessionConfig;

import java.util.Comparator;
import java.util.Map;

import org.apache.commons.compress.harmony.pack200.BandSet;

public final class DispatchingComparator implements Comparator {
    public final Object target;
    // Selects which comparison compare() dispatches to.
    public final int opcode;

    public DispatchingComparator(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // Selector 0 compares SessionConfig.OutputConfig values via SurfaceSorter; every other
        // value treats target as a Map and passes the uncast operands to BandSet.a.
        switch (this.opcode) {
            case 0:
                return SurfaceSorter.a((SurfaceSorter) this.target, (SessionConfig.OutputConfig) left, (SessionConfig.OutputConfig) right);
            default:
                return BandSet.a((Map) this.target, left, right);
        }
    }
}
