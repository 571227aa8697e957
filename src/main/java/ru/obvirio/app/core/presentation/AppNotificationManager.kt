/*
 * Registers a low-importance channel when constructed and hands out builders that post into it; a
 * caller takes a builder from createBuilder, adds its own details and shows the result through
 * notifier.
 */
package ru.obvirio.app.core.presentation

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import ru.obvirio.app.R

/**
 * Builds the app's notifications in its own channel and shows them through notifier.
 */
class AppNotificationManager(private val context: Context) {

    val notifier: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        // Notification channels exist only from Android O; on earlier versions the builder's
        // channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notifier.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.publication_notification_channel), NotificationManager.IMPORTANCE_LOW)
            )
        }
    }

    /** A notification with the title and text of these string resources. */
    fun createBuilder(@StringRes title: Int, @StringRes text: Int): NotificationCompat.Builder =
        NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_upload)
            .setContentTitle(context.getString(title))
            .setContentText(context.getString(text))
            .setOnlyAlertOnce(true)

    companion object {
        // createBuilder posts with this id, so the channel made in init must carry the same one,
        // or notifications go unshown from Android O on.
        const val CHANNEL_ID = "publication_uploads"
    }
}
