/*
 * Injects a ScheduleChangePresenter into a ScheduleChangeFragment: create wraps a provider, and
 * each injectMembers call fetches one presenter and stores it through injectPresenter.
 */
package ua.lanredor.ui.main.eventcreation.schedulechange;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ScheduleChangeFragment_MembersInjector implements MembersInjector<ScheduleChangeFragment> {
  private final Provider<ScheduleChangePresenter> presenterProvider;

  public ScheduleChangeFragment_MembersInjector(Provider<ScheduleChangePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduleChangeFragment> create(
      Provider<ScheduleChangePresenter> presenterProvider) {
    return new ScheduleChangeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScheduleChangeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a presenter obtained elsewhere can be assigned without a provider; a second call on
   * the same fragment overwrites the earlier presenter.
   */
  @InjectedFieldSignature("ua.lanredor.ui.main.eventcreation.schedulechange.ScheduleChangeFragment.presenter")
  public static void injectPresenter(
      ScheduleChangeFragment instance, ScheduleChangePresenter presenter) {
    instance.presenter = presenter;
  }
}
