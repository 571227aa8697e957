package ru.obvirio.app.streamsales.domain.entities

/**
 * The seller's own streams, with the texts for an empty list: available or unavailable.
 */
data class MyStreams(
    val list: List<StreamItem>,
    val available: StreamSalesAvailableInfo?,
    val unavailable: StreamSalesUnavailableInfo?,
)
