package ru.obvirio.app.streamsales.presentation.my_streams

/**
 * The tabs of a seller's streams: announced and past.
 */
enum class SelectedPage {
    ANNOUNCE_STREAM, PAST_STREAM
}
