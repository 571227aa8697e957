package ru.obvirio.app.publication.presentation

/**
 * Lets a screen take a back press before the default handling runs.
 */
interface BackNavigationListener {
    /**
     * @return `true` if processed by this listener
     */
    fun onBackPressed(): Boolean
}
