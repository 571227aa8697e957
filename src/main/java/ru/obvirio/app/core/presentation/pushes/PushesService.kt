/*
 * Handles Firebase Cloud Messaging callbacks. A new token goes to Mindbox, is saved in preferences
 * and is handed to AppsFlyer for uninstall tracking. For an incoming message, the Boolean returned
 * by the Mindbox call gates all further work. The payload JSON is read once to pick an analytics
 * chapter. It is read again for a numeric badge, which on Android 8.0 and later sets the launcher
 * badge count. Last, a PushReceivedResult is pushed into the application mediator.
 */
package ru.obvirio.app.core.presentation.pushes

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import cloud.mindbox.mobile_sdk.Mindbox
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import me.leolin.shortcutbadger.ShortcutBadger
import ru.obvirio.app.R
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.main.presentation.MainActivity

class PushesService : FirebaseMessagingService() {
    /**
     * Runs when FCM issues or rotates the registration token; Mindbox, local preferences and
     * AppsFlyer all get the same value.
     */
    override fun onNewToken(token: String) {
        Mindbox.k(applicationContext, token)
        preferences().edit()
            .putString("FIREBASE_TOKEN_KEY", token)
            .apply()

        AppsFlyerLib.getInstance().updateServerUninstallToken(this, token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Maps a URL key to MainActivity. It is passed unchanged to the Mindbox call below, which
        // also gets the default channel id string in two argument positions.
        val classes = mapOf("https://mindbox.ru/" to MainActivity::class.java)
        val isMindbox = Mindbox.d(
            Mindbox.j,
            applicationContext,
            message,
            getString(R.string.default_notification_channel_id),
            getString(R.string.default_notification_channel_id),
            classes
        )

        // When the call returns false, nothing below runs: there is no analytics event, no badge
        // and no mediator event.
        if (isMindbox) {
            // Example: payload {"type":"promo"} sends page=push and chapter=promo. An empty
            // payload, or one without a type field, gives chapter=marketing. A message with no
            // payload key sends only page=push.
            val params = mutableMapOf("page" to "push")
            val json = message.data
            val payload = json["payload"]

            if (payload != null) {
                // An empty payload counts as no JSON. A payload that is not a JSON object is
                // treated the same way.
                val root: JsonObject? = if (payload.isNotEmpty()) {
                    runCatching { JsonParser.parseString(payload).asJsonObject }.getOrNull()
                } else {
                    null
                }

                val chapter = if (root != null && root.has("type")) {
                    root.get("type").asString
                } else {
                    "marketing"
                }

                params["chapter"] = chapter
            }

            AndroidApplication.getApp().analytics
                .send(AnalyticsEvent("view", params))

            val json1 = message.data
            val payload1 = json1["payload"]
            // Stays null when the payload key is absent, cannot be parsed or has no badge field,
            // and the badge branch is then skipped.
            var badgeText: String? = null

            if (payload1 != null) {
                val root: JsonObject? = if (payload1.isNotEmpty()) {
                    runCatching { JsonParser.parseString(payload1).asJsonObject }.getOrNull()
                } else {
                    null
                }
                if (root != null && root.has("badge")) {
                    badgeText = root.get("badge").asString
                }
                // badgeText goes through toInt(), so "3" gives a count of 3 and a non-numeric
                // badge is skipped.
                if (!badgeText.isNullOrBlank() && badgeText.toIntOrNull() != null) {
                    //для бейджа
                    val currentVersion = android.os.Build.VERSION.SDK_INT
                    // NotificationChannel exists only from API 26, so on older devices a numeric
                    // badge is ignored entirely, including the ShortcutBadger count.
                    if (currentVersion >= android.os.Build.VERSION_CODES.O) {
                        ShortcutBadger.applyCount(applicationContext, badgeText.toInt())
                        // для количества сообщений в уведомлении
                        val channelId = getString(R.string.default_notification_channel_id)
                        val channelName = getString(R.string.default_notification_channel_id)
                        val notificationChannel = NotificationChannel(
                            channelId,
                            channelName,
                            NotificationManager.IMPORTANCE_DEFAULT
                        )
                        notificationChannel.description = channelName
                        notificationChannel.setShowBadge(true)
                        val notificationManager =
                            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // Registers the channel that the builder below targets, using the same id
                        // string.
                        notificationManager.createNotificationChannel(notificationChannel)
                        // Example: badge "3" gives the text "You've received 3 new messages." and
                        // setNumber(3). The title is left empty.
                        val builder = NotificationCompat.Builder(
                            this,
                            getString(R.string.default_notification_channel_id)
                        )
                            .setContentTitle("")
                            .setContentText("You've received ${badgeText.toInt()} new messages.")
                            .setSmallIcon(R.drawable.shutter_speed)
                            .setNumber(badgeText.toInt())
                        val notification = builder.build()
                        ShortcutBadger.applyNotification(applicationContext, notification, badgeText.toInt())
                    }
                }
            }

            // Sent last, after the analytics and badge handling above.
            AndroidApplication.getApp().mediator.onNext(PushReceivedResult())
        }
    }
}
