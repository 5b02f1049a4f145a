/*
 * Routes the popular screen's clean-filters and map buttons to their fragment handlers. The
 * integer code given at construction picks which one.
 */
package ua.lanredor.ui.main.popular;

import android.view.View;

public final class PopularClickListener implements View.OnClickListener {

    // Selects which fragment handler this listener dispatches to
    public final int action;
    public final PopularFragment fragment;

    public PopularClickListener(PopularFragment popularFragment, int i) {
        this.action = i;
        this.fragment = popularFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PopularFragment.onCleanFiltersClick(this.fragment, view);
                return;
            // Every code except 0 is treated as the map button.
            default:
                PopularFragment.onMapBtnClick(this.fragment, view);
                return;
        }
    }
}
