/*
 * Removes one run-property element by index as a Consumer. The mode, fixed at construction, picks
 * which repeated property list loses its element at the Integer position, such as colour, italic,
 * bold or strike. Modes 0 to 13 each name one list, and any other mode removes from the font-size
 * list. RunPropertiesSetter and RunPropertiesSizeSupplier use the same mode numbering, so a given
 * mode means the same property in all three.
 */
package app.ooxml.adapter;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RunPropertiesRemover implements Consumer {
    public final int mode;

    public final CTRPrEltImpl target;

    public RunPropertiesRemover(final CTRPrEltImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(final Object arg0) {
        // Example: mode 2 with arg0 = 0 drops the first bold element. If there were two, the
        // remaining one now sits at index 0 and the bold count falls from 2 to 1.
        switch (this.mode) {
            case 0: {
                this.target.removeColor((Integer) arg0);
                break;
            }
            case 1: {
                this.target.removeI((Integer) arg0);
                break;
            }
            case 2: {
                this.target.removeB((Integer) arg0);
                break;
            }
            case 3: {
                this.target.removeStrike((Integer) arg0);
                break;
            }
            case 4: {
                this.target.removeCharset((Integer) arg0);
                break;
            }
            case 5: {
                this.target.removeExtend((Integer) arg0);
                break;
            }
            case 6: {
                this.target.removeOutline((Integer) arg0);
                break;
            }
            case 7: {
                this.target.removeVertAlign((Integer) arg0);
                break;
            }
            case 8: {
                this.target.removeFamily((Integer) arg0);
                break;
            }
            case 9: {
                this.target.removeScheme((Integer) arg0);
                break;
            }
            case 10: {
                this.target.removeCondense((Integer) arg0);
                break;
            }
            case 11: {
                this.target.removeShadow((Integer) arg0);
                break;
            }
            case 12: {
                this.target.removeRFont((Integer) arg0);
                break;
            }
            case 13: {
                this.target.removeU((Integer) arg0);
                break;
            }
            // Every mode outside 0 to 13 reaches this branch, so an unexpected value removes a
            // font-size element instead of raising an error.
            default: {
                this.target.removeSz((Integer) arg0);
                break;
            }
        }
    }
}
