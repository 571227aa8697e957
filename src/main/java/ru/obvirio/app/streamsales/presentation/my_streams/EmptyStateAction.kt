package ru.obvirio.app.streamsales.presentation.my_streams

/**
 * The taps of the streams tab's empty states (4 the ban's appeal, 5 the how-it-works card), which
 * lead nowhere.
 */
class EmptyStateAction(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
