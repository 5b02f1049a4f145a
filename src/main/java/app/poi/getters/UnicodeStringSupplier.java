/*
 * Wraps one UnicodeString and an index so that a single Supplier returns the string property the
 * index selects.
 */
package app.poi.getters;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.UnicodeString;

// Supplies one property of a UnicodeString, selected by index
public final class UnicodeStringSupplier implements Supplier {

    public final UnicodeString string;

    public final int index;

    public UnicodeStringSupplier(UnicodeString string, int index) {
        this.index = index;
        this.string = string;
    }

    /**
     * Indices 0 to 3 give the character count, option flags, text and UnicodeString.a. Index 4 and
     * any unlisted value return the extended rich text data.
     */
    @Override
    public final Object get() {
        int i = this.index;
        UnicodeString str = this.string;
        switch (i) {
            case 0:
                return str.getCharCount();
            case 1:
                return str.getOptionFlags();
            case 2:
                return str.getString();
            case 3:
                return UnicodeString.a(str);
            default:
                return str.getExtendedRst();
        }
    }
}
