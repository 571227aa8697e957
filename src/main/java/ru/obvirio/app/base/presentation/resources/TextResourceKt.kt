/*
 * Kotlin helpers for making and showing TextResource values. The Composable resolves text with the
 * composition's Context. The factories return the shared EMPTY instance for an empty String or a
 * resource id of 0, so no new object is created.
 */
@file:JvmName("TextResourceKt")

package ru.obvirio.app.base.presentation.resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun TextResource.asString(): String = resolve(LocalContext.current)

fun String.fromString(): TextResource.CharSequenceSource {
    return if (this.isEmpty()) {
        TextResource.EMPTY
    } else {
        TextResource.CharSequenceSource(this)
    }
}

fun Int.fromStringRes(): TextResource {
    return if (this == 0) {
        TextResource.EMPTY
    } else {
        TextResource.StringResSource(this)
    }
}
