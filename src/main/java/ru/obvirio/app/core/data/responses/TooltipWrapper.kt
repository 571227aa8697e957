/*
 * Plain holder with no Gson annotations; tooltip and target are untyped Any values.
 */
package ru.obvirio.app.core.data.responses

data class TooltipWrapper(
    val tooltip: Any,
    val prefsKey: String,
    val target: Any
)
