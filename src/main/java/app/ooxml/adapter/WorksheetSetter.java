/*
 * Replaces the element at an Integer position in one of two arrays of a CTWorksheetImpl. Kind 0
 * writes the second argument into the conditional formatting array, and any other kind writes it
 * into the cols array. The second argument is cast to CTConditionalFormatting or CTCols to match,
 * so passing the wrong element type throws ClassCastException. A null position throws
 * NullPointerException before any write.
 */
package app.ooxml.adapter;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTCols;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTConditionalFormatting;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorksheetImpl;

public final class WorksheetSetter implements BiConsumer {
  // Selects which element array of the target is written.
  public final int kind;

  public final CTWorksheetImpl target;

  public WorksheetSetter(final CTWorksheetImpl target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(final Object o, final Object object) {
    switch (kind) {
      case 0:
        target.setConditionalFormattingArray(((Integer) o).intValue(), (CTConditionalFormatting) object);
        return;
      default:
        // Every code except 0 writes here, so a negative or unknown kind is treated as cols.
        target.setColsArray(((Integer) o).intValue(), (CTCols) object);
    }
  }
}
