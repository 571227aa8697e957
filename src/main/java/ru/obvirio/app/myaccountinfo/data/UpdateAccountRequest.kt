/*
 * Holds the account fields a user may change and flattens them into a map for the update call.
 * toFieldMap copies each property that is not null under the same key its SerializedName uses, so
 * null fields are left out of the request. Several properties are private, so outside code can set
 * them only through the constructor and reaches them only through the map. birthDate has no
 * default and must always be passed, though it may be null.
 */
package ru.obvirio.app.myaccountinfo.data

import com.google.gson.annotations.SerializedName

data class UpdateAccountRequest(
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("birthDate")
    val birthDate: String?,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("sex")
    private val sex: String? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("userType")
    private val userType: String? = null,
    @SerializedName("paymentAccount")
    private val paymentAccount: String? = null,
    @SerializedName("correspondentAccount")
    private val correspondentAccount: String? = null,
    @SerializedName("BIK")
    private val bik: String? = null,
    @SerializedName("INN")
    private val inn: String? = null,
    @SerializedName("KPP")
    private val kpp: String? = null
) {

    /**
     * Example: with only nickname = "a" set and birthDate = null, the result is {nickname=a}, and
     * an all-null request yields an empty map.
     */
    fun toFieldMap(): HashMap<String, String> {
        val map = hashMapOf<String, String>()
        name?.let { map[NAME] = it }
        birthDate?.let { map[BIRTH_DATE] = it }
        phone?.let { map[PHONE] = it }
        sex?.let { map[SEX] = it }
        nickname?.let { map[NICKNAME] = it }
        userType?.let { map[USER_TYPE] = it }
        paymentAccount?.let { map[PAYMENT_ACCOUNT] = it }
        correspondentAccount?.let { map[CORRESPONDENT_ACCOUNT] = it }
        bik?.let { map[BIK] = it }
        inn?.let { map[INN] = it }
        kpp?.let { map[KPP] = it }
        return map
    }

    /**
     * SOURCE retention drops this annotation at compile time, so neither reflection nor Gson can
     * see it.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class SexDef

    class Sex

    /**
     * These keys must stay equal to the SerializedName values above, including the upper-case BIK,
     * INN and KPP. Otherwise the map and the serialized class would use different names.
     */
    private companion object {
        const val NAME = "name"
        const val BIRTH_DATE = "birthDate"
        const val PHONE = "phone"
        const val SEX = "sex"
        const val NICKNAME = "nickname"
        const val USER_TYPE = "userType"
        const val PAYMENT_ACCOUNT = "paymentAccount"
        const val CORRESPONDENT_ACCOUNT = "correspondentAccount"
        const val BIK = "BIK"
        const val INN = "INN"
        const val KPP = "KPP"
    }

}
