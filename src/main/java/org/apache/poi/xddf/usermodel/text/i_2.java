/*
 * Applies one extraction or conversion to its argument, chosen by an index fixed at construction.
 * The cases span character spacing, presentation paragraph and header-footer helpers, a
 * word-processing document helper, and table cell margins and borders. Several cases form chains
 * where one output feeds the next instance: 0, 1, 2 turn a baseline into a result via XDDFTextRun,
 * and 3, 4, 5 turn character spacing into points. Every case casts its argument, so an object of
 * another type throws ClassCastException.
 */
package org.apache.poi.xddf.usermodel.text;

import java.util.function.Function;

import org.apache.poi.ooxml.util.POIXMLUnits;
import org.apache.poi.util.Units;
import org.apache.poi.xslf.usermodel.XSLFDiagram;
import org.apache.poi.xslf.usermodel.XSLFPlaceholderDetails;
import org.apache.poi.xslf.usermodel.XSLFTextParagraph;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraph;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextParagraphProperties;
import org.openxmlformats.schemas.drawingml.x2006.main.STPercentage;
import org.openxmlformats.schemas.drawingml.x2006.main.STTextPoint;
import org.openxmlformats.schemas.presentationml.x2006.main.CTHeaderFooter;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

/**
 * extract a property or value from the given object, selected by the index
 */
public final class i_2 implements Function {

    /**
     * Values outside 0 to 28, including negatives, reach the default and test for a left border.
     */
    public final int a;

    public i_2(int index) {
        this.a=index;
    }
    
    @Override
    public Object apply(Object val) {
        switch(a) {
            case 0: return ((CTTextCharacterProperties)val).xgetBaseline();
            case 1: return POIXMLUnits.parsePercent((STPercentage)val);
            case 2: return XDDFTextRun.c((Integer)val);
            case 3: return ((CTTextCharacterProperties)val).xgetSpc();
            case 4: return POIXMLUnits.parseLength((STTextPoint)val);
            // Unboxing a null Long here throws NullPointerException.
            case 5: return Units.toPoints((Long)val);
            // Cases 6 to 23 pass the cast argument straight to static helpers of other classes and
            // return their result unchanged.
            case 6:return XSLFDiagram.i((CTTextParagraph)val);
            case 7:return XSLFPlaceholderDetails.c((CTHeaderFooter)val);
            case 8:return XSLFPlaceholderDetails.d((CTHeaderFooter)val);
            case 9:return XSLFPlaceholderDetails.a((CTHeaderFooter)val);
            case 10:return XSLFPlaceholderDetails.b((CTHeaderFooter)val);
            case 11:return XSLFTextParagraph.r((CTTextParagraphProperties)val);
            case 12:return XSLFTextParagraph.t((CTTextParagraphProperties)val);
            case 13:return XSLFTextParagraph.h((CTTextParagraphProperties)val);
            case 14:return XSLFTextParagraph.A((CTTextParagraphProperties)val);
            case 15:return XSLFTextParagraph.e((CTTextParagraphProperties)val);
            case 16:return XSLFTextParagraph.i((CTTextParagraphProperties)val);
            case 17:return XSLFTextParagraph.y((CTTextParagraphProperties)val);
            case 18:return XSLFTextParagraph.u((CTTextParagraphProperties)val);
            case 19:return XSLFTextParagraph.d((CTTextParagraphProperties)val);
            case 20:return XSLFTextParagraph.p((CTTextParagraphProperties)val);
            case 21:return XSLFTextParagraph.q((CTTextParagraphProperties)val);
            case 22:return XSLFTextParagraph.g((CTTextParagraphProperties)val);
            case 23:return XWPFDocument.i((Long)val);
            // Cases 24 and 25 return margin children, which are null when absent; cases 26 onward
            // return a Boolean for whether a border child is present.
            case 24:return ((CTTblCellMar)val).getBottom();
            case 25:return ((CTTblCellMar)val).getLeft();
            case 26:return ((CTTblBorders)val).isSetInsideH();
            case 27:return ((CTTblBorders)val).isSetBottom();
            case 28:return ((CTTblBorders)val).isSetInsideV();
            default:return ((CTTblBorders)val).isSetLeft();
        }
    }
}
