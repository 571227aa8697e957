package ru.obvirio.app.core.presentation

import javax.inject.Inject

/**
 * The app-wide navigator that the application graph injects into the activities.
 */
class Navigator @Inject constructor()
