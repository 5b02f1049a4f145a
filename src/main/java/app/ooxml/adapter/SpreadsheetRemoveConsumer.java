/*
 * Removes one child element, by Integer position, from whichever XmlBeans spreadsheet container it
 * was built around. The kind chooses both the container class the target is cast to and the remove
 * method that is called. The target is held as the common XmlComplexContentImpl supertype, so the
 * constructor accepts any container, and a target that does not match its kind only fails when
 * accept runs, as a ClassCastException. The numbering differs from SpreadsheetSizeSupplier: fonts,
 * for example, are removed with kind 10 here but counted with kind 9 there.
 */
package app.ooxml.adapter;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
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

public final class SpreadsheetRemoveConsumer implements Consumer {
  // Selects which element type of the target is removed.
  public final int kind;

  /**
   * Typed as the shared supertype and downcast in each case, so it must be paired with the kind
   * for its own container class.
   */
  public final XmlComplexContentImpl target;

  /**
   * No check is made here that target and kind agree; both are stored as given and stay fixed for
   * the object's life.
   */
  public SpreadsheetRemoveConsumer(final XmlComplexContentImpl target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(final Object o) {
    // Each case casts the target before the Integer argument is evaluated, so a wrong container
    // fails first; after that, a null position throws NullPointerException on unboxing.
    switch (kind) {
      // Defined names appear only in this class; SpreadsheetSizeSupplier has no case for them, so
      // its codes for most later containers run one lower.
      case 0:
        ((CTDefinedNamesImpl) target).removeDefinedName((Integer) o);
        return;
      case 1:
        ((CTDxfsImpl) target).removeDxf((Integer) o);
        return;
      case 2:
        ((CTExtensionListImpl) target).removeExt((Integer) o);
        return;
      // This uses the same method name as kind 0, but on the external defined-names container, so
      // the two codes are not interchangeable.
      case 3:
        ((CTExternalDefinedNamesImpl) target).removeDefinedName((Integer) o);
        return;
      case 4:
        ((CTExternalReferencesImpl) target).removeExternalReference((Integer) o);
        return;
      // Kinds 5 to 8 cover external sheet data at different levels: cells in one row, rows in one
      // sheet's data, sheet data in a set, and sheet names.
      case 5:
        ((CTExternalRowImpl) target).removeCell((Integer) o);
        return;
      case 6:
        ((CTExternalSheetDataImpl) target).removeRow((Integer) o);
        return;
      case 7:
        ((CTExternalSheetDataSetImpl) target).removeSheetData((Integer) o);
        return;
      case 8:
        ((CTExternalSheetNamesImpl) target).removeSheetName((Integer) o);
        return;
      case 9:
        ((CTFillsImpl) target).removeFill((Integer) o);
        return;
      case 10:
        ((CTFontsImpl) target).removeFont((Integer) o);
        return;
      case 11:
        ((CTFunctionGroupsImpl) target).removeFunctionGroup((Integer) o);
        return;
      case 12:
        ((CTHyperlinksImpl) target).removeHyperlink((Integer) o);
        return;
      // The children removed from an icon set are its cfvo entries.
      case 13:
        ((CTIconSetImpl) target).removeCfvo((Integer) o);
        return;
      case 14:
        ((CTIgnoredErrorsImpl) target).removeIgnoredError((Integer) o);
        return;
      case 15:
        ((CTIndexedColorsImpl) target).removeRgbColor((Integer) o);
        return;
      case 16:
        ((CTItemsImpl) target).removeItem((Integer) o);
        return;
      case 17:
        ((CTMergeCellsImpl) target).removeMergeCell((Integer) o);
        return;
      case 18:
        ((CTNumFmtsImpl) target).removeNumFmt((Integer) o);
        return;
      case 19:
        ((CTOleObjectsImpl) target).removeOleObject((Integer) o);
        return;
      case 20:
        ((CTPageBreakImpl) target).removeBrk((Integer) o);
        return;
      case 21:
        ((CTPageFieldsImpl) target).removePageField((Integer) o);
        return;
      // Removes one r record from a pivot cache record list.
      case 22:
        ((CTPivotCacheRecordsImpl) target).removeR((Integer) o);
        return;
      case 23:
        ((CTPivotCachesImpl) target).removePivotCache((Integer) o);
        return;
      case 24:
        ((CTPivotFieldsImpl) target).removePivotField((Integer) o);
        return;
      case 25:
        ((CTProtectedRangesImpl) target).removeProtectedRange((Integer) o);
        return;
      case 26:
        ((CTRowFieldsImpl) target).removeField((Integer) o);
        return;
      // Kind 27 removes a cell from one row, while kind 28 removes a whole row from sheet data.
      case 27:
        ((CTRowImpl) target).removeC((Integer) o);
        return;
      case 28:
        ((CTSheetDataImpl) target).removeRow((Integer) o);
        return;
      // Every code outside 0 to 28, negative ones included, ends here. Unless the target really is
      // a CTSheetViewsImpl, the cast throws ClassCastException.
      default:
        ((CTSheetViewsImpl) target).removeSheetView((Integer) o);
        return;
    }
  }
}
