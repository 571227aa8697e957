/*
 * Lists every state the streams screen can be in as one sealed hierarchy, so a `when` over it can
 * cover all cases. Each state passes its loading flag up to the base class. The other states carry
 * stream lists, totals, texts, an error message or a ban.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import java.util.ArrayList
import ru.obvirio.app.streamsales.domain.entities.StreamItem

/**
 * Only Loading can set isLoading to true; every other state passes false.
 */
sealed class MyStreamsUiState(val isLoading: Boolean) {

    /**
     * Holds the remaining successful trades and published products as counts.
     */
    data class StreamsUnavailable(
        val title: String,
        val description: String,
        val successfulTradesLeft: Int,
        val publishedProductsLeft: Int
    ) : MyStreamsUiState(false)

    data class StreamsAvailable(
        val title: String,
        val description: String,
        val howItWorksUrl: String,
    ) : MyStreamsUiState(false)

    data class Error(val message: String) : MyStreamsUiState(false)
    /**
     * Loading is not a data class, so two instances are equal only when they are the same object.
     */
    class Loading(loading: Boolean) : MyStreamsUiState(loading) {
        companion object {
            /**
             * This is one shared instance with loading set to true. Comparing against it succeeds
             * only for this exact object.
             */
            val loadingState = Loading(true)
        }
    }

    data class Ban(val ban: ru.obvirio.app.bargain.domain.entities.Ban) : MyStreamsUiState(false)

    data class Streams(
        val streamList: List<StreamItem>,
        val total: Int,
        val selectedPage: SelectedPage
    ) : MyStreamsUiState(false)

    /**
     * Holds two lists with their own totals. Unless a page is given, selectedPage defaults to
     * ANNOUNCE_STREAM.
     */
    class StreamsAll(
        val total1: Int,
        val total2: Int,
        val streamList1: ArrayList<StreamItem>,
        val streamList2: ArrayList<StreamItem>,
        val selectedPage: SelectedPage = SelectedPage.ANNOUNCE_STREAM
    ) : MyStreamsUiState(false) {

        /**
         * Compares all five properties. The lists are compared by content through
         * ArrayList.equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StreamsAll) return false
            if (streamList1 != other.streamList1) return false
            if (total1 != other.total1) return false
            if (streamList2 != other.streamList2) return false
            if (total2 != other.total2) return false
            return selectedPage == other.selectedPage
        }

        /**
         * Mixes the same five properties in the same order, so objects that are equal also have
         * equal hashes. For example, with two empty lists (hash 1 each), total1 = 2 and total2 =
         * 3, the value goes 1, then 33, then 1024, then 31747, then 31747 * 31 plus the hash of
         * selectedPage.
         */
        override fun hashCode(): Int {
            var result = streamList1.hashCode()
            result = result * 31 + total1
            result = result * 31 + streamList2.hashCode()
            result = result * 31 + total2
            return result * 31 + selectedPage.hashCode()
        }

        /**
         * Prints the lists before their totals.
         */
        override fun toString(): String =
            "StreamsAll(streamList1=$streamList1, total1=$total1, streamList2=$streamList2, total2=$total2, selectedPage=$selectedPage)"
    }

    data class AnnouncedStreams(
        val streamList: List<StreamItem>,
        val total: Int
    ) : MyStreamsUiState(false)

    data class PastStreams(
        val streamList: List<StreamItem>,
        val total: Int
    ) : MyStreamsUiState(false)
}
