/*
 * Describes why a product was rejected, as read by Gson: comments for each area, the previous
 * description and price, the new price, images, the rejector and a timestamp. Every field is
 * nullable and null by default, so a key absent from the JSON stays null.
 */
package io.swagger.client.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * As a data class, its equals, hashCode and toString cover all eleven properties, and prices are
 * compared by BigDecimal equality, which counts scale.
 */
data class ProductRejectReasonDTO(

        /* Комментарий */
        @SerializedName("descriptionComment")
        private val descriptionComment: String? = null,

        /* Идентификатор причины отказа */
        @SerializedName("id")
        private val id: Long? = null,

        /* Комментарий */
        @SerializedName("imageComment")
        private val imageComment: String? = null,

        /* Список изображений причины отказа */
        @SerializedName("images")
        private val images: List<ProductImageDTO>? = null,

        /* Предыдущее описание */
        @SerializedName("oldDescription")
        private val oldDescription: String? = null,

        /* Предыдущее цена */
        @SerializedName("oldPrice")
        private val oldPrice: BigDecimal? = null,

        /* Комментарий */
        @SerializedName("otherComment")
        private val otherComment: String? = null,

        /* Цена */
        @SerializedName("price")
        private val price: BigDecimal? = null,

        /* Комментарий */
        @SerializedName("priceComment")
        private val priceComment: String? = null,

        /* Идентификатор отклонившего */
        @SerializedName("rejectorId")
        private val rejectorId: Long? = null,

        /* Время создания/изменения */
        @SerializedName("timestamp")
        private val timestamp: Long? = null
)
