package io.swagger.client.models

import com.google.gson.annotations.SerializedName

/**
 * Only path is public. The other fields are readable only inside this class, yet they still count
 * in the generated equals, hashCode and toString.
 */
data class ProductImageDTO(

        /* Комментарий к продукту / изображению */
        @SerializedName("comment")
        private val comment: String? = null,

        /* Идентификатор изображения */
        @SerializedName("id")
        private val id: Long? = null,

        /* Порядковый номер в массиве изображений */
        @SerializedName("order")
        private val order: Int? = null,

        /* Путь для доступа к изображению */
        @SerializedName("path")
        val path: String? = null
)
