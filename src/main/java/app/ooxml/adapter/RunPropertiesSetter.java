/*
 * Replaces one run-property element by index as a BiConsumer, with arg0 as the Integer position
 * and arg1 as the new element. The fixed mode chooses the property list, and arg1 is cast to the
 * schema type that list holds. Modes 0 to 13 each name one list, and any other mode writes the
 * font-size list. The numbering matches RunPropertiesRemover and RunPropertiesSizeSupplier.
 */
package app.ooxml.adapter;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBooleanProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTColor;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontScheme;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTFontSize;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTIntProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTUnderlineProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTVerticalAlignFontProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RunPropertiesSetter implements BiConsumer {
    public final int mode;

    public final CTRPrEltImpl target;

    public RunPropertiesSetter(final CTRPrEltImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(final Object arg0, final Object arg1) {
        // Example: mode 0 with arg0 = 1 and a CTColor replaces the second colour element of the
        // run. arg0 should stay below the size reported for the same mode.
        switch (this.mode) {
            case 0: {
                this.target.setColorArray((Integer) arg0, (CTColor) arg1);
                break;
            }
            case 1: {
                // Modes 1, 2, 3, 5, 6, 10 and 11 all take CTBooleanProperty. A boolean value given
                // with the wrong one of these modes passes the cast and writes a different
                // property instead of failing.
                this.target.setIArray((Integer) arg0, (CTBooleanProperty) arg1);
                break;
            }
            case 2: {
                this.target.setBArray((Integer) arg0, (CTBooleanProperty) arg1);
                break;
            }
            case 3: {
                this.target.setStrikeArray((Integer) arg0, (CTBooleanProperty) arg1);
                break;
            }
            case 4: {
                // Charset here and family in mode 8 both take CTIntProperty, so mixing up these
                // two modes is also not caught by the cast.
                this.target.setCharsetArray((Integer) arg0, (CTIntProperty) arg1);
                break;
            }
            case 5: {
                this.target.setExtendArray((Integer) arg0, (CTBooleanProperty) arg1);
                break;
            }
            case 6: {
                this.target.setOutlineArray((Integer) arg0, (CTBooleanProperty) arg1);
                break;
            }
            case 7: {
                this.target.setVertAlignArray((Integer) arg0, (CTVerticalAlignFontProperty) arg1);
                break;
            }
            case 8: {
                this.target.setFamilyArray((Integer) arg0, (CTIntProperty) arg1);
                break;
            }
            case 9: {
                this.target.setSchemeArray((Integer) arg0, (CTFontScheme) arg1);
                break;
            }
            case 10: {
                this.target.setCondenseArray((Integer) arg0, (CTBooleanProperty) arg1);
                break;
            }
            case 11: {
                this.target.setShadowArray((Integer) arg0, (CTBooleanProperty) arg1);
                break;
            }
            case 12: {
                this.target.setRFontArray((Integer) arg0, (CTFontName) arg1);
                break;
            }
            case 13: {
                this.target.setUArray((Integer) arg0, (CTUnderlineProperty) arg1);
                break;
            }
            // Any mode outside 0 to 13 lands here, so arg1 must then be a CTFontSize or the cast
            // throws ClassCastException.
            default: {
                this.target.setSzArray((Integer) arg0, (CTFontSize) arg1);
                break;
            }
        }
    }
}
