/*
 * Describes one size of a stream product as Gson reads it from JSON, with its id, display title,
 * no-size flag and purchase availability. Status and size type arrive as plain strings rather than
 * as the nested enums, so whatever text the server sends is kept as is. Each enum constant carries
 * the same text in its serialized name and its value, which lets a caller match the raw string
 * against value.
 */
package ru.obvirio.app.streamsales.data.network.dto

import com.google.gson.annotations.SerializedName

/**
 * Размер товара с информацией о его доступности для покупки
 *
 * @param id Идентификатор размера
 * @param purchaseStatus Статус покупки размера
 * @param sizeType Тип размера
 * @param title Размер
 * @param isNoSize Признак размера без размера
 */
data class StreamProductSizeDTO(

    @SerializedName(value = "id")
    val id: Long,

    @SerializedName(value = "purchaseStatus")
    val purchaseStatus: String,

    @SerializedName(value = "sizeType")
    val sizeType: String,

    @SerializedName(value = "title")
    val title: String,

    @SerializedName(value = "isNoSize")
    val isNoSize: Boolean
) {
    /**
     * Статус покупки размера
     *
     */
    enum class PurchaseStatus(val value: String) {
        /**
         * Four purchase states; for each one the JSON name, the constant name and value are
         * identical, so the string held in purchaseStatus equals value of the matching constant.
         */
        @SerializedName(value = "AVAILABLE")        AVAILABLE("AVAILABLE"),
        @SerializedName(value = "IN_CART")          IN_CART("IN_CART"),
        @SerializedName(value = "OUT_OF_STOCK")     OUT_OF_STOCK("OUT_OF_STOCK"),
        @SerializedName(value = "PURCHASED")        PURCHASED("PURCHASED")
    }

    /**
     * Тип размера
     *
     */
    enum class SizeType(val value: String) {
        /**
         * Size scales and regions; as with the purchase status, each constant's JSON name and
         * value are the same text, so sizeType can be compared directly with value.
         */
        @SerializedName(value = "AGE")                  AGE("AGE"),
        @SerializedName(value = "AU")                   AU("AU"),
        @SerializedName(value = "CENTIMETERS")          CENTIMETERS("CENTIMETERS"),
        @SerializedName(value = "COLLAR_CENTIMETERS")   COLLAR_CENTIMETERS("COLLAR_CENTIMETERS"),
        @SerializedName(value = "COLLAR_INCHES")        COLLAR_INCHES("COLLAR_INCHES"),
        @SerializedName(value = "DE")                   DE("DE"),
        @SerializedName(value = "EU")                   EU("EU"),
        @SerializedName(value = "FR")                   FR("FR"),
        @SerializedName(value = "HEIGHT")               HEIGHT("HEIGHT"),
        @SerializedName(value = "INCHES")               INCHES("INCHES"),
        @SerializedName(value = "INT")                  INT("INT"),
        @SerializedName(value = "IT")                   IT("IT"),
        @SerializedName(value = "JEANS")                JEANS("JEANS"),
        @SerializedName(value = "JPN")                  JPN("JPN"),
        @SerializedName(value = "NO_SIZE")              NO_SIZE("NO_SIZE"),
        @SerializedName(value = "RING_EUROPEAN")        RING_EUROPEAN("RING_EUROPEAN"),
        @SerializedName(value = "RING_RUSSIAN")         RING_RUSSIAN("RING_RUSSIAN"),
        @SerializedName(value = "RU")                   RU("RU"),
        @SerializedName(value = "UK")                   UK("UK"),
        @SerializedName(value = "US")                   US("US")
    }
}
