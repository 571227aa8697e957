/*
 * Data class pairing a toggle id with a name, compared by value.
 */
package ru.obvirio.app.feature.toggles.entity

data class SimpleToggle(
    val id: String,
    val name: String
) : Toggle
