/*
 * Routes clicks on the event-creation category picker to static handlers on
 * CreateEventCategoriesFragment, passing the fragment and the clicked view.
 */
package ua.lanredor.ui.main.eventcreation.categories;

import android.view.View;

/** Routes clicks of the category picker by action index. */
public final class CreateEventCategoriesClickListener implements View.OnClickListener {
    public final int action;
    public final CreateEventCategoriesFragment fragment;

    public CreateEventCategoriesClickListener(CreateEventCategoriesFragment createEventCategoriesFragment, int i) {
        this.action = i;
        this.fragment = createEventCategoriesFragment;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 goes to the show-more handler; any other index, such as 1, goes to the
        // next-button handler, so an unexpected index is treated as a next-button click.
        switch (this.action) {
            case 0:
                CreateEventCategoriesFragment.onShowMoreClick(this.fragment, view);
                return;
            default:
                CreateEventCategoriesFragment.onNextBtnClick(this.fragment, view);
                return;
        }
    }
}
