/*
 * Gson-mapped account profile: each field takes the JSON key named in its annotation, nested
 * objects map to their own response types, and fields declared private with no accessor can only
 * be read inside the class.
 */
package ru.obvirio.app.core.data.responses

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.ban.data.BanResponse
import ru.obvirio.app.main.data.models.DeliveryRequisiteResponse
import ru.obvirio.app.main.data.models.SellerRequisiteResponse

/**
 * The class has a no-argument constructor, so the field initialisers run before Gson fills values,
 * and an absent numeric or boolean key leaves 0 or false.
 */
class AccountResponse {
    @SerializedName("avatar")
    private var avatar: String? = null

    @SerializedName("birthDate")
    var birthDate: String? = null

    @SerializedName("brandLikesCount")
    var brandLikesCount: Int? = null

    @SerializedName("city")
    private var city: String? = null

    @SerializedName("countProductsForSale")
    private var countProductsForSale: Int = 0

    @SerializedName("countProductsInWishList")
    private var countProductsInWishList: Int = 0

    @SerializedName("deliveryRequisite")
    private var deliveryRequisite: DeliveryRequisiteResponse? = null

    @SerializedName("description")
    private var description: String? = null

    /**
     * Being lateinit, email stays uninitialised if its key is missing, and reading it then throws
     * UninitializedPropertyAccessException; nickname, sex and registrationTime behave the same
     * way.
     */
    @SerializedName("email")
    lateinit var email: String

    @SerializedName("firstName")
    private var firstName: String? = null

    @SerializedName("followersCount")
    private var followersCount: Int = 0

    @SerializedName("followingsCount")
    private var followingsCount: Int = 0

    @SerializedName("id")
    var id: Long = 0

    /**
     * The JSON key isPro is read into pro.
     */
    @SerializedName("isPro")
    var pro: Boolean = false

    @SerializedName("isActive")
    var isActive: Boolean = false

    @SerializedName("lastName")
    private var lastName: String? = null

    @SerializedName("likesCount")
    private var likesCount: Int = 0

    @SerializedName("nickname")
    lateinit var nickname: String

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("publishedProductsCount")
    private var publishedProductsCount: Int = 0

    @SerializedName("registrationTime")
    private lateinit var registrationTime: String

    @SerializedName("seller")
    private var seller: ProfileSellerResponse? = null

    @SerializedName("sellerRequisite")
    private var sellerRequisite: SellerRequisiteResponse? = null

    @SerializedName("sex")
    lateinit var sex: String

    @SerializedName("avatarPath")
    var avatarPath: String? = null

    /**
     * Nullable wrappers such as syncSuccess and brandLikesCount stay null when their key is
     * absent, unlike the primitive counters, which stay 0.
     */
    @SerializedName("syncSuccess")
    var syncSuccess: Boolean? = null

    /**
     * Filled from the userBanDTOList key, and null rather than empty when that key is absent.
     */
    @SerializedName("userBanDTOList")
    var userBanList: List<BanResponse>? = null

    object Sex
}
