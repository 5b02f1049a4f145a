/*
 * Presents the single-XML-cell entries of their container as a Function on an Integer index. Mode
 * 0 returns the entry at that position, and any other mode inserts a new entry there and returns
 * it.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTSingleXmlCellsImpl;

public final class SingleXmlCellAdapter implements Function {
    public final int mode;

    public final CTSingleXmlCellsImpl target;

    public SingleXmlCellAdapter(final CTSingleXmlCellsImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg0) {
        switch (this.mode) {
            case 0: {
                return this.target.getSingleXmlCellArray((Integer) arg0);
            }
            default: {
                return this.target.insertNewSingleXmlCell((Integer) arg0);
            }
        }
    }
}
