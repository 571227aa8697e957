/*
 * The three pages the stream list can show, one per tab.
 */
package ru.obvirio.app.streamsales.presentation.buyer_sales

enum class SelectedPage{
    ANNOUNCE_STREAM, LIVE_STREAM, PAST_STREAM
}
