/*
 * Holds an Android Context that is supplied when the class is constructed.
 */
package ru.obvirio.app.feature.core.rest.impl.okhttp.helpers

import android.content.Context

class CacheProvider(private val context: Context) {

}
