package ru.obvirio.app.streamsales.presentation.create_stream

/**
 * Where the cursor of a text field starts: at the start, at the end, or with all the text selected.
 */
enum class CursorSelectionBehaviour {
    START, END, SELECT_ALL
}
