/*
 * Routes a click to one of six static PreviewFragment handlers by an index fixed at construction,
 * forwarding the fragment and clicked view.
 */
package ua.lanredor.ui.auth.preview;

import android.view.View;

final public class PreviewClickListener implements View.OnClickListener {
    final public PreviewFragment fragment;

    // Selects which fragment handler onClick dispatches to.
    final public int index;

    public PreviewClickListener(PreviewFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    final public void onClick(View v) {
        // Index order does not follow page order: 0 is the third page, 1 the first, 2 the second,
        // 3 the fourth, 4 skip, and any other value the enter button.
        switch (index) {
            case 0:
                PreviewFragment.thirdPageClicked(fragment, v);
                break;
            case 1:
                PreviewFragment.firstPageClicked(fragment, v);
                break;
            case 2:
                PreviewFragment.secondPageClicked(fragment, v);
                break;
            case 3:
                PreviewFragment.fourthPageClicked(fragment, v);
                break;
            case 4:
                PreviewFragment.skipClicked(fragment, v);
                break;
            default:
                PreviewFragment.enterButtonClicked(fragment, v);
                break;
        }
    }
}
