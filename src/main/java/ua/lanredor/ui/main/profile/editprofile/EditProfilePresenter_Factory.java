/*
 * Creates EditProfilePresenter objects for Dagger from eight providers: a boolean flag named for a
 * profile completeness widget, interactors for users, cities and files, and four Kotlin mappers
 * between domain and presentation types. Two mappers handle positions: Position to PositionItem,
 * and PositionItem to SavingPosition. The other two handle users: User to UserUpdatingItem, and
 * UserUpdatingItem to UserUpdating. get() resolves every provider once, in constructor order, and
 * newInstance builds the presenter; nothing is kept between calls.
 */
package ua.lanredor.ui.main.profile.editprofile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ua.lanredor.domain.entity.request.users.UserUpdating;
import ua.lanredor.domain.entity.response.events.Position;
import ua.lanredor.domain.entity.response.users.User;
import ua.lanredor.domain.interactor.CitiesInteractor;
import ua.lanredor.domain.interactor.FilesInteractor;
import ua.lanredor.domain.interactor.UsersInteractor;
import ua.lanredor.entity.request.events.SavingPosition;
import ua.lanredor.entity.request.users.UserUpdatingItem;
import ua.lanredor.entity.response.events.PositionItem;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  // Boxed because Provider needs an object type. The value is unboxed when passed to newInstance's
  // boolean parameter, so a null from this provider would throw NullPointerException there.
  private final Provider<Boolean> isFromProfileCompletenessWidgetProvider;

  private final Provider<UsersInteractor> usersInteractorProvider;

  private final Provider<CitiesInteractor> citiesInteractorProvider;

  private final Provider<FilesInteractor> filesInteractorProvider;

  // Maps a PositionItem to the SavingPosition request type. It pairs with
  // positionDomainDtoProvider, whose mapper goes from domain Position to PositionItem.
  private final Provider<Function1<? super PositionItem, SavingPosition>> positionSavingPresentationDtoProvider;

  private final Provider<Function1<? super Position, PositionItem>> positionDomainDtoProvider;

  // The two user mappers form a chain. This one turns a domain User into a UserUpdatingItem, and
  // the next turns a UserUpdatingItem into the domain UserUpdating.
  private final Provider<Function1<? super User, UserUpdatingItem>> userUpdatingDomainDtoProvider;

  private final Provider<Function1<? super UserUpdatingItem, UserUpdating>> userUpdatingPresentationDtoProvider;

  public EditProfilePresenter_Factory(
      Provider<Boolean> isFromProfileCompletenessWidgetProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<CitiesInteractor> citiesInteractorProvider,
      Provider<FilesInteractor> filesInteractorProvider,
      Provider<Function1<? super PositionItem, SavingPosition>> positionSavingPresentationDtoProvider,
      Provider<Function1<? super Position, PositionItem>> positionDomainDtoProvider,
      Provider<Function1<? super User, UserUpdatingItem>> userUpdatingDomainDtoProvider,
      Provider<Function1<? super UserUpdatingItem, UserUpdating>> userUpdatingPresentationDtoProvider) {
    this.isFromProfileCompletenessWidgetProvider = isFromProfileCompletenessWidgetProvider;
    this.usersInteractorProvider = usersInteractorProvider;
    this.citiesInteractorProvider = citiesInteractorProvider;
    this.filesInteractorProvider = filesInteractorProvider;
    this.positionSavingPresentationDtoProvider = positionSavingPresentationDtoProvider;
    this.positionDomainDtoProvider = positionDomainDtoProvider;
    this.userUpdatingDomainDtoProvider = userUpdatingDomainDtoProvider;
    this.userUpdatingPresentationDtoProvider = userUpdatingPresentationDtoProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // Queries all eight providers on every call. The argument order must match newInstance and the
    // EditProfilePresenter constructor; the four mapper types differ, so a swap among them would
    // not compile.
    return newInstance(isFromProfileCompletenessWidgetProvider.get(), usersInteractorProvider.get(), citiesInteractorProvider.get(), filesInteractorProvider.get(), positionSavingPresentationDtoProvider.get(), positionDomainDtoProvider.get(), userUpdatingDomainDtoProvider.get(), userUpdatingPresentationDtoProvider.get());
  }

  public static EditProfilePresenter_Factory create(
      Provider<Boolean> isFromProfileCompletenessWidgetProvider,
      Provider<UsersInteractor> usersInteractorProvider,
      Provider<CitiesInteractor> citiesInteractorProvider,
      Provider<FilesInteractor> filesInteractorProvider,
      Provider<Function1<? super PositionItem, SavingPosition>> positionSavingPresentationDtoProvider,
      Provider<Function1<? super Position, PositionItem>> positionDomainDtoProvider,
      Provider<Function1<? super User, UserUpdatingItem>> userUpdatingDomainDtoProvider,
      Provider<Function1<? super UserUpdatingItem, UserUpdating>> userUpdatingPresentationDtoProvider) {
    return new EditProfilePresenter_Factory(isFromProfileCompletenessWidgetProvider, usersInteractorProvider, citiesInteractorProvider, filesInteractorProvider, positionSavingPresentationDtoProvider, positionDomainDtoProvider, userUpdatingDomainDtoProvider, userUpdatingPresentationDtoProvider);
  }

  // Takes the flag as a primitive, so callers that bypass the providers pass true or false
  // directly and have no null case.
  public static EditProfilePresenter newInstance(boolean isFromProfileCompletenessWidget,
      UsersInteractor usersInteractor, CitiesInteractor citiesInteractor,
      FilesInteractor filesInteractor,
      Function1<? super PositionItem, SavingPosition> positionSavingPresentationDto,
      Function1<? super Position, PositionItem> positionDomainDto,
      Function1<? super User, UserUpdatingItem> userUpdatingDomainDto,
      Function1<? super UserUpdatingItem, UserUpdating> userUpdatingPresentationDto) {
    return new EditProfilePresenter(isFromProfileCompletenessWidget, usersInteractor, citiesInteractor, filesInteractor, positionSavingPresentationDto, positionDomainDto, userUpdatingDomainDto, userUpdatingPresentationDto);
  }
}
