// Stand-in for the Bambuser broadcaster SDK's Broadcaster (not served by any registry): it keeps the
// camera surface and the observer that ShowStreamFragment hands it; starting a broadcast gives it a
// new broadcast id, as the SDK does once connected. The camera and the outgoing stream are not
// rebuilt.
package com.bambuser.broadcaster;

import android.content.Context;

import java.util.UUID;

public class Broadcaster {

    /** Receives the broadcaster's callbacks; ShowStreamViewModel implements it. */
    public interface Observer {
        void onBroadcastIdAvailable(String broadcastId);
    }

    private final Context context;
    private final String applicationId;
    private final Observer observer;
    private SurfaceViewWithAutoAR cameraSurface;
    private boolean broadcasting;
    private boolean frontCamera;

    public Broadcaster(Context context, String applicationId, Observer observer) {
        this.context = context;
        this.applicationId = applicationId;
        this.observer = observer;
    }

    public void setCameraSurface(SurfaceViewWithAutoAR surface) {
        cameraSurface = surface;
    }

    public void startBroadcast() {
        if (broadcasting) return;
        broadcasting = true;
        observer.onBroadcastIdAvailable(UUID.randomUUID().toString());
    }

    public void stopBroadcast() {
        broadcasting = false;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }
}
