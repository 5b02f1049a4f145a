/*
 * Wraps a row-fields element as a Function on an Integer index. Mode 0 returns the field at that
 * index, and any other mode inserts a new field there and hands it back.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;

public final class RowFieldAdapter implements Function {
    public final int mode;

    public final CTRowFieldsImpl target;

    public RowFieldAdapter(final CTRowFieldsImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg0) {
        switch (this.mode) {
            case 0: {
                return this.target.getFieldArray((Integer) arg0);
            }
            default: {
                return this.target.insertNewField((Integer) arg0);
            }
        }
    }
}
