/*
 * Wraps one AlternateContent element as a raw Function of an Integer index: kind 0 returns the
 * Choice stored at that index, and every other kind inserts a new Choice there and returns it.
 */
package app.xml.adapters;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;

import java.util.function.Function;

public final class ChoiceArrayFunction implements Function {
   public final int kind;
   public final AlternateContentDocumentImpl.AlternateContentImpl target;

   public ChoiceArrayFunction(AlternateContentDocumentImpl.AlternateContentImpl target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object apply(Object index) {
      switch(this.kind) {
      case 0:
         return this.target.getChoiceArray((Integer)index);
      default:
         return this.target.insertNewChoice((Integer)index);
      }
   }
}
