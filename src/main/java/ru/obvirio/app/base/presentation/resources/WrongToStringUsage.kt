/*
 * Marker that makes any use of an API it annotates a compile error unless the caller opts in.
 */
package ru.obvirio.app.base.presentation.resources

@RequiresOptIn(
    level = RequiresOptIn.Level.ERROR,
)
annotation class WrongToStringUsage
