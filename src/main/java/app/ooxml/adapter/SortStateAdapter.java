/*
 * Provides indexed reads and inserts of sort conditions through a Function. Mode 0 returns the
 * condition at the Integer index, and any other mode inserts a new condition at that index and
 * returns it.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;

public final class SortStateAdapter implements Function {
    public final int mode;

    public final CTSortStateImpl target;

    public SortStateAdapter(final CTSortStateImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg0) {
        switch (this.mode) {
            case 0: {
                // The explicit (int) cast and the plain Integer cast in the default branch both
                // unbox arg0, so a null fails in the same way in either mode.
                return this.target.getSortConditionArray((int) (Integer) arg0);
            }
            default: {
                return this.target.insertNewSortCondition((Integer) arg0);
            }
        }
    }
}
