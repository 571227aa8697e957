package ru.obvirio.app.core.providers

import javax.inject.Inject

/**
 * The app-wide settings holder that the application graph hands to the screens that ask for it.
 */
class SettingsProvider @Inject constructor()
