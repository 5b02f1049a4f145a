/*
 * Maps one value to another in a single step chosen by an index, covering reads from paragraph and
 * character properties and the conversions applied to what those reads return. Many indexes form
 * chains where one case's output is the next case's input, such as 0, 1, 2 for the default tab
 * size or 27, 28 and the default for baseline. Callers therefore compose several instances, and
 * each step casts its argument, so feeding the wrong type throws ClassCastException.
 */
package org.apache.poi.xddf.usermodel.text;

import java.util.function.Function;

import org.apache.poi.ooxml.util.POIXMLUnits;
import org.apache.poi.util.Units;
import org.apache.poi.xddf.usermodel.XDDFColor;
import org.apache.poi.xddf.usermodel.XDDFSolidFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTColor;
import org.openxmlformats.schemas.drawingml.x2006.main.CTHyperlink;
import org.openxmlformats.schemas.drawingml.x2006.main.CTSolidColorFillProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.STCoordinate32;
import org.openxmlformats.schemas.drawingml.x2006.main.STPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextAlignType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextCapsType;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextStrikeType;

/**
 * Mapper for character and paragraph properties and their values, selected by the index
 */
public final class e_2 implements Function {

    /**
     * Selects the case; values outside 0 to 28, including negatives, reach the default, which
     * passes an Integer to a helper in XDDFTextRun.
     */
    public final int a;

    public e_2(int index) {
        this.a=index;
    }

    @Override
    public Object apply(final Object object) {
        switch (a) {
            // Worked chain: a default tab size of 914400 EMU read here is parsed by case 1 to
            // 914400 and becomes 72.0 points in case 2, since Units uses 12700 EMU per point.
            case 0:
                return ((CTTextParagraphProperties)object).xgetDefTabSz();
            case 1:
                return POIXMLUnits.parseLength((STCoordinate32)object);
            // Unboxing a null Long here, or a null Integer in case 9, throws NullPointerException.
            case 2:
                return Units.toPoints((Long)object);
            case 3:
                return XDDFTextParagraph.e((CTTextParagraphProperties)object);
            case 4:
                return XDDFTextParagraph.h((CTTextParagraphProperties)object);
            case 5:
                return ((CTTextParagraphProperties)object).getAlgn();
            case 6:
                return TextAlignment.a((STTextAlignType.Enum)object);
            case 7:
                return ((CTTextParagraphProperties)object).getSpcBef();
            // Case 8 reads the indent as an int, which case 9 widens and converts to points.
            case 8:
                return ((CTTextParagraphProperties)object).getIndent();
            case 9:
                return Units.toPoints(((Integer)object).intValue());
            case 10:
                return ((CTTextParagraphProperties)object).getLnSpc();
            case 11:
                return ((CTTextParagraphProperties)object).getHangingPunct();
            // Cases 12 and 13 turn a highlight CTColor into an XDDFColor; 15 and 16, and 20 and
            // 21, map the strike and caps enums to this package's types.
            case 12:
                return ((CTTextCharacterProperties)object).getHighlight();
            case 13:
                return XDDFColor.forColorContainer((CTColor)object);
            case 14:
                return ((CTTextCharacterProperties)object).getErr();
            case 15:
                return ((CTTextCharacterProperties)object).getStrike();
            case 16:
                return StrikeType.a((STTextStrikeType.Enum)object);
            case 17:
                return ((CTTextCharacterProperties)object).getHlinkClick();
            case 18:
                return new XDDFHyperlink((CTHyperlink)object);
            case 19:
                return ((CTTextCharacterProperties)object).getSz();
            case 20:
                return ((CTTextCharacterProperties)object).getCap();
            case 21:
                return CapsType.a((STTextCapsType.Enum)object);
            case 22:
                return ((CTTextCharacterProperties)object).getNoProof();
            case 23:
                return ((CTTextCharacterProperties)object).getSolidFill();
            case 24:
                return new XDDFSolidFillProperties((CTSolidColorFillProperties)object);
            case 25:
                return ((CTTextCharacterProperties)object).getHlinkMouseOver();
            case 26:
                return new XDDFHyperlink((CTHyperlink)object);
            case 27:
                return ((CTTextCharacterProperties)object).xgetBaseline();
            case 28:
                return POIXMLUnits.parsePercent((STPercentage)object);
            default:
                return XDDFTextRun.b((Integer)object);
        }
    }
}
