/*
 * Removes a child of a CTMapInfoImpl by Integer position, either a map (kind 0) or a schema (any
 * other kind). Its codes match MapInfoSizeSupplier, so a caller can count with that class and
 * remove with this one using the same kind.
 */
package app.ooxml.adapter;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoRemover implements Consumer {
  // Selects which element type of the target is removed.
  public final int kind;

  public final CTMapInfoImpl target;

  public MapInfoRemover(final CTMapInfoImpl target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(final Object o) {
    switch (kind) {
      case 0:
        // A null position throws NullPointerException on unboxing before anything is removed.
        target.removeMap((Integer) o);
        return;
      default:
        target.removeSchema((Integer) o);
        return;
    }
  }
}
