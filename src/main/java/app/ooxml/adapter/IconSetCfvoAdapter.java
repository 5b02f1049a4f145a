/*
 * Exposes an icon set's value objects by Integer index as a Function. Mode 0 returns the one at
 * that position, and any other mode inserts a new value object there and returns it.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;

public final class IconSetCfvoAdapter implements Function {
    public final int mode;

    public final CTIconSetImpl target;

    public IconSetCfvoAdapter(final CTIconSetImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg0) {
        switch (this.mode) {
            case 0: {
                return this.target.getCfvoArray((Integer) arg0);
            }
            default: {
                return this.target.insertNewCfvo((Integer) arg0);
            }
        }
    }
}
