/*
 * Gives index access to the string items of a shared-strings table through a Function. Mode 0
 * returns the item at the Integer index, and any other mode inserts a new item there, shifting
 * later items by one place.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;

public final class SstSiAdapter implements Function {
    public final int mode;

    public final CTSstImpl target;

    public SstSiAdapter(final CTSstImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg0) {
        switch (this.mode) {
            case 0: {
                return this.target.getSiArray((int) (Integer) arg0);
            }
            default: {
                return this.target.insertNewSi((Integer) arg0);
            }
        }
    }
}
