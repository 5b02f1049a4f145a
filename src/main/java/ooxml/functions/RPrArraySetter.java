/*
 * Writes one element into a chosen child list of a CTRPrImpl, as a raw BiConsumer that takes an
 * Integer position and the replacement element. The index given at construction picks the list and
 * also the type the value is cast to. Most codes, including the default, take a CTOnOff. Codes 2,
 * 4, 5, 8, 12, 16, 17, 21, 23, 24, 26, 27 and 28 take their own element types. Nothing is
 * returned.
 */
package ooxml.functions;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFitText;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFonts;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHighlight;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTLanguage;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTOnOff;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTShd;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedHpsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSignedTwipsMeasure;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTString;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTUnderline;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTVerticalAlignRun;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RPrArraySetter implements BiConsumer {
    /**
     * Selects both the setter and the expected value type; because it is final, a value of the
     * wrong type fails on every call, not just once.
     */
    public final int index;
    /**
     * The run-properties element whose children get replaced; writes through it are visible to any
     * other holder of this same reference.
     */
    public final CTRPrImpl target;

    public RPrArraySetter(CTRPrImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object arg, Object value) {
        // Arguments are evaluated left to right, so the position is unboxed first and the value
        // cast second. Either failure throws before the setter is called, so the target's children
        // are not touched.
        switch (index) {
            case 0:
                target.setOMathArray(((Integer) arg).intValue(), (CTOnOff) value);
                break;
            case 1:
                target.setIArray(((Integer) arg).intValue(), (CTOnOff) value);
                break;
            case 2:
                // Spacing takes CTSignedTwipsMeasure, a different type from the CTHpsMeasure used
                // by codes 4 and 12 and the CTSignedHpsMeasure used by code 21.
                target.setSpacingArray(((Integer) arg).intValue(), (CTSignedTwipsMeasure) value);
                break;
            case 3:
                target.setOutlineArray(((Integer) arg).intValue(), (CTOnOff) value);
                break;
            case 4:
                // Codes 4 and 12 both cast to CTHpsMeasure. For example, index 12 with position 0
                // and a CTHpsMeasure calls setKernArray(0, value).
                target.setSzCsArray(((Integer) arg).intValue(), (CTHpsMeasure) value);
                break;
            case 5:
                target.setHighlightArray(((Integer) arg).intValue(), (CTHighlight) value);
                break;
            case 6:
                // Code 6 sets the Cs list, and code 9 sets ICs; both take CTOnOff, so swapping the
                // two codes compiles and runs but writes to the other list.
                target.setCsArray(((Integer) arg).intValue(), (CTOnOff) value);
                break;
            case 7:
                target.setVanishArray(((Integer) arg).intValue(), (CTOnOff) value);
                break;
            case 8:
                target.setLangArray(((Integer) arg).intValue(), (CTLanguage) value);
                break;
            case 9:
                target.setICsArray(((Integer) arg).intValue(), (CTOnOff) value);
                break;
            case 10:
                target.setBArray(((Integer) arg).intValue(), (CTOnOff) value);
                break;
            case 11:
                target.setBCsArray(((Integer) arg).intValue(), (CTOnOff) value);
                break;
            case 12:
                target.setKernArray(((Integer) arg).intValue(), (CTHpsMeasure) value);
                break;
            case 13:
                target.setStrikeArray(((Integer) arg).intValue(), (CTOnOff) value);
                break;
            case 14:
                target.setDstrikeArray(((Integer) arg).intValue(), (CTOnOff) value);
                break;
            case 15:
                target.setCapsArray(((Integer) arg).intValue(), (CTOnOff) value);
                break;
            case 16:
                target.setFitTextArray(((Integer) arg).intValue(), (CTFitText) value);
                break;
            case 17:
                target.setVertAlignArray(((Integer) arg).intValue(), (CTVerticalAlignRun) value);
                break;
            case 18:
                target.setShadowArray(((Integer) arg).intValue(), (CTOnOff) value);
                break;
            case 19:
                target.setSnapToGridArray(((Integer) arg).intValue(), (CTOnOff) value);
                break;
            case 20:
                target.setSpecVanishArray(((Integer) arg).intValue(), (CTOnOff) value);
                break;
            case 21:
                // Position needs a CTSignedHpsMeasure, which is not the type that codes 4 and 12
                // cast to, so a value meant for those codes can fail here with ClassCastException.
                target.setPositionArray(((Integer) arg).intValue(), (CTSignedHpsMeasure) value);
                break;
            case 22:
                target.setEmbossArray(((Integer) arg).intValue(), (CTOnOff) value);
                break;
            case 23:
                // RStyle is the only code that takes a CTString.
                target.setRStyleArray(((Integer) arg).intValue(), (CTString) value);
                break;
            case 24:
                target.setShdArray(((Integer) arg).intValue(), (CTShd) value);
                break;
            case 25:
                target.setNoProofArray(((Integer) arg).intValue(), (CTOnOff) value);
                break;
            case 26:
                target.setEmArray(((Integer) arg).intValue(), (CTEm) value);
                break;
            case 27:
                target.setUArray(((Integer) arg).intValue(), (CTUnderline) value);
                break;
            case 28:
                // Code 28 casts to CTFonts.
                target.setRFontsArray(((Integer) arg).intValue(), (CTFonts) value);
                break;
            // Code 29 and any unlisted value, negative ones included, set Imprint. For example,
            // index 30 with position 1 replaces the Imprint element at position 1 with the given
            // CTOnOff.
            default:
                target.setImprintArray(((Integer) arg).intValue(), (CTOnOff) value);
                break;
        }
    }
}
