/*
 * Wraps a CTCellStyleXfsImpl as a Function from an Integer position to an xf element. Kind 0 reads
 * the existing xf, and every other kind inserts a new xf at that position and returns it.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCellStyleXfsImpl;

public final class CellStyleXfAccessor implements Function {
  // Selects whether the element is fetched or inserted.
  public final int kind;

  public final CTCellStyleXfsImpl target;

  public CellStyleXfAccessor(final CTCellStyleXfsImpl target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object apply(final Object o) {
    switch (kind) {
      case 0:
        // A non-Integer argument fails here with ClassCastException, and a null one with
        // NullPointerException.
        return target.getXfArray(((Integer) o).intValue());
      default:
        return target.insertNewXf((Integer) o);
    }
  }
}
