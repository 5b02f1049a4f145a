/*
 * Wraps one FtrHeader and an index so that a single Supplier returns the header property the index
 * selects.
 */
package app.poi.getters;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.FtrHeader;

// Supplies one property of an FtrHeader, selected by index
public final class FtrHeaderSupplier implements Supplier {

    public final FtrHeader header;

    public final int index;

    public FtrHeaderSupplier(FtrHeader header, int index) {
        this.index = index;
        this.header = header;
    }

    /**
     * Indices 0 and 1 return the record type and the grbit value, boxed as a Short after the
     * switch. Any other index, for example 2 or 7, returns the associated range directly.
     */
    @Override
    public final Object get() {
        int i = this.index;
        FtrHeader header = this.header;
        short recordType;
        switch (i) {
            case 0:
                recordType = header.getRecordType();
                break;
            case 1:
                recordType = header.getGrbitFrt();
                break;
            default:
                return header.getAssociatedRange();
        }
        return recordType;
    }
}
