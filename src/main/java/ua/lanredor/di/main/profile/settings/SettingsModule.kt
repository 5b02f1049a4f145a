/*
 * Supplies a SettingsPresenter that takes no arguments; the @Settings scope makes each
 * SettingsComponent reuse one instance.
 */
package ua.lanredor.di.main.profile.settings

import dagger.Module
import dagger.Provides
import ua.lanredor.ui.main.profile.settings.SettingsPresenter

@Module
class SettingsModule {

    @Settings
    @Provides
    fun providesPresenter(): SettingsPresenter = SettingsPresenter()

}
