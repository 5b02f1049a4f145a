/*
 * Sets the complaintPresenter field on a ComplaintFragment. injectMembers pulls one presenter from
 * the stored provider per call and writes it through the static injectComplaintPresenter. That
 * method assigns the field directly, so the field must stay non-private and visible in this
 * package for the assignment to compile.
 */
package ua.lanredor.ui.main.complaint;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComplaintFragment_MembersInjector implements MembersInjector<ComplaintFragment> {
  private final Provider<ComplaintPresenter> complaintPresenterProvider;

  public ComplaintFragment_MembersInjector(
      Provider<ComplaintPresenter> complaintPresenterProvider) {
    this.complaintPresenterProvider = complaintPresenterProvider;
  }

  public static MembersInjector<ComplaintFragment> create(
      Provider<ComplaintPresenter> complaintPresenterProvider) {
    return new ComplaintFragment_MembersInjector(complaintPresenterProvider);
  }

  @Override
  public void injectMembers(ComplaintFragment instance) {
    // Each call overwrites any presenter the fragment already held.
    injectComplaintPresenter(instance, complaintPresenterProvider.get());
  }

  @InjectedFieldSignature("ua.lanredor.ui.main.complaint.ComplaintFragment.complaintPresenter")
  public static void injectComplaintPresenter(ComplaintFragment instance,
      ComplaintPresenter complaintPresenter) {
    instance.complaintPresenter = complaintPresenter;
  }
}
