/*
 * Wraps a CTWorkbookImpl as a Function over its repeated fileRecoveryPr children by Integer
 * position. Kind 0 returns the existing entry, and any other kind inserts a new one at that
 * position and returns it.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTWorkbookImpl;

public final class FileRecoveryAccessor implements Function {
  // Selects whether the element is fetched or inserted.
  public final int kind;

  public final CTWorkbookImpl target;

  public FileRecoveryAccessor(final CTWorkbookImpl target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object apply(final Object o) {
    switch (kind) {
      case 0:
        return target.getFileRecoveryPrArray(((Integer) o).intValue());
      default:
        // Every kind except 0 inserts, so an unexpected code never falls through to a read.
        return target.insertNewFileRecoveryPr((Integer) o);
    }
  }
}
