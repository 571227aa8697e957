// Stand-in for the Bambuser broadcaster SDK's BroadcastPlayer (not served by any registry): it plays
// the stream's resource with media3's ExoPlayer on the surface PlayStreamFragment hands it, and
// reports the player's state to the observer.
package com.bambuser.broadcaster;

import android.app.Activity;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

public class BroadcastPlayer {

    /** Receives the player's callbacks; PlayStreamViewModel implements it. */
    public interface Observer {
        void onStateChange(PlayerState state);
    }

    private final ExoPlayer player;
    private PlayerState state = PlayerState.CONSTRUCTION;

    public BroadcastPlayer(Activity activity, String resourceUri, String applicationId, Observer observer) {
        player = new ExoPlayer.Builder(activity).build();
        player.setMediaItem(MediaItem.fromUri(resourceUri));
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (isPlaying) report(PlayerState.PLAYING);
                else if (player.getPlaybackState() == Player.STATE_ENDED) report(PlayerState.COMPLETED);
                else if (!player.getPlayWhenReady()) report(PlayerState.PAUSED);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                report(PlayerState.ERROR);
            }

            private void report(PlayerState newState) {
                state = newState;
                observer.onStateChange(newState);
            }
        });
    }

    /** Starts loading the resource and plays it once it is ready. */
    public void load() {
        player.prepare();
        player.play();
    }

    /** Only a player that is playing can be paused. */
    public boolean canPause() {
        return state == PlayerState.PLAYING;
    }

    public void pause() {
        player.pause();
    }

    public void start() {
        player.play();
    }

    /** Position and duration in milliseconds; the duration is 0 while unknown. */
    public void seekTo(int position) {
        player.seekTo(position);
    }

    public int getDuration() {
        return (int) Math.max(0, player.getDuration());
    }

    public void setSurfaceView(SurfaceViewWithAutoAR surfaceView) {
        player.setVideoSurfaceView(surfaceView);
    }

    public void close() {
        player.release();
    }
}
