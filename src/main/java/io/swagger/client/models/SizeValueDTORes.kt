/*
 * Holds one size entry of a product as Gson reads it from JSON, and turns it into the domain Size
 * through toSize. Gson writes the private fields by reflection, matching each one to the key in
 * its SerializedName, so a key missing from the JSON leaves its field null. Outside code can read
 * only categorySizeType, and can call toSize, toString, equals and hashCode. equals and hashCode
 * are built on the same ten properties, so values that compare equal also hash equally.
 */
package io.swagger.client.models

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.streamsales.data.network.dto.StreamProductSizeDTO
import ru.obvirio.app.streamsales.domain.entities.Size

/**
 * Kotlin classes are final by default, so the is-check in equals never meets a subclass; the class
 * has only the no-argument constructor, which Gson can call.
 */
class SizeValueDTORes {
    /**
     * String keys with integer values; when the JSON object lacks this key the whole map stays
     * null, and toSize ignores it.
     */
    @SerializedName("additionalSizeValues")
    private var additionalSizeValues: kotlin.collections.Map<kotlin.String, kotlin.Int>? = null

    /* Тип размера */
    @SerializedName("categorySizeType")
    var categorySizeType: kotlin.String? = null
        /**
         * The setter is private, so only this class and Gson's reflective field writes can change
         * the value, while other code may read it.
         */
        private set

    /* значение размера */
    @SerializedName("categorySizeValue")
    private var categorySizeValue: kotlin.String? = null

    /* количество предметов в НАЛИЧИИ по размеру */
    @SerializedName("count")
    private var count: kotlin.Int? = null

    /**
     * Nullable, so JSON without an id leaves null here rather than a number.
     */
    @SerializedName("id")
    private var id: kotlin.Long? = null

    /* интересующий размер */
    @SerializedName("interestingSizeType")
    private var interestingSizeType: kotlin.String? = null

    /* Всегда null, из ответа не заполняется */
    private val interestingSizeValue: Nothing?
        get() = null

    /* цена для размера */
    @SerializedName("offer")
    private var offer: OfferDTORes? = null

    /* размерная сетка товара */
    @SerializedName("productSizeType")
    private var productSizeType: kotlin.String? = null

    /* Размер по размерной сетке товара  */
    @SerializedName("productSizeValue")
    private var productSizeValue: kotlin.String? = null

    /**
     * Reads only id, categorySizeValue and categorySizeType; count, offer and the product and
     * interesting size fields play no part, and isNoSize and purchaseStatus are fixed values.
     * Example: id 7, categorySizeType "RU" and categorySizeValue "46" give Size(id 7, title "46",
     * sizeType "RU", valueForDisplay "46", isNoSize false, AVAILABLE), and a categorySizeType of
     * "NO_SIZE" still yields isNoSize false.
     */
    fun toSize(): Size {
        // A missing id becomes 0, and a missing value or type becomes an empty string, so an
        // absent size looks like a real one. Both title and valueForDisplay take categorySizeValue.
        return Size(
            id = this.id ?: 0,
            title = this.categorySizeValue.orEmpty(),
            sizeType = this.categorySizeType ?: "",
            valueForDisplay = this.categorySizeValue.orEmpty(),
            isNoSize = false,
            purchaseStatus = StreamProductSizeDTO.PurchaseStatus.AVAILABLE,
        )
    }

    /**
     * Тип размера
     */
    enum class CategorySizeType(@SerializedName("value") val value: kotlin.String) {
        /**
         * Each constant's value, its SerializedName and its Kotlin name are the same string, so a
         * lookup by name, by value or through Gson gives the same constant; keep all three in step
         * when adding one.
         */
        @SerializedName(value = "AGE") AGE("AGE"),
        @SerializedName(value = "AU") AU("AU"),
        @SerializedName(value = "CENTIMETERS") CENTIMETERS("CENTIMETERS"),
        @SerializedName(value = "COLLAR_CENTIMETERS") COLLAR_CENTIMETERS("COLLAR_CENTIMETERS"),
        @SerializedName(value = "COLLAR_INCHES") COLLAR_INCHES("COLLAR_INCHES"),
        @SerializedName(value = "DE") DE("DE"),
        @SerializedName(value = "EU") EU("EU"),
        @SerializedName(value = "FR") FR("FR"),
        @SerializedName(value = "HEIGHT") HEIGHT("HEIGHT"),
        @SerializedName(value = "INCHES") INCHES("INCHES"),
        @SerializedName(value = "INT") INT("INT"),
        @SerializedName(value = "IT") IT("IT"),
        @SerializedName(value = "JEANS") JEANS("JEANS"),
        @SerializedName(value = "JPN") JPN("JPN"),
        @SerializedName(value = "NO_SIZE") NO_SIZE("NO_SIZE"),
        @SerializedName(value = "RING_EUROPEAN") RING_EUROPEAN("RING_EUROPEAN"),
        @SerializedName(value = "RING_RUSSIAN") RING_RUSSIAN("RING_RUSSIAN"),
        @SerializedName(value = "RU") RU("RU"),
        @SerializedName(value = "UK") UK("UK"),
        @SerializedName(value = "US") US("US")
    }

