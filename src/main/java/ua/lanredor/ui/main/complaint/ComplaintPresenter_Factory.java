/*
 * Creates ComplaintPresenter instances from four providers: an events interactor, a users
 * interactor, a ReportType and a reported id string. get asks each provider once per call, in
 * argument order, and hands the values to newInstance. newInstance alone calls the presenter
 * constructor. create does the same work as the public constructor and serves as the static entry
 * point that returns the factory type.
 */
package ua.lanredor.ui.main.complaint;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import ua.lanredor.domain.interactor.EventsInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.domain.utils.enums.ReportType;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComplaintPresenter_Factory implements Factory<ComplaintPresenter> {
  private final Provider<EventsInteractor> eventsInteractorProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  private final Provider<ReportType> reportTypeProvider;

  private final Provider<String> reportedIdProvider;

  public ComplaintPresenter_Factory(Provider<EventsInteractor> eventsInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<ReportType> reportTypeProvider, Provider<String> reportedIdProvider) {
    this.eventsInteractorProvider = eventsInteractorProvider;
    this.usersInteractorProvider = usersInteractorProvider;
    this.reportTypeProvider = reportTypeProvider;
    this.reportedIdProvider = reportedIdProvider;
  }

  @Override
  public ComplaintPresenter get() {
    // If any provider throws, the providers after it in the argument list are never asked and no
    // presenter is returned.
    return newInstance(eventsInteractorProvider.get(), usersInteractorProvider.get(), reportTypeProvider.get(), reportedIdProvider.get());
  }

  public static ComplaintPresenter_Factory create(
      Provider<EventsInteractor> eventsInteractorProvider,
      Provider<UsersInteractor> usersInteractorProvider, Provider<ReportType> reportTypeProvider,
      Provider<String> reportedIdProvider) {
    return new ComplaintPresenter_Factory(eventsInteractorProvider, usersInteractorProvider, reportTypeProvider, reportedIdProvider);
  }

  public static ComplaintPresenter newInstance(EventsInteractor eventsInteractor,
      UsersInteractor usersInteractor, ReportType reportType, String reportedId) {
    // Can be called directly with ready values, skipping the providers. The arguments must follow
    // the constructor's order: events interactor, users interactor, report type, reported id.
    return new ComplaintPresenter(eventsInteractor, usersInteractor, reportType, reportedId);
  }
}
