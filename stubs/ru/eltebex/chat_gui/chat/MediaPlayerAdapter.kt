// Stands in for the support-chat SDK's (ru.eltebex) player of the files in the dialog: a sound plays in
// the chat, one at a time; a video goes to the device's video player.
package ru.eltebex.chat_gui.chat

import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.widget.TextView
import java.io.IOException

class MediaPlayerAdapter {

    enum class PlayerType { AUDIO, VIDEO }

    private var player: MediaPlayer? = null
    private var onStop: (() -> Unit)? = null

    /**
     * Plays [content] (named [name]), telling in [status] that it plays; [onStop] runs when it ends or
     * another file starts, [onError] with the reason when it cannot play.
     */
    fun a(status: TextView, content: String, name: String, type: PlayerType, onStop: () -> Unit, onError: (String) -> Unit) {
        stop()
        if (type == PlayerType.VIDEO) {
            try {
                status.context.startActivity(
                    Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(content), "video/*").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                status.text = name
            } catch (e: ActivityNotFoundException) {
                onError("Нет приложения для видео")
            }
            // The video plays elsewhere: the message is ready to play again once the caller has set it up.
            status.post { onStop() }
            return
        }
        this.onStop = onStop
        status.text = "$name: воспроизведение"
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        mediaPlayer.setOnPreparedListener { it.start() }
        mediaPlayer.setOnCompletionListener {
            status.text = name
            stop()
        }
        mediaPlayer.setOnErrorListener { _, _, _ ->
            stop()
            onError("Не удалось воспроизвести $name")
            true
        }
        try {
            mediaPlayer.setDataSource(content)
            mediaPlayer.prepareAsync()
        } catch (e: IOException) {
            stop()
            onError("Не удалось воспроизвести $name")
        }
    }

    /** Stops what plays. */
    fun stop() {
        player?.release()
        player = null
        onStop?.also { onStop = null }?.invoke()
    }

    companion object {
        /** [a] with the reason of a failure shown in [status]. */
        fun b(adapter: MediaPlayerAdapter, status: TextView, content: String, name: String, type: PlayerType, onStop: () -> Unit) =
            adapter.a(status, content, name, type, onStop) { status.text = it }
    }
}
