// Stand-in for the Bambuser broadcaster SDK's Broadcaster (not served by any registry): it keeps the
// camera surface and the observer that ShowStreamFragment hands it; the camera and the outgoing stream
// are not rebuilt.
package com.bambuser.broadcaster;

import android.content.Context;

public class Broadcaster {

    /** Receives the broadcaster's callbacks; ShowStreamViewModel implements it. */
    public interface Observer {
    }

    private final Context context;
    private final String applicationId;
    private final Observer observer;
    private SurfaceViewWithAutoAR cameraSurface;

    public Broadcaster(Context context, String applicationId, Observer observer) {
        this.context = context;
        this.applicationId = applicationId;
        this.observer = observer;
    }

    public void setCameraSurface(SurfaceViewWithAutoAR surface) {
        cameraSurface = surface;
    }
}
