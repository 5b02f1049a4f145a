/*
 * Replaces one entry of a list-valued child of an XML object through the generic BiConsumer
 * interface, so one type can write entries of many different schema lists. An instance pairs a
 * target element with a kind code fixed at construction. On each call, accept switches on that
 * code, casts the target to the one impl class the code names and calls that class's indexed array
 * setter with the index and value. Codes 0 to 2 reach math lists, 3 to 9 presentation lists and 10
 * upward spreadsheet lists. Nothing checks that target and code agree until accept runs.
 */
package app.ooxml.adapters;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTMR;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathArg;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTMRImpl;
import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.CTComment;
import org.openxmlformats.schemas.presentationml.x2006.main.CTCommentAuthor;
import org.openxmlformats.schemas.presentationml.x2006.main.CTEmbeddedFontListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTExtension;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTSlideMasterIdListEntry;
import org.openxmlformats.schemas.presentationml.x2006.main.CTTLTimeCondition;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTEmbeddedFontListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTLTimeConditionListImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTBorder;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCacheField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCalcCell;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCellWatch;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfRule;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCfvo;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCol;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTControl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomProperty;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomSheetView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCustomWorkbookView;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDataValidation;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDefinedName;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTDxf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTField;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTXf;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBookViewsImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTBordersImpl;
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
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDefinedNamesImpl;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;

/**
 * Implements the raw BiConsumer, so both arguments arrive as Object and are cast on every call; an
 * index that is not an Integer, or a value of the wrong element type, fails with
 * ClassCastException at call time rather than at compile time.
 */
public final class ArraySetter implements BiConsumer {
  // Selects which list of the target element is written.
  public final int kind;
  /**
   * Element whose list accept writes into; its runtime class must be the impl class that kind
   * selects, and this is checked only by the cast inside accept.
   */
  public final XmlComplexContentImpl target;

  /**
   * The element comes first and the code second, the reverse of the field order; no validation
   * happens here, so an unknown code is accepted and is only routed to the default branch when
   * accept runs.
   */
  public ArraySetter(XmlComplexContentImpl impl, int kind) {
      this.kind = kind;
      this.target = impl;
  }

