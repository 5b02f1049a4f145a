/*
 * Removes the author entry at the Integer index passed to accept, acting as a Consumer over an
 * authors element. The switch has only a default branch, so every mode value removes in the same
 * way.
 */
package app.ooxml.adapter;

import java.util.function.Consumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;

public final class AuthorsRemover implements Consumer {
    public final int mode;

    public final CTAuthorsImpl target;

    public AuthorsRemover(final CTAuthorsImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(final Object arg0) {
        switch (this.mode) {
            default: {
                this.target.removeAuthor((Integer) arg0);
                break;
            }
        }
    }
}
