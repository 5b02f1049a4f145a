/*
 * Adapts PasswordModule's calculator method to Dagger's Factory interface. get delegates to the
 * static helper, which calls the module and rejects a null result with NullPointerException.
 * Caching, where used, comes from the DoubleCheck wrapper in the owning component.
 */
package ua.lanredor.di.main.profile.settings.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.lanredor.utils.PasswordStrengthCalculator;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordModule_ProvidesPasswordStrengthCalculatorFactory implements Factory<PasswordStrengthCalculator> {
  private final PasswordModule module;

  public PasswordModule_ProvidesPasswordStrengthCalculatorFactory(PasswordModule module) {
    this.module = module;
  }

  @Override
  public PasswordStrengthCalculator get() {
    // No memoization here: each call asks the module again and returns whatever it gives.
    return providesPasswordStrengthCalculator(module);
  }

  public static PasswordModule_ProvidesPasswordStrengthCalculatorFactory create(
      PasswordModule module) {
    return new PasswordModule_ProvidesPasswordStrengthCalculatorFactory(module);
  }

  public static PasswordStrengthCalculator providesPasswordStrengthCalculator(
      PasswordModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPasswordStrengthCalculator());
  }
}
