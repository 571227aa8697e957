/*
 * Builds a fresh Moshi with only the default adapters on every getMoshi call.
 */
package ru.obvirio.app.feature.core.rest.impl.moshi

import com.squareup.moshi.Moshi

class MoshiProvider {
    fun getMoshi(): Moshi = Moshi.Builder().build()
}
