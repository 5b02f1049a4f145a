/*
 * Wraps one ExtendedColor and an index so that a single Supplier returns the color property the
 * index selects.
 */
package app.poi.getters;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.ExtendedColor;

// Supplies one property of an ExtendedColor, selected by index
public final class ExtendedColorSupplier implements Supplier {

    public final ExtendedColor color;

    public final int index;

    public ExtendedColorSupplier(ExtendedColor color, int index) {
        this.index = index;
        this.color = color;
    }

    /**
     * Index 0 gives the type and 3 the RGBA value. Index 4, or any unlisted value such as 9 or -1,
     * returns the theme index, and primitive results are autoboxed.
     */
    @Override
    public final Object get() {
        int i = this.index;
        ExtendedColor ex = this.color;
        switch (i) {
            case 0:
                return ex.getType();
            case 1:
                return ex.getTint();
            case 2:
                return ex.getColorIndex();
            case 3:
                return ex.getRGBA();
            default:
                return ex.getThemeIndex();
        }
    }
}
