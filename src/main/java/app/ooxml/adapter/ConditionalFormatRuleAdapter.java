/*
 * Gives indexed access to the rules of one conditional-formatting block as a Function. Mode 0
 * returns the rule at the Integer index, and any other mode inserts a new rule at that index and
 * returns it.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTConditionalFormattingImpl;

public final class ConditionalFormatRuleAdapter implements Function {
    public final int mode;

    public final CTConditionalFormattingImpl target;

    public ConditionalFormatRuleAdapter(final CTConditionalFormattingImpl target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object apply(final Object arg0) {
        switch (this.mode) {
            case 0: {
                return this.target.getCfRuleArray((Integer) arg0);
            }
            default: {
                return this.target.insertNewCfRule((Integer) arg0);
            }
        }
    }
}
