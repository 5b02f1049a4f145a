/*
 * Turns one read or insert on the child lists of a CTCustomXmlRunImpl into a raw Function value.
 * The code picks the operation and takes an Integer position. Even codes 0 to 28 return the
 * existing element at that position. Odd codes 1 to 27 insert a new element of their kind at that
 * position and return it. Any code outside 0 to 28 inserts a CustomXmlMoveToRangeStart. The object
 * keeps no state between calls beyond its two final fields, so the same instance always does the
 * same operation.
 */
package ooxml.functions;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunFunction implements Function {
    /**
     * Operation code, read on every apply; it is final, so it cannot be changed after
     * construction.
     */
    public final int index;
    /**
     * The run element that reads and inserts act on; inserts change its children, which shows
     * through to any other holder of this reference.
     */
    public final CTCustomXmlRunImpl target;

    public CustomXmlRunFunction(CTCustomXmlRunImpl target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object apply(Object arg) {
        // In every branch a null argument fails on unboxing with NullPointerException, and a
        // non-Integer argument fails with ClassCastException, before any method of the target is
        // called.
        switch (index) {
            case 0:
                // Codes 0 and 1 pass the Integer and rely on auto-unboxing; the other codes call
                // intValue explicitly, with the same result.
                return target.getCustomXmlArray((Integer) arg);
            case 1:
                // Each odd code is the insert partner of the even code just before it; for
                // example, 1 inserts where 0 reads.
                return target.insertNewCustomXml((Integer) arg);
            case 2:
                return target.getInsArray(((Integer) arg).intValue());
            case 3:
                return target.insertNewIns(((Integer) arg).intValue());
            case 4:
                return target.getProofErrArray(((Integer) arg).intValue());
            case 5:
                return target.insertNewProofErr(((Integer) arg).intValue());
            case 6:
                return target.getDelArray(((Integer) arg).intValue());
            case 7:
                return target.insertNewDel(((Integer) arg).intValue());
            case 8:
                return target.getCustomXmlDelRangeStartArray(((Integer) arg).intValue());
            case 9:
                return target.insertNewCustomXmlDelRangeStart(((Integer) arg).intValue());
            case 10:
                return target.getBookmarkStartArray(((Integer) arg).intValue());
            case 11:
                return target.insertNewBookmarkStart(((Integer) arg).intValue());
            case 12:
                return target.getCommentRangeEndArray(((Integer) arg).intValue());
            case 13:
                return target.insertNewCommentRangeEnd(((Integer) arg).intValue());
            case 14:
                return target.getCustomXmlInsRangeStartArray(((Integer) arg).intValue());
            case 15:
                return target.insertNewCustomXmlInsRangeStart(((Integer) arg).intValue());
            case 16:
                return target.getBookmarkEndArray(((Integer) arg).intValue());
            case 17:
                return target.insertNewBookmarkEnd(((Integer) arg).intValue());
            case 18:
                return target.getHyperlinkArray(((Integer) arg).intValue());
            case 19:
                return target.insertNewHyperlink(((Integer) arg).intValue());
            case 20:
                return target.getMoveToRangeEndArray(((Integer) arg).intValue());
            case 21:
                return target.insertNewMoveToRangeEnd(((Integer) arg).intValue());
            case 22:
                return target.getDirArray(((Integer) arg).intValue());
            case 23:
                return target.insertNewDir(((Integer) arg).intValue());
            case 24:
                return target.getCommentRangeStartArray(((Integer) arg).intValue());
            case 25:
                return target.insertNewCommentRangeStart(((Integer) arg).intValue());
            case 26:
                return target.getCustomXmlInsRangeEndArray(((Integer) arg).intValue());
            case 27:
                return target.insertNewCustomXmlInsRangeEnd(((Integer) arg).intValue());
            case 28:
                return target.getCustomXmlMoveToRangeStartArray(((Integer) arg).intValue());
            // Code 29 and any unlisted value, negative ones included, fall through to here, so a
            // mistyped index inserts an element instead of failing. For example, index 40 with
            // argument 2 inserts a new CustomXmlMoveToRangeStart at position 2.
            default:
                return target.insertNewCustomXmlMoveToRangeStart(((Integer) arg).intValue());
        }
    }
}
