package ru.obvirio.app.landingnew.presentation.landing

import ru.obvirio.app.landingnew.presentation.LandingNewViewModelFactory
import ru.obvirio.app.main.presentation.MainActivityModelFactory

/**
 * Supplies one of the fragment's view model factories:
 * selector 0 gives the landing factory, any other value the main activity factory.
 */
class LandingFactoryProvider(
    private val fragment: LandingNewFragment,
    private val selector: Int,
) : () -> Any {
    /**
     * Each call reads the factory from the fragment rather than at construction, so it may be
     * assigned after this provider exists.
     */
    override fun invoke(): Any {
        return when (selector) {
            0 -> fragment.viewModelFactory
            else -> fragment.mainActivityModelFactory
        }
    }
}
