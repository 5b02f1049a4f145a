/*
 * Wraps a CTMergeCellsImpl as a Function from an Integer position to a mergeCell element. Kind 0
 * reads the existing element, and any other kind inserts a new one at that position and returns
 * it.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTMergeCellsImpl;

public final class MergeCellAccessor implements Function {
  // Selects whether the element is fetched or inserted.
  public final int kind;

  public final CTMergeCellsImpl target;

  public MergeCellAccessor(final CTMergeCellsImpl target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object apply(final Object o) {
    switch (kind) {
      case 0:
        return target.getMergeCellArray(((Integer) o).intValue());
      default:
        // Taken for every kind other than 0, so any unknown code inserts rather than reads.
        return target.insertNewMergeCell((Integer) o);
    }
  }
}
