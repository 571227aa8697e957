// Stand-in for the Mindbox mobile SDK's Mindbox entry point (not served by any registry), with the
// members PushesService calls under their minified names: k keeps the push token, d shows a Mindbox
// push as a notification. No network.
package cloud.mindbox.mobile_sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import com.google.firebase.messaging.RemoteMessage;
import java.util.Map;

public final class Mindbox {

    public static final Mindbox j = new Mindbox();

    private Mindbox() {
    }

    /** Keeps the new push token. */
    public static void k(Context context, String token) {
        context.getSharedPreferences("mindbox", Context.MODE_PRIVATE).edit().putString("push_token", token).apply();
    }

    /**
     * Shows the message as a notification on the given channel and returns true when it is a Mindbox
     * push, that is when its data carries a "uniqueKey"; any other message gives false. A tap opens the
     * activity whose link prefix starts the message's "clickUrl", else the app's launcher activity.
     */
    public static boolean d(Mindbox mindbox, Context context, RemoteMessage message, String channelId,
                            String channelName, Map<String, Class<?>> activities) {
        Map<String, String> data = message.getData();
        String uniqueKey = data.get("uniqueKey");
        if (uniqueKey == null) return false;

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }

        String clickUrl = data.get("clickUrl");
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        for (Map.Entry<String, Class<?>> entry : activities.entrySet()) {
            if (clickUrl != null && clickUrl.startsWith(entry.getKey())) {
                intent = new Intent(context, entry.getValue());
            }
        }
        if (intent == null) intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(context, uniqueKey.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        int icon = context.getApplicationInfo().icon;
        builder.setContentTitle(data.get("title"))
                .setContentText(data.get("message"))
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        manager.notify(uniqueKey.hashCode(), builder.build());
        return true;
    }
}
