/*
 * Removes one chosen child or attribute from a text character properties element when run, using
 * an index and element both fixed at construction. From index 24 onward the numbering differs from
 * the presence-test supplier in this package: here 24 removes sym and the default removes latin.
 */
package org.apache.poi.xddf.usermodel.text;

import org.openxmlformats.schemas.drawingml.x2006.main.CTTextCharacterProperties;

/**
 * character properties: unset the property selected by the index
 */
public final class b_2 implements Runnable {

    /**
     * Values 0 to 26 pick a named removal; anything else, negatives included, reaches the default
     * and unsets latin.
     */
    public final int a;
    public final CTTextCharacterProperties b;
    
    public b_2(CTTextCharacterProperties properties, int index) {
        this.a=index;
        this.b=properties;
    }

    @Override
    public void run() {
        // Each run() call acts again on the live element, so repeated runs target whatever is
        // present at that moment.
        switch(a) {
        case 0: b.unsetHighlight(); break;
        case 1: b.unsetLang(); break;
        case 2: b.unsetAltLang(); break;
        case 3: b.unsetKern(); break;
        case 4: b.unsetI(); break;
        case 5: b.unsetHlinkClick(); break;
        case 6: b.unsetStrike(); break;
        case 7: b.unsetBmk(); break;
        case 8: b.unsetLn(); break;
        case 9: b.unsetB(); break;
        case 10: b.unsetEffectDag(); break;
        case 11: b.unsetDirty(); break;
        case 12: b.unsetExtLst(); break;
        case 13: b.unsetKumimoji(); break;
        case 14: b.unsetU(); break;
        case 15: b.unsetNoProof(); break;
        case 16: b.unsetCap(); break;
        case 17: b.unsetNormalizeH(); break;
        case 18: b.unsetSz(); break;
        case 19: b.unsetBaseline(); break;
        case 20: b.unsetHlinkMouseOver(); break;
        case 21: b.unsetEffectLst(); break;
        case 22: b.unsetErr(); break;
        case 23: b.unsetSpc(); break;
        case 24: b.unsetSym(); break;
        case 25: b.unsetCs(); break;
        case 26: b.unsetEa(); break;
        default: b.unsetLatin(); break;
        }
    }
}
