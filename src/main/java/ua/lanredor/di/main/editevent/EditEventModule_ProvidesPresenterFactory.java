/*
 * Adapts EditEventModule's providesPresenter to Dagger's Factory interface, with no inputs besides
 * the module itself. Each get() calls the module anew, so sharing comes only from the DoubleCheck
 * wrapper in the component.
 */
package ua.lanredor.di.main.editevent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.lanredor.ui.main.dialogs.editevent.EditEventBottomSheetDialogPresenter;

@DaggerGenerated
public final class EditEventModule_ProvidesPresenterFactory implements Factory<EditEventBottomSheetDialogPresenter> {
  private final EditEventModule module;

  public EditEventModule_ProvidesPresenterFactory(EditEventModule module) {
    this.module = module;
  }

  @Override
  public EditEventBottomSheetDialogPresenter get() {
    return providesPresenter(module);
  }

  public static EditEventModule_ProvidesPresenterFactory create(EditEventModule module) {
    return new EditEventModule_ProvidesPresenterFactory(module);
  }

  public static EditEventBottomSheetDialogPresenter providesPresenter(EditEventModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter());
  }
}
