// Stand-in for the Bambuser broadcaster SDK's SurfaceViewWithAutoAR (not served by any registry): the
// SurfaceView that the stream screens' layout holds for the camera preview and the played video.
package com.bambuser.broadcaster;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

public class SurfaceViewWithAutoAR extends SurfaceView {

    public SurfaceViewWithAutoAR(Context context) {
        super(context);
    }

    public SurfaceViewWithAutoAR(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the parent crops this view, that is whether the view runs past the parent's bounds. */
    public boolean cropToParent() {
        if (!(getParent() instanceof View)) return false;
        View parent = (View) getParent();
        return getLeft() < 0 || getTop() < 0 || getRight() > parent.getWidth() || getBottom() > parent.getHeight();
    }
}
