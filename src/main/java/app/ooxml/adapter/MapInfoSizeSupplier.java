/*
 * Reports how many map elements (kind 0) or schema elements (any other kind) a CTMapInfoImpl
 * currently holds. The int count is returned boxed as an Integer, and the kind pairing matches
 * MapInfoRemover.
 */
package app.ooxml.adapter;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMapInfoImpl;

public final class MapInfoSizeSupplier implements Supplier {
  // Selects which element array of the target is counted.
  public final int kind;

  public final CTMapInfoImpl target;

  public MapInfoSizeSupplier(final CTMapInfoImpl target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0:
        return target.sizeOfMapArray();
      default:
        return target.sizeOfSchemaArray();
    }
  }
}
