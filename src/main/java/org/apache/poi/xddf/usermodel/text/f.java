/*
 * Tests one condition on an object, chosen by an index fixed at construction. Indexes 0 to 23 ask
 * whether a named child or attribute is present on text character properties. Indexes 24 and 25
 * delegate to static tests on diagram text runs and presentation document parts, and any other
 * index checks whether a File exists on disk.
 */
package org.apache.poi.xddf.usermodel.text;

import java.io.File;
import java.util.function.Predicate;

import org.apache.poi.ooxml.POIXMLDocumentPart;
import org.apache.poi.xslf.usermodel.XSLFDiagram;
import org.apache.poi.xslf.usermodel.XSLFSheet;
import org.openxmlformats.schemas.drawingml.x2006.main.CTRegularTextRun;
import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

/**
 * character properties: test if set, plus a few other tests, selected by the index
 */
public final class f implements Predicate {

    /**
     * Any value outside 0 to 25, including a negative one, selects the file-existence test.
     */
    public final int a;

    public f(int index) {
        this.a=index;
    }

    @Override
    public boolean test(final Object obj) {
        // Each case casts the argument to the type it expects, so a mismatched object throws
        // ClassCastException, and a null argument throws NullPointerException in cases 0 to 23 and
        // the default.
        switch(a) {
        case 0:
            return ((CTTextCharacterProperties)obj).isSetNoProof();
        case 1:
            return ((CTTextCharacterProperties)obj).isSetSolidFill();
        case 2:
            return ((CTTextCharacterProperties)obj).isSetHlinkMouseOver();
        case 3:
            return ((CTTextCharacterProperties)obj).isSetBaseline();
        case 4:
            return ((CTTextCharacterProperties)obj).isSetU();
        case 5:
            return ((CTTextCharacterProperties)obj).isSetI();
        case 6:
            return ((CTTextCharacterProperties)obj).isSetStrike();
        case 7:
            return ((CTTextCharacterProperties)obj).isSetCs();
        case 8:
            return ((CTTextCharacterProperties)obj).isSetSym();
        case 9:
            return ((CTTextCharacterProperties)obj).isSetEa();
        case 10:
            return ((CTTextCharacterProperties)obj).isSetLatin();
        case 11:
            return ((CTTextCharacterProperties)obj).isSetU();
        case 12:
            return ((CTTextCharacterProperties)obj).isSetAltLang();
        case 13:
            return ((CTTextCharacterProperties)obj).isSetKumimoji();
        case 14:
            return ((CTTextCharacterProperties)obj).isSetLang();
        case 15:
            return ((CTTextCharacterProperties)obj).isSetDirty();
        case 16:
            return ((CTTextCharacterProperties)obj).isSetNormalizeH();
        case 17:
            return ((CTTextCharacterProperties)obj).isSetCap();
        case 18:
            return ((CTTextCharacterProperties)obj).isSetB();
        case 19:
            return ((CTTextCharacterProperties)obj).isSetLn();
        case 20:
            return ((CTTextCharacterProperties)obj).isSetBmk();
        case 21:
            return ((CTTextCharacterProperties)obj).isSetKern();
        case 22:
            return ((CTTextCharacterProperties)obj).isSetBaseline();
        case 23:
            return ((CTTextCharacterProperties)obj).isSetSpc();
        case 24:
            return XSLFDiagram.j((CTRegularTextRun)obj);
        case 25:
            return XSLFSheet.i((POIXMLDocumentPart)obj);
        default:
            // File.exists is true for an existing directory as well as a regular file and does not
            // check readability.
            return ((File)obj).exists();
        }
    }
}
