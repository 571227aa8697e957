/*
 * Starts playback once a video has been prepared, first hiding the loading spinner if one was
 * given.
 */
package ru.obvirio.app.cart.presentation;

import android.media.MediaPlayer;
import android.widget.ProgressBar;
import android.widget.VideoView;

import ru.obvirio.app.core.presentation.ExtensionsKt;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    /**
     * Both branches run the same code, so the variant does not change what happens.
     */
    public final int variant;
    public final ProgressBar progressBar;
    public final VideoView videoView;

    public VideoPreparedListener(ProgressBar progressBar, VideoView videoView, int variant) {
        this.variant = variant;
        this.progressBar = progressBar;
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoView videoView = this.videoView;
        ProgressBar progressBar = this.progressBar;
        switch (variant) {
            case 0:
                {
                    NewCartFragment.Companion companion = NewCartFragment.Companion;
                    // The progress bar is optional and skipped when null; the video view has no
                    // such check and must be non-null.
                    if (progressBar != null) {
                        ExtensionsKt.hide(progressBar);
                    }
                    // Both the prepared player from the callback argument and the VideoView are
                    // started.
                    mediaPlayer.start();
                    videoView.start();
                    return;
                }
            default:
                {
                    NewCartFragment.Companion companion = NewCartFragment.Companion;
                    if (progressBar != null) {
                        ExtensionsKt.hide(progressBar);
                    }
                    mediaPlayer.start();
                    videoView.start();
                    return;
                }
        }
    }
}
