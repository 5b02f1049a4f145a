/*
 * Reports how many children of one kind a CTFFDataImpl holds, as a boxed Integer from a raw
 * Supplier. The index fixed at construction picks the kind. Each get reads the count afresh, so
 * the value follows later inserts and removals on the target.
 */
package ooxml.functions;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

public final class FFDataCountSupplier implements Supplier {
    public final int index;
    public final CTFFDataImpl target;

    public FFDataCountSupplier(CTFFDataImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Despite its name, this local holds whichever count the index selects, not only the
        // enabled count.
        int sizeOfEnabledArray;
        switch (index) {
            case 0:
                sizeOfEnabledArray = target.sizeOfEnabledArray();
                break;
            case 1:
                sizeOfEnabledArray = target.sizeOfExitMacroArray();
                break;
            case 2:
                sizeOfEnabledArray = target.sizeOfEntryMacroArray();
                break;
            case 3:
                sizeOfEnabledArray = target.sizeOfCalcOnExitArray();
                break;
            case 4:
                sizeOfEnabledArray = target.sizeOfDdListArray();
                break;
            case 5:
                sizeOfEnabledArray = target.sizeOfTabIndexArray();
                break;
            case 6:
                sizeOfEnabledArray = target.sizeOfTextInputArray();
                break;
            case 7:
                sizeOfEnabledArray = target.sizeOfCheckBoxArray();
                break;
            case 8:
                sizeOfEnabledArray = target.sizeOfHelpTextArray();
                break;
            case 9:
                sizeOfEnabledArray = target.sizeOfLabelArray();
                break;
            case 10:
                sizeOfEnabledArray = target.sizeOfStatusTextArray();
                break;
            // Index 11 and any unlisted value, negative ones included, report the name count; for
            // example, index 99 returns sizeOfNameArray().
            default:
                sizeOfEnabledArray = target.sizeOfNameArray();
                break;
        }
        // The int is auto-boxed, so callers receive an Integer typed as Object, never null.
        return sizeOfEnabledArray;
    }
}
