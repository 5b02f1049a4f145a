/*
 * Reports the length of one repeated run-property list as a Supplier. The mode, fixed at
 * construction, selects the list and the int count is boxed as an Integer. Modes 0 to 13 each name
 * one list and any other mode counts font-size elements. The numbering matches the run-property
 * setter and remover, so the count gives the valid index range for them.
 */
package app.ooxml.adapter;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTRPrEltImpl;

public final class RunPropertiesSizeSupplier implements Supplier {
    public final int mode;

    public final CTRPrEltImpl target;

    public RunPropertiesSizeSupplier(final CTRPrEltImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object get() {
        // Example: a run with two colour elements and no bold returns Integer 2 for mode 0 and
        // Integer 0 for mode 2. Only indices 0 and 1 are then usable with mode 0.
        switch (this.mode) {
            case 0: {
                return this.target.sizeOfColorArray();
            }
            case 1: {
                return this.target.sizeOfIArray();
            }
            case 2: {
                return this.target.sizeOfBArray();
            }
            case 3: {
                return this.target.sizeOfStrikeArray();
            }
            case 4: {
                return this.target.sizeOfCharsetArray();
            }
            case 5: {
                return this.target.sizeOfExtendArray();
            }
            case 6: {
                return this.target.sizeOfOutlineArray();
            }
            case 7: {
                return this.target.sizeOfVertAlignArray();
            }
            case 8: {
                return this.target.sizeOfFamilyArray();
            }
            case 9: {
                return this.target.sizeOfSchemeArray();
            }
            case 10: {
                return this.target.sizeOfCondenseArray();
            }
            case 11: {
                return this.target.sizeOfShadowArray();
            }
            case 12: {
                return this.target.sizeOfRFontArray();
            }
            case 13: {
                return this.target.sizeOfUArray();
            }
            // Catches every mode above 13 and every negative one, so a wrong mode yields the
            // font-size count rather than an error.
            default: {
                return this.target.sizeOfSzArray();
            }
        }
    }
}
