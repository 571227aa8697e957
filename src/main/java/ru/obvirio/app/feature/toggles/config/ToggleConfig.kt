/*
 * Declares an empty marker interface; the debug, local and remote configs implement it.
 */
package ru.obvirio.app.feature.toggles.config

interface ToggleConfig {
}
