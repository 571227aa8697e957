package io.swagger.client.models

import com.google.gson.annotations.SerializedName

/**
 * Атрибут товара и его значение
 *
 * @param attribute Атрибут товара
 * @param attributeValue Значение атрибута товара
 */
data class AttributeWithValueDTO(
    @SerializedName("attribute")
    private val attribute: AttributeDTO? = null,
    @SerializedName("attributeValue")
    private val attributeValue: AttributeValueDTO? = null
)
