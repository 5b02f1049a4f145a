/*
 * Counts the repeated child elements of one of 26 element kinds behind a single Supplier. The
 * kinds come from spreadsheet, word-processing and XML-signature schemas. The caller pairs a
 * target with the mode that names its kind, and get() casts the target to that kind and returns
 * the size of the matching child array as an Integer. Modes 0 to 24 each select one kind. Any
 * other value counts the references of a signed-info element.
 */
package app.ooxml.adapter;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSortStateImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSstImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableColumnsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTablePartsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStyleImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTTableStylesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTAbstractNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTColumnsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStyleImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;
import org.w3.x2000.x09.xmldsig.impl.SignatureTypeImpl;
import org.w3.x2000.x09.xmldsig.impl.SignedInfoTypeImpl;

public final class ComplexTypeSizeSupplier implements Supplier {
    /**
     * Decides which concrete class get() casts target to. A mode that does not match the target's
     * real class makes get() throw ClassCastException rather than return zero.
     */
    public final int mode;

    // Concrete type depends on mode; cast accordingly in get().
    public final XmlComplexContentImpl target;

    /**
     * Nothing here checks that mode and target agree, so a mismatch only shows up on the first
     * get() call.
     */
    public ComplexTypeSizeSupplier(final XmlComplexContentImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Example: a CTStylesImpl holding three style elements, built with mode 21, returns
        // Integer 3. The same object built with mode 20 fails the cast to CTStyleImpl instead.
        switch (this.mode) {
            // Modes 0 to 7 cover spreadsheet types, 8 to 23 cover word-processing types, and 24
            // and the default cover XML-signature types.
            case 0: {
                return ((CTSingleXmlCellsImpl) this.target).sizeOfSingleXmlCellArray();
            }
            case 1: {
                return ((CTSortStateImpl) this.target).sizeOfSortConditionArray();
            }
            case 2: {
                return ((CTSstImpl) this.target).sizeOfSiArray();
            }
            case 3: {
                return ((CTTableColumnsImpl) this.target).sizeOfTableColumnArray();
            }
            case 4: {
                return ((CTTablePartsImpl) this.target).sizeOfTablePartArray();
            }
            case 5: {
                // Mode 5 counts the elements inside one table style, while mode 6 counts the table
                // styles in a collection. The two types differ, so swapping the modes fails the
                // cast.
                return ((CTTableStyleImpl) this.target).sizeOfTableStyleElementArray();
            }
            case 6: {
                return ((CTTableStylesImpl) this.target).sizeOfTableStyleArray();
            }
            case 7: {
                return ((CTWorkbookImpl) this.target).sizeOfFileRecoveryPrArray();
            }
            case 8: {
                return ((CTAbstractNumImpl) this.target).sizeOfLvlArray();
            }
            case 9: {
                return ((CTColumnsImpl) this.target).sizeOfColArray();
            }
            case 10: {
                return ((CTCommentsImpl) this.target).sizeOfCommentArray();
            }
            case 11: {
                return ((CTCustomXmlPrImpl) this.target).sizeOfAttrArray();
            }
            case 12: {
                return ((CTEndnotesImpl) this.target).sizeOfEndnoteArray();
            }
            case 13: {
                return ((CTFootnotesImpl) this.target).sizeOfFootnoteArray();
            }
            case 14: {
                return ((CTLatentStylesImpl) this.target).sizeOfLsdExceptionArray();
            }
            case 15: {
                return ((CTNumImpl) this.target).sizeOfLvlOverrideArray();
            }
            case 16: {
                // Modes 16 and 17, and likewise 11 and 19, call a method with the same name on two
                // unrelated types. Each needs its own case because the cast decides which method
                // is reached.
                return ((CTSdtComboBoxImpl) this.target).sizeOfListItemArray();
            }
            case 17: {
                return ((CTSdtDropDownListImpl) this.target).sizeOfListItemArray();
            }
            case 18: {
                return ((CTSdtEndPrImpl) this.target).sizeOfRPrArray();
            }
            case 19: {
                return ((CTSmartTagPrImpl) this.target).sizeOfAttrArray();
            }
            case 20: {
                return ((CTStyleImpl) this.target).sizeOfTblStylePrArray();
            }
            case 21: {
                return ((CTStylesImpl) this.target).sizeOfStyleArray();
            }
            case 22: {
                return ((CTTabsImpl) this.target).sizeOfTabArray();
            }
            case 23: {
                return ((CTTblGridBaseImpl) this.target).sizeOfGridColArray();
            }
            case 24: {
                return ((SignatureTypeImpl) this.target).sizeOfObjectArray();
            }
            default: {
                // Catches every mode outside 0 to 24, negatives included. A wrong mode therefore
                // ends in this cast rather than in an error that names the mode.
                return ((SignedInfoTypeImpl) this.target).sizeOfReferenceArray();
            }
        }
    }
}
