/*
 * Exposes the e entries of one CTDImpl as a Function from an Integer position to an element: code
 * 0 reads the entry at that position, and any other code inserts a new entry there and returns it.
 */
package app.ooxml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTDImpl;

public final class DElementAccessor implements Function {
  // Selects the operation: 0 reads an element, anything else inserts a new one.
  public final int kind;
  public final CTDImpl target;

  public DElementAccessor(CTDImpl impl, int kind) {
      this.kind = kind;
      this.target = impl;
  }

  @Override
  public final Object apply(Object index) {
      switch(this.kind) {
      case 0:
          return this.target.getEArray(((Integer)index).intValue());
      default:
          return this.target.insertNewE((Integer)index);
      }
  }
}
