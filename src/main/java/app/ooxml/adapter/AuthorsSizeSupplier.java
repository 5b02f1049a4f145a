/*
 * Reports how many author entries the wrapped authors element holds, boxing the int count as an
 * Integer. The switch has only a default branch, so mode never changes the answer.
 */
package app.ooxml.adapter;

import java.util.function.Supplier;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTAuthorsImpl;

public final class AuthorsSizeSupplier implements Supplier {
    public final int mode;

    public final CTAuthorsImpl target;

    public AuthorsSizeSupplier(final CTAuthorsImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            default: {
                return this.target.sizeOfAuthorArray();
            }
        }
    }
}
