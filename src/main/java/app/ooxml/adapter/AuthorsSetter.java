/*
 * Writes author entries by index as a BiConsumer, with arg0 as the Integer position and arg1 as
 * the value. Mode 0 stores a typed XML string, mode 1 replaces the plain string at that index, and
 * any other mode inserts a new string at that position.
 */
package app.ooxml.adapter;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STXstring;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;

public final class AuthorsSetter implements BiConsumer {
    public final int mode;

    public final CTAuthorsImpl target;

    public AuthorsSetter(final CTAuthorsImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(final Object arg0, final Object arg1) {
        switch (this.mode) {
            case 0: {
                // The (int) cast unboxes arg0 before the call, so a null index throws
                // NullPointerException before anything is written.
                this.target.xsetAuthorArray((int) (Integer) arg0, (STXstring) arg1);
                break;
            }
            case 1: {
                this.target.setAuthorArray((int) (Integer) arg0, (String) arg1);
                break;
            }
            default: {
                this.target.insertAuthor((int) (Integer) arg0, (String) arg1);
                break;
            }
        }
    }
}
