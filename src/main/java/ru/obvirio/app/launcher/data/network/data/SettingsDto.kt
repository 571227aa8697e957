/*
 * Gson model of the settings response, holding server URLs, chat-provider configuration, feature
 * flags, the resolved country and experiments. Nested types mirror the nested JSON objects.
 * SupportChannel picks which chat provider's block applies. Each property is read from the JSON
 * key given in its @SerializedName, which may differ from the Kotlin name.
 */
package ru.obvirio.app.launcher.data.network.data

import com.google.gson.annotations.SerializedName

import ru.obvirio.app.address.data.network.dto.CountryDTO

/**
 * Gson does not enforce Kotlin nullability. If a key such as apiVersion or experiments is missing
 * from the JSON, a non-null property can still hold null at runtime.
 */
data class SettingsDto(
    @SerializedName("apiVersion")
    val apiVersion: String,

    @SerializedName("staticServerUrl")
    val staticServerUrl: String?,

    @SerializedName("helpcrunchSettings")
    val helpcrunchSettings: HelpcrunchSettingsResponse?,

    @SerializedName("eltebexMobileSettings")
    val eltebexMobileSettings: EltebexMobileSettings?,

    @SerializedName("storiesIsActive")
    val storiesIsActive: Boolean?,

    @SerializedName("indexPageProductsSetExceptCategoryIds")
    val newProductsSetExceptCategoryIds: List<Long>?,

    @SerializedName("isBargainsEnabled")
    val isBargainsEnabled: Boolean,

    @SerializedName("productPublishedDelayBeforeBargainSeconds")
    val productPublishedDelayBeforeBargainSeconds: Int,

    @SerializedName("applicationFeatureFlags")
    val applicationFeatureFlags: ApplicationFeatureFlagsResponse,

    @SerializedName("country")
    val country: CountryDTO?,

    @SerializedName("searchHost")
    val searchHost: String?,

    @SerializedName("experiments")
    val experiments: List<Experiment>,
) {

    data class EltebexMobileSettings(
        @SerializedName("companyId")
        val companyId: Int?,

        @SerializedName("channelId")
        val channelId: Int?,

        @SerializedName("chatApiUrl")
        val chatApiUrl: String?,
    )

    /**
     * Most flags are nullable Booleans, so a flag absent from the JSON reads as null rather than
     * false. supportChannel is the only non-null member.
     */
    data class ApplicationFeatureFlagsResponse(
        @SerializedName("enablePayoutToBoundCard")
        val enablePayoutToBoundCard: Boolean?,

        @SerializedName("enablePaymentFromBoundCard")
        val enablePaymentFromBoundCard: Boolean?,

        @SerializedName("enablePayoutToBankAccountForIndividuals")
        val enablePayoutToBankAccountForIndividuals: Boolean?,

        @SerializedName("enableBargains")
        val enableBargains: Boolean?,

        @SerializedName("enableCardBinding")
        val enableCardBinding: Boolean?,

        @SerializedName("enableStories")
        val enableStories: Boolean?,

        @SerializedName("isAgentSeller")
        val isAgentSeller: Boolean?,

        @SerializedName("supportChannel")
        val supportChannel: SupportChannel,

        @SerializedName("enableStreamsale")
        val enableStreamSales: Boolean?,

        @SerializedName("enableProductPublication")
        val enableProductPublication: Boolean?,

        @SerializedName("enableNewOnboarding")
        val enableNewOnboarding: Boolean?,
    )

    data class HelpcrunchSettingsResponse(
        @SerializedName("organization")
        val organization: String?,

        @SerializedName("android")
        val android: HelpcrunchSettingsAndroidResponse?
    ) {
        data class HelpcrunchSettingsAndroidResponse(
            @SerializedName("appId")
            val appId: Int?,

            @SerializedName("secret")
            val secret: String?,
        )
    }

    enum class SupportChannel(val value: String) {
        @SerializedName("eltebex")
        ELTEBEX("eltebex"),

        @SerializedName("helpcrunch")
        HELPCRUNCH("helpcrunch");
    }

    data class Experiment(
        val id: Long,
        val key: String?,
        val guestToken: String?,
        val valueId: Long,
        val valueKey: String?,
        val valueAttachment: String?,
        val on: Boolean,
    )
}
