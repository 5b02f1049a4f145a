/*
 * Supplies an AddScheduleItemFragment with its presenter after the fragment already exists,
 * because the fragment is not built through a constructor that takes one. The injector keeps a
 * Provider. Each injectMembers call pulls one presenter from it and hands it to the static setter,
 * which writes the fragment field directly.
 */
package ua.lanredor.ui.main.eventcreation.schedulechange.addschedule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddScheduleItemFragment_MembersInjector implements MembersInjector<AddScheduleItemFragment> {
  // Source of the presenter, asked once per injectMembers call, so whether fragments share one
  // presenter depends on how this Provider is bound.
  private final Provider<AddScheduleItemPresenter> addScheduleItemPresenterProvider;

  public AddScheduleItemFragment_MembersInjector(
      Provider<AddScheduleItemPresenter> addScheduleItemPresenterProvider) {
    this.addScheduleItemPresenterProvider = addScheduleItemPresenterProvider;
  }

  public static MembersInjector<AddScheduleItemFragment> create(
      Provider<AddScheduleItemPresenter> addScheduleItemPresenterProvider) {
    return new AddScheduleItemFragment_MembersInjector(addScheduleItemPresenterProvider);
  }

  @Override
  public void injectMembers(AddScheduleItemFragment instance) {
    injectAddScheduleItemPresenter(instance, addScheduleItemPresenterProvider.get());
  }

  // Static, so the same field write works without an injector instance; the annotation names the
  // exact target field, which this assignment requires to be visible from this package.
  @InjectedFieldSignature("ua.lanredor.ui.main.eventcreation.schedulechange.addschedule.AddScheduleItemFragment.addScheduleItemPresenter")
  public static void injectAddScheduleItemPresenter(AddScheduleItemFragment instance,
      AddScheduleItemPresenter addScheduleItemPresenter) {
    instance.addScheduleItemPresenter = addScheduleItemPresenter;
  }
}
