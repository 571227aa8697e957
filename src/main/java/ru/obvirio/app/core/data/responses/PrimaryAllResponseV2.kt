/*
 * Models one JSON response that groups several sections (banners, trends, product lists, blog
 * entries and social account data) for Gson to fill by reflection. Each property's JSON key comes
 * from its SerializedName annotation, not its Kotlin name, so renaming a property is safe but
 * changing an annotation breaks parsing. Nested types are shared between sections: ProductResponse
 * sits inside banners, the last-seen list and ProductListWrapper, while FilterResponse and
 * BaseResponse serve both banners and trends. The classes hold only parsed values, with no
 * behaviour or shared state.
 */
package ru.obvirio.app.core.data.responses

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import ru.obvirio.app.publicprofile.data.ProfileResponse

/**
 * Section keys are upper case, while the two account keys are snake case, and each must match the
 * server exactly. Gson does not check Kotlin nullability, so a non-nullable section such as
 * wishlist or blog is non-null only when the server sends it; liked, social_accounts,
 * instagram_support_account and SALE are declared nullable and may be absent.
 */
data class PrimaryAllResponseV2(
    @SerializedName("BANNER") val banner: List<BannerResponse>,
    @SerializedName("WORLD_TRENDS") val trends: List<TrendResponse>,
    @SerializedName("OUR_CHOICE") val ourChoice: BannerResponse.ProductResponse.ProductListWrapper,
    @SerializedName("IS_AT_OFFICE") val atOffice: BannerResponse.ProductResponse.ProductListWrapper,
    @SerializedName("LAST_SEEN") val lastSeen: List<BannerResponse.ProductResponse>,
    @SerializedName("LIKED") val likedBrands: BannerResponse.ProductResponse.ProductListWrapper?,
    @SerializedName("WISHLIST") val wishlist: BannerResponse.ProductResponse.ProductListWrapper,
    @SerializedName("BLOG") val blog: List<BlogResponse>,
    @SerializedName("social_accounts") val socialAccounts: List<ProfileResponse>?,
    @SerializedName("instagram_support_account") val instagramSupportAccount: InstagramAccountResponse?,
    @SerializedName("SALE") val sale: BannerResponse.ProductResponse.ProductListWrapper?
) {
    /**
     * A blog entry whose id may be null, unlike image, title and link, which are declared
     * non-null.
     */
    data class BlogResponse(
        @SerializedName("id") val id: Long?,
        @SerializedName("image") val image: String,
        @SerializedName("title") val title: String,
        @SerializedName("link") val link: String
    )

    /**
     * A trend tile carrying its own primaryType string plus an optional base and optional filter,
     * the same pair of fields BannerResponse has.
     */
    data class TrendResponse(
        @SerializedName("primaryType") val primaryType: String,
        @SerializedName("id") val id: Long,
        @SerializedName("image") val image: String,
        @SerializedName("base") val base: BaseResponse?,
        @SerializedName("filter") val filter: FilterResponse?
    )

    /**
     * Holds a title and an optional product id list. Title is a var, so it can be reassigned after
     * parsing, unlike the other fields here.
     */
    data class SetResponse(
        @SerializedName("title") var title: String,
        @SerializedName("productIds") val productsIds: List<Long>?
    )

    /**
     * Filter criteria arrive both as single objects (category, brand, condition) and as id lists
     * (categoryIds, brandIds, productConditionIds). attributeValueIds and attributesValuesIds read
     * two different keys. Prices are BigDecimal, so decimal values parse without floating-point
     * rounding, and either bound may be null.
     */
    data class FilterResponse(
        @SerializedName("category") val category: CategoryResponse,
        @SerializedName("podcategory") val podcategory: CategoryResponse?,
        @SerializedName("subcategory") val subcategory: CategoryResponse?,
        @SerializedName("brand") val brand: BrandResponse?,
        @SerializedName("attributeValueIds") val attributeValueIds: List<Long>,
        @SerializedName("attributesValuesIds") val attributesValuesIds: List<Long>,
        @SerializedName("productCondition") val productCondition: ProductConditionResponse?,
        @SerializedName("typeSeller") val typeSeller: TypeSellerResponse?,
        @SerializedName("startPrice") val startPrice: BigDecimal?,
        @SerializedName("endPrice") val endPrice: BigDecimal?,
        @SerializedName("isObvirioChoice") val isObvirioChoice: Boolean,
        @SerializedName("isNewCollection") val isNewCollection: Boolean,
        @SerializedName("isNewWithLabel") val isNewWithLabel: Boolean,
        @SerializedName("isInStockObvirio") val isInStockObvirio: Boolean,
        @SerializedName("isVintage") val isVintage: Boolean,
        @SerializedName("categoryIds") val categoryIds: List<Long>,
        @SerializedName("brandIds") val brandIds: List<Long>,
        @SerializedName("productConditionIds") val productConditionIds: List<Long>
    ) {
        // A product condition with a sortOrder integer that arrives with the condition's id, name
        // and description.
        data class ProductConditionResponse(
            @SerializedName("id") val id: Long,
            @SerializedName("name") val name: String,
            @SerializedName("description") val description: String,
            @SerializedName("sortOrder") val sortOrder: Int
        )
        // Seller type whose id is a String, unlike the Long ids used elsewhere in this file, and
        // whose title may be null.
        data class TypeSellerResponse(
            @SerializedName("id") val id: String,
            @SerializedName("title") val title: String?
        )
    }

    /**
     * Id, name and url triple that banners, trends and products use for their base.
     */
    data class BaseResponse(
        @SerializedName("id") val id: Long,
        @SerializedName("name") val name: String,
        @SerializedName("url") val url: String
    )

    /**
     * The Kotlin name image reads the imageMobile key. productsTotal is a separate count, so it
     * need not equal the size of products.
     */
    data class BannerResponse(
        @SerializedName("primaryType") val primaryType: String,
        @SerializedName("id") val id: Long,
        @SerializedName("bannerType") val bannerType: String,
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("imageMobile") val image: String,
        @SerializedName("base") val base: BaseResponse?,
        @SerializedName("products") val products: List<ProductResponse>,
        @SerializedName("filter") val filter: FilterResponse?,
        @SerializedName("productsIds") val productsIds: List<Long>?,
        @SerializedName("user") val user: UserResponse?,
        @SerializedName("productsTotal") val productsTotal: Int
    ) {
        /**
         * The Kotlin name price reads the cost key. discount is a nullable Int, while base,
         * category and brand are declared non-null.
         */
        data class ProductResponse(
            @SerializedName("id") val id: Long?,
            @SerializedName("image") val image: String,
            @SerializedName("base") val base: BaseResponse,
            @SerializedName("category") val category: CategoryResponse,
            @SerializedName("brand") val brand: BrandResponse,
            @SerializedName("cost") val price: BigDecimal,
            @SerializedName("likes") val likes: Int,
            @SerializedName("discount") val discount: Int?
        ) {
            /**
             * One page of products. items holds the parsed entries, while totalPages and
             * totalAmount report totals sent by the server.
             */
            data class ProductListWrapper(
                @SerializedName("items") val items: List<ProductResponse>,
                @SerializedName("totalPages") val totalPages: Int,
                @SerializedName("totalAmount") val totalAmount: Int
            )
        }
    }

    /**
     * Category with a nullable id, reused by FilterResponse and ProductResponse.
     */
    data class CategoryResponse(
        @SerializedName("id") val id: Long?,
        @SerializedName("name") val name: String,
        @SerializedName("url") val url: String
    )

    /**
     * Brand with a nullable id and a name.
     */
    data class BrandResponse(
        @SerializedName("id") val id: Long?,
        @SerializedName("name") val name: String
    )

    /**
     * Banner owner with an isPro flag.
     */
    data class UserResponse(
        @SerializedName("id") val id: Long?,
        @SerializedName("name") val name: String,
        @SerializedName("isPro") val isPro: Boolean
    )

    /**
     * Every field is nullable, and options and images reuse NotificationResponseV2's nested types,
     * so changes there change this payload too.
     */
    data class InstagramAccountResponse(
        @SerializedName("instagramId") val instargamId: String?,
        @SerializedName("instagramOptions") val options: List<NotificationResponseV2.MetadataResponse.Option>?,
        @SerializedName("profiles") val profiles: List<ProfileResponse>?,
        @SerializedName("instagramAvatar") val instargamAvatar: String?,
        @SerializedName("instagramPublicationsCount") val instargamPublicationsCount: String?,
        @SerializedName("instagramSubscribersCount") val instagramSubscribersCount: String?,
        @SerializedName("instagramImages") val instargamImages: List<NotificationResponseV2.MetadataResponse.ImageResponse>?
    )

}
