/*
 * Gives indexed read and insert access to fifteen different child lists of one CTOMathArgImpl
 * through a single Function. The list and the operation are both chosen by the kind code fixed at
 * construction. Codes come in pairs, so 2n and 2n+1 address the same n-th list.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathArgImpl;

public final class OMathArgAccessor implements Function {
  // Even values read an element of a list, odd values insert a new one.
  public final int kind;
  public final CTOMathArgImpl target;

  public OMathArgAccessor(CTOMathArgImpl impl, int kind) {
      this.kind = kind;
      this.target = impl;
  }

  /**
   * The argument must be an Integer position within the selected list; reads return the existing
   * entry, and inserts return the entry they create.
   */
  @Override
  public final Object apply(Object index) {
      // Kind 12 with index 1 returns the second d entry, while kind 13 with index 1 creates a new
      // d entry in second place, moving the old one to third.
      switch(this.kind) {
      case 0:
          return this.target.getCustomXmlDelRangeStartArray(((Integer)index).intValue());
      case 1:
          return this.target.insertNewCustomXmlDelRangeStart((Integer)index);
      case 2:
          return this.target.getSSubSupArray(((Integer)index).intValue());
      case 3:
          return this.target.insertNewSSubSup((Integer)index);
      case 4:
          return this.target.getMoveToArray(((Integer)index).intValue());
      case 5:
          return this.target.insertNewMoveTo((Integer)index);
      case 6:
          return this.target.getMoveFromRangeEndArray(((Integer)index).intValue());
      case 7:
          return this.target.insertNewMoveFromRangeEnd((Integer)index);
      case 8:
          return this.target.getCustomXmlArray(((Integer)index).intValue());
      case 9:
          return this.target.insertNewCustomXml((Integer)index);
      case 10:
          return this.target.getOMathParaArray(((Integer)index).intValue());
      case 11:
          return this.target.insertNewOMathPara((Integer)index);
      case 12:
          return this.target.getDArray(((Integer)index).intValue());
      case 13:
          return this.target.insertNewD((Integer)index);
      case 14:
          return this.target.getSSupArray(((Integer)index).intValue());
      case 15:
          return this.target.insertNewSSup((Integer)index);
      case 16:
          return this.target.getSmartTagArray(((Integer)index).intValue());
      case 17:
          return this.target.insertNewSmartTag((Integer)index);
      case 18:
          return this.target.getPermStartArray(((Integer)index).intValue());
      case 19:
          return this.target.insertNewPermStart((Integer)index);
      case 20:
          return this.target.getMoveFromArray(((Integer)index).intValue());
      case 21:
          return this.target.insertNewMoveFrom((Integer)index);
      case 22:
          return this.target.getSSubArray(((Integer)index).intValue());
      case 23:
          return this.target.insertNewSSub((Integer)index);
      case 24:
          return this.target.getNaryArray(((Integer)index).intValue());
      case 25:
          return this.target.insertNewNary((Integer)index);
      case 26:
          return this.target.getCustomXmlInsRangeStartArray(((Integer)index).intValue());
      case 27:
          return this.target.insertNewCustomXmlInsRangeStart((Integer)index);
      case 28:
          return this.target.getCustomXmlInsRangeEndArray(((Integer)index).intValue());
      // Every code above 28 or below 0 lands here, even an even one such as 30, so it inserts into
      // the customXmlInsRangeEnd list instead of reading; the even-reads rule holds only from 0 to
      // 29.
      default:
          return this.target.insertNewCustomXmlInsRangeEnd((Integer)index);
      }
  }
}
