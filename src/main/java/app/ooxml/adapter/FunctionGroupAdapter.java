/*
 * Maps an Integer index to a function-group entry through a Function. With mode 0 it returns the
 * existing entry, and with any other mode it inserts a new group at that index and returns it.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;

public final class FunctionGroupAdapter implements Function {
    public final int mode;

    public final CTFunctionGroupsImpl target;

    public FunctionGroupAdapter(final CTFunctionGroupsImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg0) {
        switch (this.mode) {
            case 0: {
                return this.target.getFunctionGroupArray((Integer) arg0);
            }
            default: {
                return this.target.insertNewFunctionGroup((Integer) arg0);
            }
        }
    }
}
