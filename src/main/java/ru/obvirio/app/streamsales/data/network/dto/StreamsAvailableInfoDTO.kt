/*
 * Carries the title, description and help link the server returns when the stream section is
 * available, and turns them into the domain entity.
 */
package ru.obvirio.app.streamsales.data.network.dto

import com.google.gson.annotations.SerializedName

import ru.obvirio.app.streamsales.domain.entities.StreamSalesAvailableInfo

data class StreamsAvailableInfoDTO(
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
         * Ссылка на помощь, где подробнее рассказано о разделе
         */
        @SerializedName("howItWorksUrl")
        val howItWorksUrl: String
) {

        /**
         * Fields are passed by position and all three are strings, so their order must match the
         * entity's constructor or values would swap silently.
         */
        fun toStreamSalesAvailableInfo(): StreamSalesAvailableInfo =
                StreamSalesAvailableInfo(title, description, howItWorksUrl)
}
