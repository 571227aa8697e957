/*
 * Holds optional filter, sorting and paging criteria for a product listing request, with Gson
 * field names and Parcelable support so it can be passed between Android components. toQueryMap
 * flattens it into string query parameters: lists are joined into one string, numbers and booleans
 * use toString, and prices are cut to whole units. Null or blank values are dropped, so an
 * instance built with all defaults produces an empty map.
 */
package ru.obvirio.app.core.data.requests

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; exceptCategoriesIds is
 * a var, so a change to it after construction shows up in later parceling and toQueryMap calls.
 */
@Parcelize
data class FilterRequest(
    @SerializedName("categoriesIds") val categoriesIds: List<Long>? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("interestingAttributeValues") val interestingAttributeValues: List<Long>? = null,
    @SerializedName("interestingSizes") val interestingSizes: List<Long>? = null,
    @SerializedName("interestingSizeTypes") val interestingSizeTypes: List<String>? = null,
    @SerializedName("interestingBrands") val interestingBrands: List<Long>? = null,
    @SerializedName("interestingConditions") val interestingConditions: List<Int>? = null,
    @SerializedName("sellerId") val sellerId: Long? = null,
    @SerializedName("isPro") val isPro: Boolean? = null,
    @SerializedName("startPrice") val startPrice: BigDecimal? = null,
    @SerializedName("endPrice") val endPrice: BigDecimal? = null,
    @SerializedName("isDescriptionExists") val isDescriptionExists: Boolean? = null,
    @SerializedName("isVintage") val isVintage: Boolean? = null,
    @SerializedName("isOnSale") val isOnSale: Boolean? = null,
    @SerializedName("hasOurChoice") val hasOurChoice: Boolean? = null,
    @SerializedName("isNewCollection") val isNewCollection: Boolean? = null,
    @SerializedName("sellerEmailSubstring") val sellerEmailSubstring: String? = null,
    @SerializedName("withRrp") val withRrp: Boolean? = null,
    @SerializedName("isPublishedBeforeTimestamp") val isPublishedBeforeTimestamp: Long? = null,
    @SerializedName("isPublishedAfterTimestamp") val isPublishedAfterTimestamp: Long? = null,
    @SerializedName("isAtOffice") val isAtOffice: Boolean? = null,
    @SerializedName("pageLength") val pageLength: Int? = null,
    @SerializedName("interestingSizeType") val interestingSizeType: String? = null,
    @SerializedName("page") val page: Int? = null,
    @SerializedName("order") val order: String? = null,
    @SerializedName("productsIds") val productsIds: List<Long>? = null,
    @SerializedName("userLikedBrands") val isUserLikedBrands: Boolean? = null,
    @SerializedName("useUserSex") val useUserSex: Boolean? = null,
    @SerializedName("exceptCategoriesIds") var exceptCategoriesIds: List<Long>? = null
) : Parcelable {

    /** Builds query parameters, leaving out those that are null or blank. */
    fun toQueryMap(): LinkedHashMap<String, String> {
        // joinToString uses its default ", " separator, so listOf(3L, 7L) becomes "3, 7", and an
        // empty list becomes "", which the filter below removes. setScale(0, RoundingMode.DOWN)
        // truncates toward zero, so 1999.99 becomes "1999" and -5.5 becomes "-5". toPlainString
        // avoids exponent form, so 1E+3 is sent as "1000".
        val options = linkedMapOf(
            "categoriesIds" to categoriesIds?.joinToString(),
            "state" to state,
            "interestingAttributeValues" to interestingAttributeValues?.joinToString(),
            "interestingSizes" to interestingSizes?.joinToString(),
            "interestingSizeTypes" to interestingSizeTypes?.joinToString(),
            "interestingBrands" to interestingBrands?.joinToString(),
            "interestingConditions" to interestingConditions?.joinToString(),
            "sellerId" to sellerId?.toString(),
            "isPro" to isPro?.toString(),
            "startPrice" to startPrice?.setScale(0, RoundingMode.DOWN)?.toPlainString(),
            "endPrice" to endPrice?.setScale(0, RoundingMode.DOWN)?.toPlainString(),
            "isDescriptionExists" to isDescriptionExists?.toString(),
            "isVintage" to isVintage?.toString(),
            "isOnSale" to isOnSale?.toString(),
            "hasOurChoice" to hasOurChoice?.toString(),
            "isNewCollection" to isNewCollection?.toString(),
            "sellerEmailSubstring" to sellerEmailSubstring,
            "withRrp" to withRrp?.toString(),
            "isPublishedBeforeTimestamp" to isPublishedBeforeTimestamp?.toString(),
            "isPublishedAfterTimestamp" to isPublishedAfterTimestamp?.toString(),
            "isAtOffice" to isAtOffice?.toString(),
            "pageLength" to pageLength?.toString(),
            "interestingSizeType" to interestingSizeType,
            "page" to page?.toString(),
            "order" to order,
            "productsIds" to productsIds?.joinToString(),
            "userLikedBrands" to isUserLikedBrands?.toString(),
            "useUserSex" to useUserSex?.toString(),
            "exceptCategoriesIds" to exceptCategoriesIds?.joinToString(),

            )
        // linkedMapOf keeps insertion order, so the parameters come out in the same order as the
        // options above.
        val map = linkedMapOf<String, String>()
        options.forEach {
            // isNullOrBlank skips null, empty and whitespace-only values alike, so a state of "  "
            // or a sellerEmailSubstring of " " is left out entirely.
            if (!it.value.isNullOrBlank()) {
                // The check above has already ruled out null, so the non-null assertion cannot
                // throw here.
                map[it.key] = it.value!!
            }
        }
        // A new map is built on each call, so callers may change the result without affecting this
        // request.
        return map
    }
}
