/*
 * Removes the element at an Integer position from one of the six item lists of a
 * CTSharedItemsImpl, chosen by kind in the order s, b, d, n, m, e. Each removal code equals the
 * matching SharedItemsAccessor code divided by two and rounded down. For example, d is removed
 * with 2, read with 4 and inserted with 5.
 */
package app.ooxml.adapter;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsRemover implements Consumer {
  // Selects which element type of the target is removed.
  public final int kind;

  public final CTSharedItemsImpl target;

  public SharedItemsRemover(final CTSharedItemsImpl target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(final Object o) {
    switch (kind) {
      case 0:
        target.removeS((Integer) o);
        return;
      case 1:
        target.removeB((Integer) o);
        return;
      case 2:
        target.removeD((Integer) o);
        return;
      case 3:
        target.removeN((Integer) o);
        return;
      case 4:
        target.removeM((Integer) o);
        return;
      // Every code outside 0 to 4, negative ones included, removes from e.
      default:
        target.removeE((Integer) o);
        return;
    }
  }
}
