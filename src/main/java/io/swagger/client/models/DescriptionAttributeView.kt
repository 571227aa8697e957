package io.swagger.client.models

import com.google.gson.annotations.SerializedName

/**
 * Атрибут товара и его значение
 *
 * @param attributeValueId Идентификатор значения атрибута
 * @param title Атрибут
 * @param value Значение атрибута
 */
data class DescriptionAttributeView(
    @SerializedName("attributeValueId")
    private val attributeValueId: Long? = null,
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("value")
    private val value: String? = null
)
