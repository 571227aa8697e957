// Stand-in for the Bambuser broadcaster SDK's BroadcastPlayer (not served by any registry): it keeps
// the resource, the observer and the surface that PlayStreamFragment hands it and tracks a player
// state; the stream itself is not played.
package com.bambuser.broadcaster;

import android.app.Activity;

public class BroadcastPlayer {

    /** Receives the player's callbacks; PlayStreamViewModel implements it. */
    public interface Observer {
    }

    private final Activity activity;
    private final String resourceUri;
    private final String applicationId;
    private final Observer observer;
    private SurfaceViewWithAutoAR surfaceView;
    private PlayerState state = PlayerState.CONSTRUCTION;

    public BroadcastPlayer(Activity activity, String resourceUri, String applicationId, Observer observer) {
        this.activity = activity;
        this.resourceUri = resourceUri;
        this.applicationId = applicationId;
        this.observer = observer;
    }

    /** Only a player that is playing can be paused. */
    public boolean canPause() {
        return state == PlayerState.PLAYING;
    }

    public void setSurfaceView(SurfaceViewWithAutoAR surfaceView) {
        this.surfaceView = surfaceView;
    }
}
