/*
 * Wraps a CTDxfsImpl as a Function from an Integer position to a dxf element. Kind 0 reads the
 * existing dxf, and any other kind inserts a new dxf at that position and returns it.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTDxfsImpl;

public final class DxfAccessor implements Function {
  // Selects whether the element is fetched or inserted.
  public final int kind;

  public final CTDxfsImpl target;

  public DxfAccessor(final CTDxfsImpl target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object apply(final Object o) {
    switch (kind) {
      case 0:
        return target.getDxfArray(((Integer) o).intValue());
      default:
        // Reached for every kind other than 0, negative values included.
        return target.insertNewDxf((Integer) o);
    }
  }
}
