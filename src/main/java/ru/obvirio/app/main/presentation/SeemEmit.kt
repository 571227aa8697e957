/*
 * ResultEmit case carrying a story id; as a data class, equality compares storyId.
 */
package ru.obvirio.app.main.presentation

data class SeemEmit(val storyId: String) : ResultEmit
