package ru.obvirio.app.core.data

import android.content.Context

/**
 * What the app tells Mindbox about itself: its version name.
 */
class MindBoxApp(private val context: Context) {

    val appVersion: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
