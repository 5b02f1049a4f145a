/*
 * Gives indexed access to the six item lists of a CTSharedItemsImpl through one Function. Kinds
 * come in pairs: the even code reads the element at the Integer position, and the odd code inserts
 * a new element there and returns it. The pairs, in order, are s, b, d, n, m and e, so kind 2k
 * reads and 2k+1 inserts. For example, kind 4 reads a d element and kind 5 inserts one.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSharedItemsImpl;

public final class SharedItemsAccessor implements Function {
  // Selects which getter or inserter of the target is used.
  public final int kind;

  public final CTSharedItemsImpl target;

  public SharedItemsAccessor(final CTSharedItemsImpl target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object apply(final Object o) {
    switch (kind) {
      case 0:
        return target.getSArray(((Integer) o).intValue());
      case 1:
        return target.insertNewS((Integer) o);
      case 2:
        return target.getBArray(((Integer) o).intValue());
      case 3:
        return target.insertNewB((Integer) o);
      case 4:
        return target.getDArray(((Integer) o).intValue());
      case 5:
        return target.insertNewD((Integer) o);
      case 6:
        return target.getNArray(((Integer) o).intValue());
      case 7:
        return target.insertNewN((Integer) o);
      case 8:
        return target.getMArray(((Integer) o).intValue());
      case 9:
        return target.insertNewM((Integer) o);
      case 10:
        return target.getEArray(((Integer) o).intValue());
      // Any code above 10, or any negative one, inserts an e element.
      default:
        return target.insertNewE((Integer) o);
    }
  }
}
