/*
 * Exposes a read or an insert on one child list of a CTParaRPrImpl as a raw Function that takes an
 * Integer position. Even codes 0 to 16 return the existing element at that position. Odd codes
 * insert a new element there and return it. Any code outside 0 to 16 inserts a new Vanish element.
 */
package ooxml.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

public final class ParaRPrArrayFunction implements Function {
    public final int index;
    public final CTParaRPrImpl target;

    public ParaRPrArrayFunction(CTParaRPrImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        // Each branch auto-unboxes the Integer argument, so a null argument fails with
        // NullPointerException before the target is called, and a non-Integer argument fails with
        // ClassCastException.
        switch (index) {
            case 0:
                // Codes come in pairs over the same list: 0 and 1 act on B, 14 and 15 on BCs, and
                // so on, with the read first.
                return target.getBArray((Integer) arg);
            case 1:
                return target.insertNewB((Integer) arg);
            case 2:
                return target.getSmallCapsArray((Integer) arg);
            case 3:
                return target.insertNewSmallCaps((Integer) arg);
            case 4:
                return target.getWebHiddenArray((Integer) arg);
            case 5:
                return target.insertNewWebHidden((Integer) arg);
            case 6:
                return target.getLangArray((Integer) arg);
            case 7:
                return target.insertNewLang((Integer) arg);
            case 8:
                return target.getSzCsArray((Integer) arg);
            case 9:
                return target.insertNewSzCs((Integer) arg);
            case 10:
                return target.getKernArray((Integer) arg);
            case 11:
                return target.insertNewKern((Integer) arg);
            case 12:
                return target.getEffectArray((Integer) arg);
            case 13:
                return target.insertNewEffect((Integer) arg);
            case 14:
                return target.getBCsArray((Integer) arg);
            case 15:
                return target.insertNewBCs((Integer) arg);
            case 16:
                return target.getVanishArray((Integer) arg);
            // Example: index 17 and index 5000, each with argument 0, both land here and insert a
            // Vanish child at position 0.
            default:
                return target.insertNewVanish((Integer) arg);
        }
    }
}
