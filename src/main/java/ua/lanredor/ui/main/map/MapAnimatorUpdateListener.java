/*
 * Receives each frame update of a ValueAnimator and passes the animator to a map-fragment handler.
 * Depending on its constructor code, that handler either shrinks or grows the map padding.
 */
package ua.lanredor.ui.main.map;

import android.animation.ValueAnimator;

public final class MapAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    // Selects which fragment handler this listener dispatches to
    public final int action;
    public final MapFragment fragment;

    public MapAnimatorUpdateListener(MapFragment mapFragment, int i) {
        this.action = i;
        this.fragment = mapFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.action) {
            case 0:
                MapFragment.onDecreasePaddingUpdate(this.fragment, valueAnimator);
                return;
            // Only code 0 takes the decrease path, and any other value increases the padding.
            default:
                MapFragment.onIncreasePaddingUpdate(this.fragment, valueAnimator);
                return;
        }
    }
}
