// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which no reachable registry serves:
// the event detail's image view. It shows the image like a plain ImageView, without pinch zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public PhotoView(Context context, AttributeSet attr, int defStyle) {
        // Keeps the layout's scale type; PhotoView forces MATRIX for zooming.
        super(context, attr, defStyle);
    }
}
