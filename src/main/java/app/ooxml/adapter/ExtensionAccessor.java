/*
 * Wraps a CTExtensionListImpl as a Function from an Integer position to an ext element. Kind 0
 * returns the existing ext, and any other kind creates one at that position and returns it.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTExtensionListImpl;

public final class ExtensionAccessor implements Function {
  // Selects whether the element is fetched or inserted.
  public final int kind;

  public final CTExtensionListImpl target;

  public ExtensionAccessor(final CTExtensionListImpl target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object apply(final Object o) {
    switch (kind) {
      case 0:
        // The argument is unboxed in both branches, so passing null throws NullPointerException.
        return target.getExtArray(((Integer) o).intValue());
      default:
        return target.insertNewExt((Integer) o);
    }
  }
}
