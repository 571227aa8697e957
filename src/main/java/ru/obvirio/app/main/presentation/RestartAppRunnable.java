/*
 * Restarts the app: it builds a fresh root task for the package's launch activity, starts it, then
 * ends the current process.
 */
package ru.obvirio.app.main.presentation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import ru.obvirio.app.main.di.MainComponent;

import timber.log.Timber;

public final class RestartAppRunnable implements Runnable {
    public final MainActivity activity;

    public RestartAppRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MainComponent component = MainActivity.mainComponent;
        final Context context = activity;
        PackageManager pm = context.getPackageManager();
        final Intent launchIntent = pm.getLaunchIntentForPackage(context.getPackageName());
        // When the package has no launch intent, null is passed as the component.
        final Intent it = Intent.makeRestartActivityTask(launchIntent == null ? null : launchIntent.getComponent());
        try {
            context.startActivity(it);
        } catch (Exception exc) {
            // A failed start is only logged, with the launch intent's text as the message, and the
            // process exits either way.
            Timber.Forest.e(exc, String.valueOf(launchIntent));
        }
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
