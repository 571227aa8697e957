/*
 * Describes the JSON shape of a product response so that Gson can fill it by reflection. Each
 * @SerializedName gives the JSON key for a field. Nested objects and arrays map onto the classes
 * declared inside. The outer class is a Kotlin data class. The nested ones are plain classes whose
 * hand-written equals, hashCode and toString cover every field, so comparing two whole products
 * reaches down through their lists to each size, image, attribute and category entry. Besides
 * those three methods, no logic runs here: values come in from parsing and are read from the
 * fields.
 */
package ru.obvirio.app.core.data.responses

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ru.obvirio.app.address.data.network.dto.CountryDTO
import ru.obvirio.app.address.data.network.dto.CurrencyDTO
import ru.obvirio.app.publicationdefects.data.DefectResponse
import java.math.BigDecimal
import java.util.Date

@Keep
data class ProductResponseV2Dto(

    @SerializedName("productId")
    val productId: Long? = 0,
    @SerializedName("categoryId")
    val categoryId: Long? = 0,
    @SerializedName("category")
    val category: CategoryResponseDto? = CategoryResponseDto(),
    @SerializedName("brandId")
    val brandId: Long? = 0,
    @SerializedName("brand")
    val brand: BrandResponseDto? = BrandResponseDto(),
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("attributeValueIds")
    val attributeValueIds: List<Int>? = listOf(),

    @SerializedName("attributes")
    val attributes: List<AttributeResponseDto>? = listOf(),

    @SerializedName("attributeWithValues")
    val attributeWithValues: List<AttributeWithValueResponseDto>? = null,

    @SerializedName("sizeType")
    val sizeType: String? = "",
    @SerializedName("sizes")
    val sizes: List<SizeResponseDto>? = listOf(),
    @SerializedName("images")
    val images: List<ImageResponseDto>? = listOf(),
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("isVintage")
    val isVintage: Boolean? = false,
    @SerializedName("conditionId")
    val conditionId: Long? = 0,
    @SerializedName("price")
    val price: BigDecimal? = BigDecimal.ZERO,

    @SerializedName("productState")
    val productState: String = "",
    @SerializedName("publishTimestamp")
    val publishTimestamp: Long? = 0,
    @SerializedName("createTimestamp")
    val createTimestamp: Long? = 0,
    @SerializedName("commentsCount")
    val commentsCount: Int? = 0,
    @SerializedName("likesCount")
    val likesCount: Int? = 0,
    @SerializedName("isOurChoice")
    val isOurChoice: Boolean? = false,
    @SerializedName("isLiked")
    val isLiked: Boolean? = false,

    @SerializedName("seller")
    val seller: SellerResponseDto? = SellerResponseDto(),

    @SerializedName("url")
    val url: String = "",

    @SerializedName("higherPrice")
    val higherPrice: BigDecimal? = BigDecimal.ZERO,


    @SerializedName("discount")
    val discount: Int? = 0,
    @SerializedName("isAtOffice")
    val isAtOffice: Boolean? = false,

    @SerializedName("subscribedOnPriceUpdates")
    val subscribedOnPriceUpdates: Boolean? = false,

    @SerializedName("model")
    val model: String? = "",

    @SerializedName("productWasPublishedByNewPublisher")
    val productWasPublishedByNewPublisher: Boolean? = false,

    @SerializedName("comments")
    val comments: List<CommentResponseV2Dto>? = null,

    @SerializedName("defectImages")
    val defects: List<DefectResponse>? = null,

    @SerializedName("startPrice")
    val startPrice: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("rrpPrice")
    val rrpPrice: BigDecimal? = BigDecimal.ZERO,
    @SerializedName("isReadyForBargain")
    val isReadyForBargain: Boolean? = false,
    @SerializedName("currency")
    val currency: CurrencyDTO? = CurrencyDTO(),
    @SerializedName("needsTranslateDescription")
    val needsTranslate: Boolean? = false,

    @SerializedName("availabilityForBargainDate")
    val availabilityForBargainDate: Date? = null,

    @SerializedName("pickupCountry")
    val pickupCountry: CountryDTO? = null,

    var page: String? = null,
    var index: Int = 0,
) {

    // One size entry of a product. Every field starts as null and is filled only from keys present
    // in the JSON. Unlike the seller and brand classes, the fields are var, so changing one after
    // parsing also changes hashCode. An instance altered that way while stored in a hash-based set
    // or map key can no longer be found there.
    class SizeResponseDto {

        @SerializedName("id")
        var id: Long? = null

        @SerializedName("productSizeType")
        var productSizeType: String? = null

        @SerializedName("productSizeValue")
        var productSizeValue: String? = null

        @SerializedName("categorySizeType")
        var categorySizeType: String? = null

        @SerializedName("categorySizeValue")
        var categorySizeValue: String? = null

        @SerializedName("count")
        var count: Int? = null

        /**
         * Map equality is by content, so two sizes whose maps hold the same key and value pairs
         * compare equal whatever order the JSON listed them in.
         */
        @SerializedName("additionalSizeValues")
        var additionalSizeValues: Map<String, String>? = null

        /**
         * The comparison, hashing and printing of this field in the methods below rely on
         * OfferDTOResponse's own equals, hashCode and toString.
         */
        @SerializedName("offer")
        var offer: OfferDTOResponse? = null

        /**
         * Prints each field by name in declaration order. A null field prints as the text null,
         * and the map and offer print through their own toString.
         */
        override fun toString(): String {
            return "SizeResponseDto(" +
                    "id=$id, " +
                    "productSizeType=$productSizeType, " +
                    "productSizeValue=$productSizeValue, " +
                    "categorySizeType=$categorySizeType, " +
                    "categorySizeValue=$categorySizeValue, " +
                    "count=$count, " +
                    "additionalSizeValues=$additionalSizeValues, " +
                    "offer=$offer)"
        }

        /**
         * Checks identity first as a shortcut. The is-check then rejects null and other types.
         * Fields are then compared one by one with ==, which treats two nulls as equal and a null
         * against a value as unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SizeResponseDto) return false
            if (id != other.id) return false
            if (productSizeType != other.productSizeType) return false
            if (productSizeValue != other.productSizeValue) return false
            if (categorySizeType != other.categorySizeType) return false
            if (categorySizeValue != other.categorySizeValue) return false
            if (count != other.count) return false
            if (additionalSizeValues != other.additionalSizeValues) return false
            if (offer != other.offer) return false

            return true
        }

        /**
         * Folds the fields in the same order as equals: each step multiplies the running total by
         * 31 and adds the field's hash, using 0 for null. With eight fields, the total wraps
         * around Int for most inputs, which hashing tolerates. Any field added to equals must be
         * added here too, or equal objects could hash differently.
         */
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (productSizeType?.hashCode() ?: 0)
            result = 31 * result + (productSizeValue?.hashCode() ?: 0)
            result = 31 * result + (categorySizeType?.hashCode() ?: 0)
            result = 31 * result + (categorySizeValue?.hashCode() ?: 0)
            result = 31 * result + (count?.hashCode() ?: 0)
            result = 31 * result + (additionalSizeValues?.hashCode() ?: 0)
            result = 31 * result + (offer?.hashCode() ?: 0)
            return result
        }


    }

    // The seller block of a product. Its properties are val with non-null starting values of 0,
    // empty string or false, except registrationTime, which starts null. From Kotlin they are
    // read-only, so an instance holds either these initial values or what the parser wrote into
    // the backing fields.
    class SellerResponseDto {

        @SerializedName("id")
        val id: Long? = 0

        @SerializedName("name")
        val name: String? = ""

        @SerializedName("nickname")
        val nickname: String? = ""

        @SerializedName("avatarPath")
        val avatarPath: String? = ""

        @SerializedName("isPro")
        val isPro: Boolean? = false

        @SerializedName("firstChar")
        val firstChar: String? = ""

        @SerializedName("isFollowed")
        val isFollowed: Boolean? = false

        @SerializedName("productsCount")
        val productsCount: Int? = 0

        @SerializedName("registrationTime")
        val registrationTime: Long? = null

        @SerializedName("isTrusted")
        val isTrusted: Boolean? = false

        /**
         * Lists all ten fields in declaration order, so the output changes shape whenever a field
         * is added or reordered here.
         */
        override fun toString(): String {
            return "SellerResponseDto(id=$id, name=$name, nickname=$nickname, avatarPath=$avatarPath, isPro=$isPro, firstChar=$firstChar, isFollowed=$isFollowed, productsCount=$productsCount, registrationTime=$registrationTime, isTrusted=$isTrusted)"
        }

        /**
         * Compares all ten fields in declaration order and returns false at the first difference,
         * so the result never depends on which fields differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SellerResponseDto) return false

            if (id != other.id) return false
            if (name != other.name) return false
            if (nickname != other.nickname) return false
            if (avatarPath != other.avatarPath) return false
            if (isPro != other.isPro) return false
            if (firstChar != other.firstChar) return false
            if (isFollowed != other.isFollowed) return false
            if (productsCount != other.productsCount) return false
            if (registrationTime != other.registrationTime) return false
            if (isTrusted != other.isTrusted) return false

            return true
        }

        /**
         * Uses the same 31-based fold over the same ten fields as equals, which keeps equal
         * sellers hashing alike.
         */
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (nickname?.hashCode() ?: 0)
            result = 31 * result + (avatarPath?.hashCode() ?: 0)
            result = 31 * result + (isPro?.hashCode() ?: 0)
            result = 31 * result + (firstChar?.hashCode() ?: 0)
            result = 31 * result + (isFollowed?.hashCode() ?: 0)
            result = 31 * result + (productsCount?.hashCode() ?: 0)
            result = 31 * result + (registrationTime?.hashCode() ?: 0)
            result = 31 * result + (isTrusted?.hashCode() ?: 0)
            return result
        }


    }

    // A brand reference with only an id and a name. A brand object parsed from JSON with both keys
    // missing still equals BrandResponseDto(), because both fields keep their initial 0 and empty
    // string.
    class BrandResponseDto {

        @SerializedName("id")
        val id: Long? = 0

        @SerializedName("name")
        val name: String? = ""

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BrandResponseDto) return false

            if (id != other.id) return false
            if (name != other.name) return false

            return true
        }

        /**
         * Example: id 5 and name null give 5 first, because a Long's hash XORs its high and low 32
         * bits and small values hash to themselves. The second step gives 31 * 5 + 0 = 155.
         */
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (name?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "BrandResponseDto(id=$id, name=$name)"

    }

    // The category block of a product. additionalSizes is a list of the nested AdditionalSizeDto,
    // and List equality compares element by element with that type's equals, so the order of the
    // JSON array matters.
    class CategoryResponseDto {

        @SerializedName("id")
        val id: Long? = 0

        @SerializedName("displayName")
        val displayName: String? = ""

        @SerializedName("singularName")
        val singularName: String? = ""

        @SerializedName("singularFullName")
        val singularFullName: String? = ""

        @SerializedName("fullName")
        val fullName: String? = ""

        @SerializedName("pluralName")
        val pluralName: String? = ""

        @SerializedName("url")
        val url: String? = ""

        @SerializedName("additionalSizes")
        val additionalSizes: List<AdditionalSizeDto>? = listOf()

        override fun toString(): String =
            "CategoryResponseDto(id=$id, displayName=$displayName, singularName=$singularName, singularFullName=$singularFullName, fullName=$fullName, pluralName=$pluralName, url=$url, additionalSizes=$additionalSizes)"

        /**
         * Compares the id, every name form, url and the additionalSizes list. Two categories with
         * the same id but a different display text are therefore unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CategoryResponseDto) return false

            if (id != other.id) return false
            if (displayName != other.displayName) return false
            if (singularName != other.singularName) return false
            if (singularFullName != other.singularFullName) return false
            if (fullName != other.fullName) return false
            if (pluralName != other.pluralName) return false
            if (url != other.url) return false
            if (additionalSizes != other.additionalSizes) return false

            return true
        }

        /**
         * Hashes the same eight fields in the same order as equals. The list contributes its
         * element-wise hash, which is 1 for an empty list and 0 when the field is null, so those
         * two cases hash differently.
         */
        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (displayName?.hashCode() ?: 0)
            result = 31 * result + (singularName?.hashCode() ?: 0)
            result = 31 * result + (singularFullName?.hashCode() ?: 0)
            result = 31 * result + (fullName?.hashCode() ?: 0)
            result = 31 * result + (pluralName?.hashCode() ?: 0)
            result = 31 * result + (url?.hashCode() ?: 0)
            result = 31 * result + (additionalSizes?.hashCode() ?: 0)
            return result
        }

        /**
         * Belongs to the category rather than to the product. Like SizeResponseDto, its fields
         * start null and are var.
         */
        class AdditionalSizeDto {

            @SerializedName("id")
            var id: Long? = null

            @SerializedName("name")
            var name: String? = null

            @SerializedName("transliterateName")
            var transliterateName: String? = null

            override fun toString(): String =
                "AdditionalSizeDto(id=$id, name=$name, transliterateName=$transliterateName)"

            /**
             * An entry is equal only when id, name and transliterateName all match, with two nulls
             * counting as a match.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AdditionalSizeDto) return false

                if (id != other.id) return false
                if (name != other.name) return false
                if (transliterateName != other.transliterateName) return false

                return true
            }

            /**
             * Example: id 2 with the other fields null gives 2, then 62, then 1922.
             */
            override fun hashCode(): Int {
                var result = id?.hashCode() ?: 0
                result = 31 * result + (name?.hashCode() ?: 0)
                result = 31 * result + (transliterateName?.hashCode() ?: 0)
                return result
            }

        }
    }


    // One product image. order is only carried as a field and nothing here sorts by it, so the
    // images list keeps the sequence of the JSON array.
    class ImageResponseDto {

        @SerializedName("id")
        var id: Long? = null

        @SerializedName("path")
        var path: String? = null

        @SerializedName("order")
        var order: Int? = null

        override fun toString(): String {
            return "ImageResponseDto(id=$id, path=$path, order=$order)"
        }

        /**
         * Compares id, path and order, so the same path at a different position makes two images
         * unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageResponseDto) return false

            if (id != other.id) return false
            if (path != other.path) return false
            if (order != other.order) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id?.hashCode() ?: 0
            result = 31 * result + (path?.hashCode() ?: 0)
            result = 31 * result + (order?.hashCode() ?: 0)
            return result
        }


    }

    // A flat attribute entry that pairs a value id with display title and value text. It is
    // separate from the nested AttributeWithValueResponseDto form, which the product reads under
    // the key attributeWithValues.
    class AttributeResponseDto {

        @SerializedName("attributeValueId")
        var attributeValueId: Long? = null

        @SerializedName("title")
        var title: String? = null

        @SerializedName("value")
        var value: String? = null


        /**
         * Requires attributeValueId, title and value to all match. Equality here does not compare
         * ids alone.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AttributeResponseDto) return false

            if (attributeValueId != other.attributeValueId) return false
            if (title != other.title) return false
            if (value != other.value) return false

            return true
        }

        override fun toString(): String {
            return "AttributeResponseDto(attributeValueId=$attributeValueId, title=$title, value=$value)"
        }

        override fun hashCode(): Int {
            var result = attributeValueId?.hashCode() ?: 0
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (value?.hashCode() ?: 0)
            return result
        }

    }

    // Pairs an attribute definition with one chosen value. Inside this class, the name
    // AttributeValueResponseDto resolves to the nested class below, so attributeValue and the
    // definition's attributeValues list share that type.
    class AttributeWithValueResponseDto {

        @SerializedName("attribute")
        var attribute: AttributeDTOResponseDto? = null

        @SerializedName("attributeValue")
        var attributeValue: AttributeValueResponseDto? = null


        /**
         * Delegates to the nested classes' equals. The result holds when both parts match field by
         * field, or when the same part is null on both sides.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AttributeWithValueResponseDto) return false

            if (attribute != other.attribute) return false
            if (attributeValue != other.attributeValue) return false

            return true
        }

        /**
         * Starts from the attribute's hash, or 0 when it is null, then adds the value's hash with
         * one multiplication by 31.
         */
        override fun hashCode(): Int {
            var result = attribute?.hashCode() ?: 0
            result = 31 * result + (attributeValue?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "AttributeWithValueResponseDto(attribute=$attribute, attributeValue=$attributeValue)"
        }

        /**
         * An attribute definition. attributeValues holds the list of values attached to it, and
         * equals compares that list in order, element by element.
         */
        class AttributeDTOResponseDto {
            @SerializedName("id")
            var id: Long? = null

            @SerializedName("name")
            var name: String? = null

            @SerializedName("isRequired")
            var isRequired: Boolean? = null

            @SerializedName("showFilter")
            var showFilter: Boolean? = null

            @SerializedName("attributeValues")
            var attributeValues: List<AttributeValueResponseDto>? = null

            override fun toString(): String {
                return "AttributeDTOResponseDto(id=$id, name=$name, isRequired=$isRequired, showFilter=$showFilter, attributeValues=$attributeValues)"
            }

            /**
             * Compares all five fields, including the whole attributeValues list. A definition
             * with the same id but a longer or reordered list is unequal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AttributeDTOResponseDto) return false

                if (id != other.id) return false
                if (name != other.name) return false
                if (isRequired != other.isRequired) return false
                if (showFilter != other.showFilter) return false
                if (attributeValues != other.attributeValues) return false

                return true
            }

            /**
             * Follows the field order of equals. The list's hash is built from each value's
             * hashCode, so it changes when any nested value changes.
             */
            override fun hashCode(): Int {
                var result = id?.hashCode() ?: 0
                result = 31 * result + (name?.hashCode() ?: 0)
                result = 31 * result + (isRequired?.hashCode() ?: 0)
                result = 31 * result + (showFilter?.hashCode() ?: 0)
                result = 31 * result + (attributeValues?.hashCode() ?: 0)
                return result
            }


        }

        /**
         * One attribute value with several text forms of the same value and an icon reference.
         * Every field starts null and is var.
         */
        class AttributeValueResponseDto {
            @SerializedName("id")
            var id: Long? = null

            @SerializedName("value")
            var value: String? = null

            @SerializedName("transliterateValue")
            var transliterateValue: String? = null

            @SerializedName("singularGenitiveValue")
            var singularGenitiveValue: String? = null

            @SerializedName("pluralGenitiveValue")
            var pluralGenitiveValue: String? = null

            @SerializedName("ofValue")
            var ofValue: String? = null

            @SerializedName("icon")
            var icon: String? = null

            /**
             * Prints all seven fields, so a printed attribute that contains a list of these values
             * grows with each entry.
             */
            override fun toString(): String {
                return "AttributeValueResponseDto(id=$id, value=$value, transliterateValue=$transliterateValue, singularGenitiveValue=$singularGenitiveValue, pluralGenitiveValue=$pluralGenitiveValue, ofValue=$ofValue, icon=$icon)"
            }

            /**
             * All seven fields must match. A value with the same id but different text in any of
             * its forms compares unequal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AttributeValueResponseDto) return false

                if (id != other.id) return false
                if (value != other.value) return false
                if (transliterateValue != other.transliterateValue) return false
                if (singularGenitiveValue != other.singularGenitiveValue) return false
                if (pluralGenitiveValue != other.pluralGenitiveValue) return false
                if (ofValue != other.ofValue) return false
                if (icon != other.icon) return false

                return true
            }

            /**
             * Uses the same 31-based fold over the same seven fields in the same order as equals,
             * which keeps equal values hashing alike when they sit in lists or sets.
             */
            override fun hashCode(): Int {
                var result = id?.hashCode() ?: 0
                result = 31 * result + (value?.hashCode() ?: 0)
                result = 31 * result + (transliterateValue?.hashCode() ?: 0)
                result = 31 * result + (singularGenitiveValue?.hashCode() ?: 0)
                result = 31 * result + (pluralGenitiveValue?.hashCode() ?: 0)
                result = 31 * result + (ofValue?.hashCode() ?: 0)
                result = 31 * result + (icon?.hashCode() ?: 0)
                return result
            }


        }
    }

}
