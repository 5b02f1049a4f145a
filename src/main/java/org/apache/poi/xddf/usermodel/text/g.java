/*
 * Reads one character property, or converts a value already read, in a single step selected by an
 * index. Getter cases take a CTTextCharacterProperties and return the raw schema value. Converter
 * cases take that value and turn it into this package's types, a Locale, line properties or a
 * helper result from XDDFTextRun. Chaining two instances, for instance 0 then 1 or 18 then 19,
 * yields a usable value from the raw element.
 */
package org.apache.poi.xddf.usermodel.text;

import java.util.Locale;
import java.util.function.Function;

import org.apache.poi.xddf.usermodel.XDDFLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTLineProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextFont;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextCapsType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextStrikeType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextUnderlineType;

/**
 * character properties: get the respective property or value, selected by the index<br>
 */
public final class g implements Function {

    /**
     * Values outside 0 to 28, negatives included, reach the default, which hands an Integer to
     * XDDFTextRun.
     */
    public final int a;

    public g(int index) {
        this.a=index;
    }

    @Override
    public Object apply(final Object object) {
        switch (a) {
            case 0:
                return ((CTTextCharacterProperties)object).getU();
            case 1:
                return UnderlineType.a((STTextUnderlineType.Enum)object);
            case 2:
                return ((CTTextCharacterProperties)object).getI();
            case 3:
                return ((CTTextCharacterProperties)object).getStrike();
            case 4:
                return XDDFTextRun.d((STTextStrikeType.Enum)object);
            case 5:
                // Cases 5, 7, 9 and 11 expect a CTTextFont, the kind of value returned by the sym,
                // cs, ea and latin getters in cases 6, 8, 10 and 12.
                return XDDFTextRun.g((CTTextFont)object);
            case 6:
                return ((CTTextCharacterProperties)object).getSym();
            case 7:
                return XDDFTextRun.f((CTTextFont)object);
            case 8:
                return ((CTTextCharacterProperties)object).getCs();
            case 9:
                return XDDFTextRun.e((CTTextFont)object);
            case 10:
                return ((CTTextCharacterProperties)object).getEa();
            case 11:
                return XDDFTextRun.a((CTTextFont)object);
            case 12:
                return ((CTTextCharacterProperties)object).getLatin();
            case 13:
                return ((CTTextCharacterProperties)object).getU();
            case 14:
                return XDDFTextRun.i((STTextUnderlineType.Enum)object);
            case 15:
                return ((CTTextCharacterProperties)object).getAltLang();
            case 16:
                // Locale.forLanguageTag parses a BCP 47 tag, so "en-US" gives language en and
                // country US; a null string throws NullPointerException.
                return Locale.forLanguageTag((String)object);
            case 17:
                return ((CTTextCharacterProperties)object).getKumimoji();
            case 18:
                return ((CTTextCharacterProperties)object).getLang();
            case 19:
                return Locale.forLanguageTag((String)object);
            case 20:
                return ((CTTextCharacterProperties)object).getDirty();
            case 21:
                return ((CTTextCharacterProperties)object).getNormalizeH();
            case 22:
                return ((CTTextCharacterProperties)object).getCap();
            case 23:
                return XDDFTextRun.j((STTextCapsType.Enum)object);
            case 24:
                return ((CTTextCharacterProperties)object).getB();
            case 25:
                return ((CTTextCharacterProperties)object).getLn();
            case 26:
                // Wraps the line element read by case 25 in an XDDFLineProperties.
                return new XDDFLineProperties((CTLineProperties)object);
            case 27:
                return ((CTTextCharacterProperties)object).getBmk();
            case 28:
                return ((CTTextCharacterProperties)object).getKern();
            default:
                // The Integer is passed on boxed, so no unboxing happens in this class.
                return XDDFTextRun.h((Integer)object);
        }
    }
}
