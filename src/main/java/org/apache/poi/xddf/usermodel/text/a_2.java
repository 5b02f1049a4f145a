/*
 * Reports, as a boxed Boolean, whether one chosen child or attribute is present on a text
 * character properties element. The constructor fixes both the element and the index, so each
 * get() call reads the element's current state rather than a stored answer.
 */
package org.apache.poi.xddf.usermodel.text;

import java.util.function.Supplier;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

/**
 * character properties: test if the property selected by the index is set
 */
public final class a_2 implements Supplier {

    /**
     * Index 0 to 26 picks a named test; any other value, including negatives, falls to the default
     * and tests the sym font.
     */
    public final int a;
    public final CTTextCharacterProperties b;
    
    public a_2(CTTextCharacterProperties properties, int index) {
        this.a=index;
        this.b=properties;
    }

    @Override
    public Object get() {
        // Autoboxing turns each primitive result into a Boolean for the raw Supplier.
        switch(a) {
        case 0: return b.isSetHighlight();
        case 1: return b.isSetLang();
        case 2: return b.isSetAltLang();
        case 3: return b.isSetKern();
        case 4: return b.isSetI();
        case 5: return b.isSetHlinkClick();
        case 6: return b.isSetStrike();
        case 7: return b.isSetBmk();
        case 8: return b.isSetLn();
        case 9: return b.isSetB();
        case 10: return b.isSetEffectDag();
        case 11: return b.isSetDirty();
        case 12: return b.isSetExtLst();
        case 13: return b.isSetKumimoji();
        case 14: return b.isSetU();
        case 15: return b.isSetNoProof();
        case 16: return b.isSetCap();
        case 17: return b.isSetNormalizeH();
        case 18: return b.isSetSz();
        case 19: return b.isSetBaseline();
        case 20: return b.isSetHlinkMouseOver();
        case 21: return b.isSetEffectLst();
        case 22: return b.isSetErr();
        case 23: return b.isSetSpc();
        case 24: return b.isSetCs();
        case 25: return b.isSetEa();
        case 26: return b.isSetLatin();
        default: return b.isSetSym();
        }
    }
}
