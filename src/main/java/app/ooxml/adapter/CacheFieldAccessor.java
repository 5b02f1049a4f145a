/*
 * Wraps a CTCacheFieldsImpl as a Function from an Integer position to a cache field. Kind 0
 * returns the existing field at that position. Any other kind creates a new field there and
 * returns it.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCacheFieldsImpl;

public final class CacheFieldAccessor implements Function {
  // Selects whether the element is fetched or inserted.
  public final int kind;

  public final CTCacheFieldsImpl target;

  public CacheFieldAccessor(final CTCacheFieldsImpl target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object apply(final Object o) {
    switch (kind) {
      case 0:
        // Both branches unbox the argument, so a null position throws NullPointerException before
        // the target is touched.
        return target.getCacheFieldArray(((Integer) o).intValue());
      default:
        return target.insertNewCacheField((Integer) o);
    }
  }
}
