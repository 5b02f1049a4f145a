/*
 * Wraps an authors element as a Function taking an Integer index. The mode is fixed at
 * construction: 0 reads the typed XML value at that index, 1 inserts a new author there, and any
 * other value reads the plain string.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;

public final class AuthorsGetter implements Function {
    public final int mode;

    public final CTAuthorsImpl target;

    public AuthorsGetter(final CTAuthorsImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg0) {
        switch (this.mode) {
            case 0: {
                // arg0 must be a non-null Integer. A null fails with NullPointerException when it
                // is unboxed, and any other type fails with ClassCastException.
                return this.target.xgetAuthorArray((Integer) arg0);
            }
            case 1: {
                return this.target.insertNewAuthor((Integer) arg0);
            }
            default: {
                return this.target.getAuthorArray((Integer) arg0);
            }
        }
    }
}
