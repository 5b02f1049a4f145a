/*
 * Counts the children of one repeated element in an XmlBeans spreadsheet container, chosen by
 * kind, and returns the count boxed as an Integer. The target is stored as XmlComplexContentImpl
 * and cast in each case, so a target that does not match its code only fails when get runs, with
 * ClassCastException. Codes 0 to 28 are explicit, and every other value is treated as a sheets
 * container. The codes are shifted against SpreadsheetRemoveConsumer: this class has no
 * defined-names case and ends with sheets, so dxfs are 0 here and 1 there.
 */
package app.ooxml.adapter;

import java.util.function.Supplier;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalReferencesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetDataSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExternalSheetNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFillsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFunctionGroupsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIconSetImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIgnoredErrorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTIndexedColorsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTItemsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTNumFmtsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTOleObjectsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageBreakImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPageFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCacheRecordsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotCachesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTPivotFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRowImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetDataImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSheetsImpl;

public final class SpreadsheetSizeSupplier implements Supplier {
  // Selects which element array of the target is counted.
  public final int kind;

  /**
   * Held as the common supertype so that one class can serve thirty distinct container classes.
   */
  public final XmlComplexContentImpl target;

  public SpreadsheetSizeSupplier(final XmlComplexContentImpl target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return ((CTDxfsImpl) target).sizeOfDxfArray();
      case 1:
        return ((CTExtensionListImpl) target).sizeOfExtArray();
      // External defined names are kind 2 here but kind 3 in SpreadsheetRemoveConsumer.
      case 2:
        return ((CTExternalDefinedNamesImpl) target).sizeOfDefinedNameArray();
      case 3:
        return ((CTExternalReferencesImpl) target).sizeOfExternalReferenceArray();
      // Kind 4 counts cells in one external row and kind 5 counts rows in external sheet data, so
      // the two differ in level, not only in name.
      case 4:
        return ((CTExternalRowImpl) target).sizeOfCellArray();
      case 5:
        return ((CTExternalSheetDataImpl) target).sizeOfRowArray();
      case 6:
        return ((CTExternalSheetDataSetImpl) target).sizeOfSheetDataArray();
      case 7:
        return ((CTExternalSheetNamesImpl) target).sizeOfSheetNameArray();
      case 8:
        return ((CTFillsImpl) target).sizeOfFillArray();
      case 9:
        return ((CTFontsImpl) target).sizeOfFontArray();
      case 10:
        return ((CTFunctionGroupsImpl) target).sizeOfFunctionGroupArray();
      case 11:
        return ((CTHyperlinksImpl) target).sizeOfHyperlinkArray();
      // Counts the cfvo entries of an icon set.
      case 12:
        return ((CTIconSetImpl) target).sizeOfCfvoArray();
      case 13:
        return ((CTIgnoredErrorsImpl) target).sizeOfIgnoredErrorArray();
      case 14:
        return ((CTIndexedColorsImpl) target).sizeOfRgbColorArray();
      case 15:
        return ((CTItemsImpl) target).sizeOfItemArray();
      case 16:
        return ((CTMergeCellsImpl) target).sizeOfMergeCellArray();
      case 17:
        return ((CTNumFmtsImpl) target).sizeOfNumFmtArray();
      case 18:
        return ((CTOleObjectsImpl) target).sizeOfOleObjectArray();
      case 19:
        return ((CTPageBreakImpl) target).sizeOfBrkArray();
      case 20:
        return ((CTPageFieldsImpl) target).sizeOfPageFieldArray();
      // Counts the r records of a pivot cache record list; the matching removal code is 22.
      case 21:
        return ((CTPivotCacheRecordsImpl) target).sizeOfRArray();
      case 22:
        return ((CTPivotCachesImpl) target).sizeOfPivotCacheArray();
      case 23:
        return ((CTPivotFieldsImpl) target).sizeOfPivotFieldArray();
      case 24:
        return ((CTProtectedRangesImpl) target).sizeOfProtectedRangeArray();
      case 25:
        return ((CTRowFieldsImpl) target).sizeOfFieldArray();
      // Kind 26 counts cells in a single row, whereas kind 27 counts rows in the sheet data.
      case 26:
        return ((CTRowImpl) target).sizeOfCArray();
      case 27:
        return ((CTSheetDataImpl) target).sizeOfRowArray();
      // Sheet views are 28 here but fall under the default branch in SpreadsheetRemoveConsumer.
      case 28:
        return ((CTSheetViewsImpl) target).sizeOfSheetViewArray();
      // Any code outside 0 to 28 is read as a sheets container. SpreadsheetRemoveConsumer has no
      // sheets case; its default handles sheet views instead.
      default:
        return ((CTSheetsImpl) target).sizeOfSheetArray();
    }
  }
}
