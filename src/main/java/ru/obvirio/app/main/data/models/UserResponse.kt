/*
 * Holds a user profile that Gson fills from JSON, with SerializedName mapping each JSON key to a
 * field, and converts it to the domain User in toUser. Private fields are read only inside toUser,
 * which fills defaults for missing text, counts and the new-user flag, and builds delivery and
 * seller Address values from the two requisite objects.
 */
package ru.obvirio.app.main.data.models

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.core.domain.model.Address
import ru.obvirio.app.main.domain.user.User

data class UserResponse(
    @SerializedName("avatarPath")
    var avatar: String? = null,

    @SerializedName("nickname")
    var nickname: String,

    @SerializedName("id")
    var id: Long = 0,

    @SerializedName("city")
    private var city: String? = null,

    @SerializedName("description")
    private var description: String? = null,

    @SerializedName("countProductsForSale")
    private var countProductsForSale: Int? = null,

    @SerializedName("countProductsInWishList")
    private var countProductsInWishList: Int? = null,

    @SerializedName("phone")
    private var phone: String? = null,

    @SerializedName("firstName")
    private var firstName: String? = null,

    @SerializedName("lastName")
    private var lastName: String? = null,

    @SerializedName("sellerRequisite")
    private var sellerRequisite: SellerRequisiteResponse? = null,

    @SerializedName("deliveryRequisite")
    private var deliveryRequisite: DeliveryRequisiteResponse? = null,

    @SerializedName("isPro")
    private var isPro: Boolean = false,

    @SerializedName("isNewUser")
    private var isNewUser: Boolean? = null,

    @SerializedName("email")
    private var email: String? = null,

    @SerializedName("chatToken")
    private var chatToken: String? = null,

    @SerializedName("sex")
    private var sex: String? = null,

    @SerializedName("isAgentSeller")
    var isAgentSeller: Boolean? = null,

    @SerializedName("syncSuccess")
    private var syncSuccess: Boolean? = null
) {

    fun toUser(): User {
        // Address strings come as comma-separated parts
        val deliveryAddrList: List<String>? = deliveryRequisite?.address?.split(", ")
        // Splitting on comma plus space, "Moscow, Lenin St, 5" yields three parts for the last
        // three Address arguments; extra parts are ignored and missing ones become null through
        // getOrNull.
        val sellerAddrList: List<String>? = sellerRequisite?.address?.split(", ")

        // A null description becomes an empty string and null counts become zero, so User always
        // gets concrete values.
        val descr = description ?: ""
        val salesProductsCount = countProductsForSale ?: 0
        val wishlistProductsCount = countProductsInWishList ?: 0

        // An Address is built whenever the requisite exists, even if its address string is null,
        // leaving only zipCode filled; a null requisite gives a null Address.
        val deliveryAddress = deliveryRequisite?.let { addr ->
            Address(
                addr.zipCode,
                deliveryAddrList?.getOrNull(0),
                deliveryAddrList?.getOrNull(1),
                deliveryAddrList?.getOrNull(2)
            )
        }

        val sellerAddress = sellerRequisite?.let { addr ->
            Address(
                addr.zipCode,
                sellerAddrList?.getOrNull(0),
                sellerAddrList?.getOrNull(1),
                sellerAddrList?.getOrNull(2)
            )
        }

        // Arguments are positional, so their order must follow User's constructor; a missing
        // isNewUser becomes false.
        return User(nickname, id, avatar, firstName, city, lastName, descr, wishlistProductsCount,
            salesProductsCount, phone, deliveryAddress, sellerAddress, isPro, isNewUser ?: false,
            email, chatToken, sex, syncSuccess)
    }
}
