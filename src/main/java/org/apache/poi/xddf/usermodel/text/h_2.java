/*
 * Appends each received XDDFFont to the caller's list, which collects fonts as iteration proceeds.
 */
package org.apache.poi.xddf.usermodel.text;

import java.util.LinkedList;
import java.util.function.Consumer;

/**
 * font collector: adds each accepted font to the list.<br>
 */
public final class h_2 implements Consumer {

    public final int a;
    public final LinkedList<XDDFFont> b;
    
    public h_2(final LinkedList<XDDFFont> list, final int index) {
        this.a=index;
        this.b=list;
    }

    @Override
    public void accept(Object prop) {
        switch(a) {
        // The index is ignored; a non-font argument throws ClassCastException.
        default: b.add((XDDFFont)prop); break;
        }
    }
}
