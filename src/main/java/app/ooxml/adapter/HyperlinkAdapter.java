/*
 * Adapts a hyperlinks element to a Function taking an Integer index. Mode 0 reads the hyperlink at
 * that index, and any other mode inserts and returns a new hyperlink there.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTHyperlinksImpl;

public final class HyperlinkAdapter implements Function {
    public final int mode;

    public final CTHyperlinksImpl target;

    public HyperlinkAdapter(final CTHyperlinksImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg0) {
        switch (this.mode) {
            case 0: {
                return this.target.getHyperlinkArray((Integer) arg0);
            }
            default: {
                return this.target.insertNewHyperlink((Integer) arg0);
            }
        }
    }
}