    /**
     * интересующий размер
     */
    enum class InterestingSizeType(@SerializedName("value") val value: kotlin.String) {
        /**
         * Same constants and naming rule as CategorySizeType, but a separate type, so a constant
         * added to one is not added to the others.
         */
        @SerializedName(value = "AGE") AGE("AGE"),
        @SerializedName(value = "AU") AU("AU"),
        @SerializedName(value = "CENTIMETERS") CENTIMETERS("CENTIMETERS"),
        @SerializedName(value = "COLLAR_CENTIMETERS") COLLAR_CENTIMETERS("COLLAR_CENTIMETERS"),
        @SerializedName(value = "COLLAR_INCHES") COLLAR_INCHES("COLLAR_INCHES"),
        @SerializedName(value = "DE") DE("DE"),
        @SerializedName(value = "EU") EU("EU"),
        @SerializedName(value = "FR") FR("FR"),
        @SerializedName(value = "HEIGHT") HEIGHT("HEIGHT"),
        @SerializedName(value = "INCHES") INCHES("INCHES"),
        @SerializedName(value = "INT") INT("INT"),
        @SerializedName(value = "IT") IT("IT"),
        @SerializedName(value = "JEANS") JEANS("JEANS"),
        @SerializedName(value = "JPN") JPN("JPN"),
        @SerializedName(value = "NO_SIZE") NO_SIZE("NO_SIZE"),
        @SerializedName(value = "RING_EUROPEAN") RING_EUROPEAN("RING_EUROPEAN"),
        @SerializedName(value = "RING_RUSSIAN") RING_RUSSIAN("RING_RUSSIAN"),
        @SerializedName(value = "RU") RU("RU"),
        @SerializedName(value = "UK") UK("UK"),
        @SerializedName(value = "US") US("US")
    }

    /**
     * размерная сетка товара
     */
    enum class ProductSizeType(@SerializedName("value") val value: kotlin.String) {
        /**
         * Mirrors CategorySizeType constant for constant, with value, serialized name and Kotlin
         * name equal.
         */
        @SerializedName(value = "AGE") AGE("AGE"),
        @SerializedName(value = "AU") AU("AU"),
        @SerializedName(value = "CENTIMETERS") CENTIMETERS("CENTIMETERS"),
        @SerializedName(value = "COLLAR_CENTIMETERS") COLLAR_CENTIMETERS("COLLAR_CENTIMETERS"),
        @SerializedName(value = "COLLAR_INCHES") COLLAR_INCHES("COLLAR_INCHES"),
        @SerializedName(value = "DE") DE("DE"),
        @SerializedName(value = "EU") EU("EU"),
        @SerializedName(value = "FR") FR("FR"),
        @SerializedName(value = "HEIGHT") HEIGHT("HEIGHT"),
        @SerializedName(value = "INCHES") INCHES("INCHES"),
        @SerializedName(value = "INT") INT("INT"),
        @SerializedName(value = "IT") IT("IT"),
        @SerializedName(value = "JEANS") JEANS("JEANS"),
        @SerializedName(value = "JPN") JPN("JPN"),
        @SerializedName(value = "NO_SIZE") NO_SIZE("NO_SIZE"),
        @SerializedName(value = "RING_EUROPEAN") RING_EUROPEAN("RING_EUROPEAN"),
        @SerializedName(value = "RING_RUSSIAN") RING_RUSSIAN("RING_RUSSIAN"),
        @SerializedName(value = "RU") RU("RU"),
        @SerializedName(value = "UK") UK("UK"),
        @SerializedName(value = "US") US("US")
    }


    /**
     * Prints every property in declaration order, so interestingSizeValue shows as null and offer
     * shows through OfferDTORes's own toString.
     */
    override fun toString(): String {
        return "SizeValueDTORes(additionalSizeValues=$additionalSizeValues, categorySizeType=$categorySizeType, categorySizeValue=$categorySizeValue, count=$count, id=$id, interestingSizeType=$interestingSizeType, interestingSizeValue=$interestingSizeValue, offer=$offer, productSizeType=$productSizeType, productSizeValue=$productSizeValue)"
    }

    /**
     * Compares the ten properties one by one with ==, which is null-safe in Kotlin, so two
     * instances with the same nulls are equal; the map and offer compare through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || other !is SizeValueDTORes) {
            return false
        }

        val sizeValueDTORes: SizeValueDTORes = other as SizeValueDTORes
        return this.additionalSizeValues == sizeValueDTORes.additionalSizeValues &&
                this.categorySizeType == sizeValueDTORes.categorySizeType &&
                this.categorySizeValue == sizeValueDTORes.categorySizeValue &&
                this.count == sizeValueDTORes.count &&
                this.id == sizeValueDTORes.id &&
                this.interestingSizeType == sizeValueDTORes.interestingSizeType &&
                this.interestingSizeValue == sizeValueDTORes.interestingSizeValue &&
                this.offer == sizeValueDTORes.offer &&
                this.productSizeType == sizeValueDTORes.productSizeType &&
                this.productSizeValue == sizeValueDTORes.productSizeValue
    }

    /**
     * Folds the same ten properties as equals with the usual multiply-by-31 step, and Kotlin's
     * hashCode on a null value gives 0. Example: with only id = 5 set, result stays 0 up to id,
     * becomes 5, then the five remaining steps give 155, 4805, 148955, 4617605 and 143145755.
     * Larger values wrap around on Int overflow.
     */
    override fun hashCode(): Int {
        var result = additionalSizeValues.hashCode()
        result = 31 * result + categorySizeType.hashCode()
        result = 31 * result + categorySizeValue.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + interestingSizeType.hashCode()
        result = 31 * result + interestingSizeValue.hashCode()
        result = 31 * result + offer.hashCode()
        result = 31 * result + productSizeType.hashCode()
        result = 31 * result + productSizeValue.hashCode()
        return result
    }
}
