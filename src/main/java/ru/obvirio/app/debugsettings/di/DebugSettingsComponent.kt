package ru.obvirio.app.debugsettings.di

/**
 * The debug settings screen takes its features from Koin; the component injects nothing.
 */
interface DebugSettingsComponent
