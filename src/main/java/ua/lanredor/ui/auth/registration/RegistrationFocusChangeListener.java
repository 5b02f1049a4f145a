/*
 * Routes a focus change to one of four static handlers by an index fixed at construction; the
 * untyped target is cast to whatever that handler needs, so index and target type must be chosen
 * together.
 */
package ua.lanredor.ui.auth.registration;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.datepicker.DateSelector;

final public class RegistrationFocusChangeListener implements View.OnFocusChangeListener {
    // A RegistrationFragment, or an EditText array for the date selector case.
    final public Object target;

    // Selects which handler onFocusChange dispatches to.
    final public int index;

    public RegistrationFocusChangeListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    final public void onFocusChange(View v, boolean hasFocus) {
        // Indices 0 to 2 cast target to RegistrationFragment and throw ClassCastException if it is
        // not one; any other index casts it to an EditText array.
        switch (index) {
            case 0:
                RegistrationFragment.onUsernameFocusChanged((RegistrationFragment) target, v, hasFocus);
                break;
            case 1:
                RegistrationFragment.onEmailFocusChanged((RegistrationFragment) target, v, hasFocus);
                break;
            case 2:
                RegistrationFragment.onPasswordFocusChanged((RegistrationFragment) target, v, hasFocus);
                break;
            default:
                DateSelector.b((EditText[]) target, v, hasFocus);
                break;
        }
    }
}
