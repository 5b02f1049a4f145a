/*
 * Lets callers read or insert custom-property entries by Integer index through a Function. Mode 0
 * returns the existing entry, and every other mode inserts and returns a new one at that index.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;

public final class CustomPropertiesAdapter implements Function {
    public final int mode;

    public final CTCustomPropertiesImpl target;

    public CustomPropertiesAdapter(final CTCustomPropertiesImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg0) {
        switch (this.mode) {
            case 0: {
                return this.target.getCustomPrArray((Integer) arg0);
            }
            default: {
                return this.target.insertNewCustomPr((Integer) arg0);
            }
        }
    }
}
