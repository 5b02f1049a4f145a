/*
 * Deletes one entry from a list-valued child of an XML object through the generic Consumer
 * interface, taking only the position to remove. An instance binds a target element to a kind code
 * at construction; accept switches on that code, casts the target to the impl class the code names
 * and calls that class's remove method with the position. The codes are numbered apart from
 * ArraySetter's and cover a different set: customer data, filter columns and mpMap entries can be
 * removed here but not set there, while m rows, defined names and dxfs are only settable there.
 */
package app.ooxml.adapters;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCustomerDataListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAutoFilterImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCalcChainImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellWatchesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellXfsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTColsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTControlsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomPropertiesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomSheetViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCustomWorkbookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataBarImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataFieldsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDataValidationsImpl;

/**
 * Implements the raw Consumer, so the position arrives as Object and must be an Integer; any other
 * type fails with ClassCastException.
 */
public final class ElementRemover implements Consumer {
  // Selects which list of the target element an entry is removed from.
  public final int kind;
  /**
   * Element an entry is removed from; its runtime class must be the impl class that kind selects,
   * checked only by the cast inside accept.
   */
  public final XmlComplexContentImpl target;

  public ElementRemover(XmlComplexContentImpl impl, int kind) {
      this.kind = kind;
      this.target = impl;
  }

  /**
   * Removing shifts later entries down: taking position 2 out of five entries leaves four, and the
   * entry that was at 3 is now at 2, so a caller removing several positions should go from the
   * highest down.
   */
  @Override
  public final void accept(Object index) {
      switch(this.kind) {
      case 0:
          ((CTMRImpl)this.target).removeE((Integer)index);
          return;
      case 1:
          ((CTOMathParaImpl)this.target).removeOMath((Integer)index);
          return;
      case 2:
          ((CTCommentAuthorListImpl)this.target).removeCmAuthor((Integer)index);
          return;
      case 3:
          ((CTCommentListImpl)this.target).removeCm((Integer)index);
          return;
      case 4:
          ((CTCustomerDataListImpl)this.target).removeCustData((Integer)index);
          return;
      case 5:
          ((CTEmbeddedFontListImpl)this.target).removeEmbeddedFont((Integer)index);
          return;
      case 6:
          ((CTExtensionListImpl)this.target).removeExt((Integer)index);
          return;
      case 7:
          ((CTSlideIdListImpl)this.target).removeSldId((Integer)index);
          return;
      case 8:
          ((CTSlideMasterIdListImpl)this.target).removeSldMasterId((Integer)index);
          return;
      case 9:
          ((CTTLTimeConditionListImpl)this.target).removeCond((Integer)index);
          return;
      case 10:
          ((CTAutoFilterImpl)this.target).removeFilterColumn((Integer)index);
          return;
      case 11:
          ((CTBookViewsImpl)this.target).removeWorkbookView((Integer)index);
          return;
      case 12:
          ((CTBordersImpl)this.target).removeBorder((Integer)index);
          return;
      // Code 13 removes an mpMap entry from a single cache field, whereas code 14 removes a whole
      // cache field from the cache fields container; the two need targets of different classes.
      case 13:
          ((CTCacheFieldImpl)this.target).removeMpMap((Integer)index);
          return;
      case 14:
          ((CTCacheFieldsImpl)this.target).removeCacheField((Integer)index);
          return;
      case 15:
          ((CTCalcChainImpl)this.target).removeC((Integer)index);
          return;
      case 16:
          ((CTCellStyleXfsImpl)this.target).removeXf((Integer)index);
          return;
      case 17:
          ((CTCellWatchesImpl)this.target).removeCellWatch((Integer)index);
          return;
      // Codes 16 and 18 both call removeXf, but on different container classes, so the code must
      // match the target's class.
      case 18:
          ((CTCellXfsImpl)this.target).removeXf((Integer)index);
          return;
      case 19:
          ((CTColFieldsImpl)this.target).removeField((Integer)index);
          return;
      case 20:
          ((CTColsImpl)this.target).removeCol((Integer)index);
          return;
      // Fully qualified because the presentation CTCommentListImpl of code 3 already holds this
      // simple name.
      case 21:
          ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl)this.target)
                  .removeComment((Integer)index);
          return;
      case 22:
          ((CTConditionalFormattingImpl)this.target).removeCfRule((Integer)index);
          return;
      case 23:
          ((CTControlsImpl)this.target).removeControl((Integer)index);
          return;
      case 24:
          ((CTCustomPropertiesImpl)this.target).removeCustomPr((Integer)index);
          return;
      case 25:
          ((CTCustomSheetViewsImpl)this.target).removeCustomSheetView((Integer)index);
          return;
      case 26:
          ((CTCustomWorkbookViewsImpl)this.target).removeCustomWorkbookView((Integer)index);
          return;
      case 27:
          ((CTDataBarImpl)this.target).removeCfvo((Integer)index);
          return;
      case 28:
          ((CTDataFieldsImpl)this.target).removeDataField((Integer)index);
          return;
      // Every code outside 0 to 28 lands here; the target must then be a CTDataValidationsImpl or
      // the cast throws.
      default:
          ((CTDataValidationsImpl)this.target).removeDataValidation((Integer)index);
          return;
      }
  }
}
