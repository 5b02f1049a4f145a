/*
 * Answers every navigate-up request with whatever MainPresenter.alwaysFalse returns, holding no
 * state.
 */
package ua.lanredor.ui.main;

import androidx.navigation.ui.AppBarConfiguration;

final public class MainNavigateUpListener implements AppBarConfiguration.OnNavigateUpListener {
    @Override
    final public boolean onNavigateUp() {
        return MainPresenter.alwaysFalse();
    }
}
