/*
 * Wraps one ExtRst and an index so that a single Supplier can return whichever property the index
 * selects. Both fields are final, so each supplier always yields the same property of the same
 * record.
 */
package app.poi.getters;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.ExtRst;

// Supplies one property of an ExtRst, selected by index
public final class ExtRstSupplier implements Supplier {

    public final ExtRst rst;

    public final int index;

    public ExtRstSupplier(ExtRst rst, int index) {
        this.index = index;
        this.rst = rst;
    }

    /**
     * Indices 0 to 5 are listed explicitly, and any other value, including negatives, reaches
     * ExtRst.a. For example, index 3 returns the number of runs, boxed as an Object.
     */
    @Override
    public final Object get() {
        int i = this.index;
        ExtRst rst = this.rst;
        switch (i) {
            case 0:
                return ExtRst.b(rst);
            case 1:
                return rst.getFormattingFontIndex();
            case 2:
                return rst.getFormattingOptions();
            case 3:
                return rst.getNumberOfRuns();
            case 4:
                return rst.getPhoneticText();
            case 5:
                return rst.getPhRuns();
            default:
                return ExtRst.a(rst);
        }
    }
}
