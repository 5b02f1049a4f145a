/*
 * Wraps one FormatRun and an index so that a single Supplier returns either its character position
 * or its font index.
 */
package app.poi.getters;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.FormatRun;

// Supplies one property of a FormatRun, selected by index
public final class FormatRunSupplier implements Supplier {

    public final FormatRun run;

    public final int index;

    public FormatRunSupplier(FormatRun run, int index) {
        this.index = index;
        this.run = run;
    }

    /**
     * Index 0 gives the character position, and every other value gives the font index. Both
     * results are held in a short and boxed as a Short on return.
     */
    @Override
    public final Object get() {
        int i = this.index;
        FormatRun run = this.run;
        short characterPos;
        switch (i) {
            case 0:
                characterPos = run.getCharacterPos();
                break;
            default:
                characterPos = run.getFontIndex();
                break;
        }
        return characterPos;
    }
}
