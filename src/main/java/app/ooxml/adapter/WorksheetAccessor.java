/*
 * Reads or inserts the repeated conditionalFormatting and cols children of a CTWorksheetImpl by
 * Integer position. Kind 0 reads and kind 1 inserts conditional formatting, kind 2 reads cols, and
 * any other value inserts cols. WorksheetSetter uses 0 for conditional formatting and any other
 * code for cols, so its codes do not match the ones here.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetAccessor implements Function {
  // Selects which getter or inserter of the target is used.
  public final int kind;

  public final CTWorksheetImpl target;

  public WorksheetAccessor(final CTWorksheetImpl target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object apply(final Object o) {
    switch (kind) {
      case 0:
        return target.getConditionalFormattingArray(((Integer) o).intValue());
      case 1:
        return target.insertNewConditionalFormatting((Integer) o);
      case 2:
        return target.getColsArray(((Integer) o).intValue());
      default:
        // Reached for kind 3 and for every code outside 0 to 2, so unknown kinds insert cols.
        return target.insertNewCols((Integer) o);
    }
  }
}
