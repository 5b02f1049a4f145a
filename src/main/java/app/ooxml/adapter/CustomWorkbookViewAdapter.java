/*
 * Provides index-based reads and inserts on a custom-workbook-views element through a Function.
 * Mode 0 returns the view at the Integer index, and all other modes insert and return a new view
 * at that position.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;

public final class CustomWorkbookViewAdapter implements Function {
    public final int mode;

    public final CTCustomWorkbookViewsImpl target;

    public CustomWorkbookViewAdapter(final CTCustomWorkbookViewsImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg0) {
        switch (this.mode) {
            case 0: {
                return this.target.getCustomWorkbookViewArray((Integer) arg0);
            }
            default: {
                return this.target.insertNewCustomWorkbookView((Integer) arg0);
            }
        }
    }
}
