/*
 * Provides a PasswordStrengthCalculator from RegistrationModule.providesPasswordStrength, which
 * takes no arguments, so the factory holds only the module. get() delegates to the static method
 * and creates a new result on each call; instance reuse comes from the DoubleCheck wrapper in
 * DaggerRegistrationComponent.
 */
package ua.lanredor.di.auth.registration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.lanredor.utils.PasswordStrengthCalculator;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationModule_ProvidesPasswordStrengthFactory implements Factory<PasswordStrengthCalculator> {
  private final RegistrationModule module;

  public RegistrationModule_ProvidesPasswordStrengthFactory(RegistrationModule module) {
    this.module = module;
  }

  @Override
  public PasswordStrengthCalculator get() {
    return providesPasswordStrength(module);
  }

  public static RegistrationModule_ProvidesPasswordStrengthFactory create(RegistrationModule module) {
    return new RegistrationModule_ProvidesPasswordStrengthFactory(module);
  }

  public static PasswordStrengthCalculator providesPasswordStrength(RegistrationModule instance) {
    // A null from the module fails here, so consumers never receive a null calculator.
    return Preconditions.checkNotNullFromProvides(instance.providesPasswordStrength());
  }
}
