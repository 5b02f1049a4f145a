/*
 * Wraps one FeatProtection and an index so that a single Supplier returns the property the index
 * selects.
 */
package app.poi.getters;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.common.FeatProtection;

// Supplies one property of a FeatProtection, selected by index
public final class FeatProtectionSupplier implements Supplier {

    public final FeatProtection protection;

    public final int index;

    public FeatProtectionSupplier(FeatProtection protection, int index) {
        this.index = index;
        this.protection = protection;
    }

    /**
     * Cases 0 and 1 store their value in the int fsd and leave the switch, so it is boxed as an
     * Integer on return. Case 2 returns the title directly, and any other index returns
     * FeatProtection.a.
     */
    @Override
    public final Object get() {
        int i = this.index;
        FeatProtection protection = this.protection;
        int fsd;
        switch (i) {
            case 0:
                fsd = protection.getFSD();
                break;
            case 1:
                fsd = protection.getPasswordVerifier();
                break;
            case 2:
                return protection.getTitle();
            default:
                return FeatProtection.a(protection);
        }
        return fsd;
    }
}
