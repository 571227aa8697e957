package ru.obvirio.app.streamsales.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Pojo, ответ со списком трансляций
 *
 */
data class StreamsListDTO(
        /**
         * Список трансляций
         */
        @SerializedName("items")
        val items: List<StreamItemDTO>,
        /**
         * Доступно трансляций
         */
        @SerializedName("totalAmount")
        val totalAmount: Long,
        /**
         * Количество страниц согласно пейджингу
         */
        @SerializedName("totalPages")
        val totalPages: Long
)
