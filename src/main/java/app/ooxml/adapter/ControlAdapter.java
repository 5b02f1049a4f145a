/*
 * Adapts a controls element to a Function on an Integer index. Mode 0 reads the control at that
 * position, and any other mode inserts a new control there and returns it, so later controls move
 * one place along.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;

public final class ControlAdapter implements Function {
    public final int mode;

    public final CTControlsImpl target;

    public ControlAdapter(final CTControlsImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg0) {
        switch (this.mode) {
            case 0: {
                return this.target.getControlArray((Integer) arg0);
            }
            default: {
                return this.target.insertNewControl((Integer) arg0);
            }
        }
    }
}
