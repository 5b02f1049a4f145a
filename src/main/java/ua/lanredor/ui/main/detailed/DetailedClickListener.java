/*
 * Routes a click on the event detail screen to one of twenty-one static DetailedFragment handlers,
 * chosen by an index fixed at construction, passing the fragment and clicked view through. Each
 * view that needs a handler gets its own instance carrying its index, so the index a caller passes
 * is the only link between a view and its action.
 */
package ua.lanredor.ui.main.detailed;

import android.view.View;

final public class DetailedClickListener implements View.OnClickListener {
    final public DetailedFragment fragment;

    // Selects which fragment handler onClick dispatches to.
    final public int index;

    public DetailedClickListener(DetailedFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    final public void onClick(View v) {
        // Indices are not grouped by feature: the five interested-user handlers sit at default
        // (first), 14, 15, 18 and 3 (fifth), so index 3 opens the fifth, not the fourth. Any index
        // above 19 or below 0 reaches the first interested handler without error rather than
        // throwing.
        switch (index) {
            case 0:
                DetailedFragment.interestClicked(fragment, v);
                break;
            case 1:
                DetailedFragment.attendeesClicked(fragment, v);
                break;
            case 2:
                DetailedFragment.registerClicked(fragment, v);
                break;
            case 3:
                DetailedFragment.fifthInterestedClicked(fragment, v);
                break;
            case 4:
                DetailedFragment.organizerNameClicked(fragment, v);
                break;
            case 5:
                DetailedFragment.organizerTitleClicked(fragment, v);
                break;
            case 6:
                DetailedFragment.organizerButtonClicked(fragment, v);
                break;
            case 7:
                DetailedFragment.organizerImageClicked(fragment, v);
                break;
            case 8:
                DetailedFragment.addToCalendarClicked(fragment, v);
                break;
            case 9:
                DetailedFragment.shareClicked2(fragment, v);
                break;
            case 10:
                DetailedFragment.scheduleClicked(fragment, v);
                break;
            case 11:
                DetailedFragment.addressRouteClicked(fragment, v);
                break;
            case 12:
                DetailedFragment.addressClicked(fragment, v);
                break;
            case 13:
                DetailedFragment.changeEventPreviewClicked(fragment, v);
                break;
            case 14:
                DetailedFragment.secondInterestedClicked(fragment, v);
                break;
            case 15:
                DetailedFragment.thirdInterestedClicked(fragment, v);
                break;
            case 16:
                DetailedFragment.changeEventClicked(fragment, v);
                break;
            case 17:
                DetailedFragment.buyTicketClicked(fragment, v);
                break;
            case 18:
                DetailedFragment.fourthInterestedClicked(fragment, v);
                break;
            case 19:
                DetailedFragment.datesClicked(fragment, v);
                break;
            default:
                DetailedFragment.firstInterestedClicked(fragment, v);
                break;
        }
    }
}
