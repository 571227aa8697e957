package ru.obvirio.app.main.presentation

/**
 * Turns the main screen's events into actions and folds results into its state; the mappings are
 * its extension functions (EventsToResult*.kt, StateReducer.kt).
 */
class MainMapper
