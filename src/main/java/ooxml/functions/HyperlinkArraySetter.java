/*
 * Replaces the child at a given position of a CTHyperlinkImpl, as a raw BiConsumer that takes the
 * position and the new element. The index fixed at construction picks one of four child lists.
 * Code 1 and every code other than 0, 1 and 2 expect a CTRunTrackChange value.
 */
package ooxml.functions;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkArraySetter implements BiConsumer {
    public final int index;
    public final CTHyperlinkImpl target;

    public HyperlinkArraySetter(CTHyperlinkImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object arg, Object value) {
        // The position is unboxed before the value is cast, so a null position throws
        // NullPointerException and a wrongly typed value throws ClassCastException, both before
        // any setter runs.
        switch (index) {
            case 0:
                target.setFldSimpleArray(((Integer) arg).intValue(), (CTSimpleField) value);
                break;
            case 1:
                target.setMoveFromArray(((Integer) arg).intValue(), (CTRunTrackChange) value);
                break;
            case 2:
                target.setCommentRangeEndArray(((Integer) arg).intValue(), (CTMarkupRange) value);
                break;
            default:
                target.setInsArray(((Integer) arg).intValue(), (CTRunTrackChange) value);
                break;
        }
    }
}