  /**
   * The index is cast to Integer and used as a position in the list chosen by kind; each branch
   * returns straight after its single setter call, so one call writes exactly one entry of one
   * list.
   */
  @Override
  public final void accept(Object index, Object value) {
      switch(this.kind) {
      // Code 0 writes an mr entry of an m element and code 1 writes an e entry of an mr element,
      // so these two codes reach successive levels of the same nesting and need targets of
      // different classes.
      case 0:
          ((CTMImpl)this.target).setMrArray(((Integer)index).intValue(), (CTMR)value);
          return;
      case 1:
          ((CTMRImpl)this.target).setEArray(((Integer)index).intValue(), (CTOMathArg)value);
          return;
      case 2:
          ((CTOMathParaImpl)this.target).setOMathArray(((Integer)index).intValue(), (CTOMath)value);
          return;
      // Comment authors are code 3 here but code 2 in ElementRemover; the codes belong to each
      // adapter separately and cannot be passed from one to the other.
      case 3:
          ((CTCommentAuthorListImpl)this.target).setCmAuthorArray(((Integer)index).intValue(), (CTCommentAuthor)value);
          return;
      // This is the presentation comment list; code 19 targets the spreadsheet class with the same
      // simple name, so a target of one kind given the other code fails the cast.
      case 4:
          ((CTCommentListImpl)this.target).setCmArray(((Integer)index).intValue(), (CTComment)value);
          return;
      case 5:
          ((CTEmbeddedFontListImpl)this.target).setEmbeddedFontArray(((Integer)index).intValue(), (CTEmbeddedFontListEntry)value);
          return;
      case 6:
          ((CTExtensionListImpl)this.target).setExtArray(((Integer)index).intValue(), (CTExtension)value);
          return;
      case 7:
          ((CTSlideIdListImpl)this.target).setSldIdArray(((Integer)index).intValue(), (CTSlideIdListEntry)value);
          return;
      case 8:
          ((CTSlideMasterIdListImpl)this.target).setSldMasterIdArray(((Integer)index).intValue(), (CTSlideMasterIdListEntry)value);
          return;
      case 9:
          ((CTTLTimeConditionListImpl)this.target).setCondArray(((Integer)index).intValue(), (CTTLTimeCondition)value);
          return;
      // Codes from 10 on address spreadsheet parts, starting with workbook views.
      case 10:
          ((CTBookViewsImpl)this.target).setWorkbookViewArray(((Integer)index).intValue(), (CTBookView)value);
          return;
      case 11:
          ((CTBordersImpl)this.target).setBorderArray(((Integer)index).intValue(), (CTBorder)value);
          return;
      case 12:
          ((CTCacheFieldsImpl)this.target).setCacheFieldArray(((Integer)index).intValue(), (CTCacheField)value);
          return;
      case 13:
          ((CTCalcChainImpl)this.target).setCArray(((Integer)index).intValue(), (CTCalcCell)value);
          return;
      // Codes 14 and 16 call setXfArray with the same CTXf value type but on two different
      // container classes, so the code must match the container's class, not just the value being
      // written.
      case 14:
          ((CTCellStyleXfsImpl)this.target).setXfArray(((Integer)index).intValue(), (CTXf)value);
          return;
      case 15:
          ((CTCellWatchesImpl)this.target).setCellWatchArray(((Integer)index).intValue(), (CTCellWatch)value);
          return;
      case 16:
          ((CTCellXfsImpl)this.target).setXfArray(((Integer)index).intValue(), (CTXf)value);
          return;
      case 17:
          ((CTColFieldsImpl)this.target).setFieldArray(((Integer)index).intValue(), (CTField)value);
          return;
      case 18:
          ((CTColsImpl)this.target).setColArray(((Integer)index).intValue(), (CTCol)value);
          return;
      // Fully qualified names are needed because the presentation CTCommentListImpl used by code 4
      // is already imported under this simple name.
      case 19:
          ((org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCommentListImpl)this.target)
                  .setCommentArray(((Integer)index).intValue(),
                  (org.openxmlformats.schemas.spreadsheetml.x2006.main.CTComment)value);
          return;
      case 20:
          ((CTConditionalFormattingImpl)this.target).setCfRuleArray(((Integer)index).intValue(), (CTCfRule)value);
          return;
      case 21:
          ((CTControlsImpl)this.target).setControlArray(((Integer)index).intValue(), (CTControl)value);
          return;
      case 22:
          ((CTCustomPropertiesImpl)this.target).setCustomPrArray(((Integer)index).intValue(), (CTCustomProperty)value);
          return;
      case 23:
          ((CTCustomSheetViewsImpl)this.target).setCustomSheetViewArray(((Integer)index).intValue(), (CTCustomSheetView)value);
          return;
      case 24:
          ((CTCustomWorkbookViewsImpl)this.target).setCustomWorkbookViewArray(((Integer)index).intValue(), (CTCustomWorkbookView)value);
          return;
      // Code 25 writes a cfvo entry of a data bar element rather than of a plain list container;
      // the index counts only that bar's cfvo entries.
      case 25:
          ((CTDataBarImpl)this.target).setCfvoArray(((Integer)index).intValue(), (CTCfvo)value);
          return;
      case 26:
          ((CTDataFieldsImpl)this.target).setDataFieldArray(((Integer)index).intValue(), (CTDataField)value);
          return;
      case 27:
          ((CTDataValidationsImpl)this.target).setDataValidationArray(((Integer)index).intValue(), (CTDataValidation)value);
          return;
      case 28:
          ((CTDefinedNamesImpl)this.target).setDefinedNameArray(((Integer)index).intValue(), (CTDefinedName)value);
          return;
      // Every code outside 0 to 28, negatives included, lands here; if the target is not a
      // CTDxfsImpl the cast throws ClassCastException and nothing is written.
      default:
          ((CTDxfsImpl)this.target).setDxfArray(((Integer)index).intValue(), (CTDxf)value);
          return;
      }
  }
}
