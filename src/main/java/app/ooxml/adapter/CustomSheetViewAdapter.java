/*
 * Turns a custom-sheet-views element into a Function on an Integer index. Mode 0 fetches the view
 * at that index, and any other mode inserts a fresh view there and returns the new element.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;

public final class CustomSheetViewAdapter implements Function {
    public final int mode;

    public final CTCustomSheetViewsImpl target;

    public CustomSheetViewAdapter(final CTCustomSheetViewsImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg0) {
        switch (this.mode) {
            case 0: {
                return this.target.getCustomSheetViewArray((Integer) arg0);
            }
            default: {
                return this.target.insertNewCustomSheetView((Integer) arg0);
            }
        }
    }
}
