/*
 * Holds what the server sends when the stream section is not open to the user: a title, a
 * description and counters of trades and published products still needed.
 */
package ru.obvirio.app.streamsales.data.network.dto

import com.google.gson.annotations.SerializedName

import ru.obvirio.app.streamsales.domain.entities.StreamSalesUnavailableInfo

data class StreamsUnavailableInfoDTO(
        /**
         * Главный заголовок раздела
         */
        @SerializedName("title")
        val title: String,
        /**
         * Описание раздела
         */
        @SerializedName("description")
        val description: String,
        /**
         * Осталось успешных сделок
         */
        @SerializedName("successfulTradesLeft")
        val successfulTradesLeft: Int,
        /**
         * Осталось выложить товаров
         */
        @SerializedName("publishedProductsLeft")
        val publishedProductsLeft: Int
) {

        /**
         * Arguments go by position; both counters are Int, so swapping them would still compile
         * unnoticed.
         */
        fun toStreamSalesUnavailableInfo(): StreamSalesUnavailableInfo =
                StreamSalesUnavailableInfo(title, description, successfulTradesLeft, publishedProductsLeft)
}
