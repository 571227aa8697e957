/*
 * One instance, fixed by kind at construction, serves as several unrelated callbacks: an RxJava
 * combiner of two results, an error consumer, a Compose easing curve, a double-to-double function,
 * a text-bounds inclusion test, a visual transformation, a media cache key factory and an
 * analytics listener event. Only apply, isIncluded, transform and invoke(Double) branch on kind;
 * the other methods act the same for every kind. Kind is the only state, so an instance can be
 * shared freely.
 */
package app.ui.functions

import androidx.compose.animation.core.Easing
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.media3.common.util.ListenerSet
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.exoplayer.analytics.AnalyticsListener
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import ru.obvirio.app.accountaddressmenu.data.AddressMenuAccountResponse
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthdayandavatar.SaveBirthdayAndAvatarResult
import ru.obvirio.app.address.data.network.dto.AddressEndpointAggregationDTO
import ru.obvirio.app.ban.data.BanResponse
import ru.obvirio.app.cityselector.domain.loadtop.GetTopCitiesResult
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.search.data.TopUsersResponse
import ru.obvirio.app.search.presentation.adapter.domain.UserItem

/**
 * Groups several small callbacks in one class; [kind] selects which
 * behaviour each interface method runs.
 */
class SwitchableFunction(@JvmField val kind: Int) :
    BiFunction<Any?, Any?, Any?>,
    Consumer<Throwable>,
    Easing,
    DoubleFunction,
    TextInclusionStrategy,
    VisualTransformation,
    CacheKeyFactory,
    ListenerSet.Event<AnalyticsListener> {

    // The second argument is not used.
    constructor(kind: Int, ignored: Any?) : this(kind)

    /**
     * Returns the text unchanged with an identity offset mapping, so cursor and selection
     * positions map one to one.
     */
    override fun filter(text: AnnotatedString) = TransformedText(text, OffsetMapping.Identity)

    // Errors are ignored.
    override fun accept(t: Throwable?) {
    }

    /**
     * Each branch casts its arguments to the types that kind expects; passing values of another
     * type throws ClassCastException at the cast rather than returning a wrong pair.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: Any?, t2: Any?): Any? = when (kind) {
        // Pairs the account's address list, or an empty list when data is null, with the current
        // address id, which stays null if that response has no data.
        1 -> {
            val accountData = t1 as ResponseWrapper<*>
            val currentAddress = t2 as ResponseWrapper<*>
            Pair(
                (accountData.data as AddressMenuAccountResponse?)?.addressList ?: emptyList(),
                (currentAddress.data as AddressMenuAccountResponse.AddressMenuEndpointResponse?)?.id
            )
        }
        // Kinds 2 and 3 behave identically: the current address id arrives already unwrapped and
        // is passed through as is.
        2, 3 -> {
            val accountData = t1 as ResponseWrapper<*>
            val currentAddressId = t2 as Long
            Pair((accountData.data as AddressMenuAccountResponse?)?.addressList ?: emptyList(), currentAddressId)
        }
        // Unlike kinds 2 and 3, a null data list stays null here instead of becoming empty.
        4, 5 -> {
            val accountData = t1 as ResponseWrapper<*>
            val currentAddressId = t2 as Long
            Pair(accountData.data as List<*>?, currentAddressId)
        }
        6 -> {
            val accountData = t1 as ResponseWrapper<*>
            val currentAddress = t2 as ResponseWrapper<*>
            Pair(
                accountData.data as List<*>?,
                (currentAddress.data as AddressEndpointAggregationDTO?)?.id
            )
        }
        // The list must be non-null, while the ban response may be null.
        7 -> (t1 as List<*>) to (t2 as BanResponse?)
        // Merges two save results: success only when both succeed; an error takes its profile part
        // from the first result and its address part from the second. Any other combination yields
        // an error with both parts null.
        8 -> {
            val first = t1 as SaveBirthdayAndAvatarResult
            val second = t2 as SaveBirthdayAndAvatarResult
            if (first is SaveBirthdayAndAvatarResult.Success && second is SaveBirthdayAndAvatarResult.Success) {
                SaveBirthdayAndAvatarResult.Success()
            } else if (first is SaveBirthdayAndAvatarResult.Error && second is SaveBirthdayAndAvatarResult.Error) {
                SaveBirthdayAndAvatarResult.Error(first.profileErrorResponse, second.addressErrorResponse)
            } else if (first is SaveBirthdayAndAvatarResult.Error) {
                SaveBirthdayAndAvatarResult.Error(first.profileErrorResponse, null)
            } else if (second is SaveBirthdayAndAvatarResult.Error) {
                SaveBirthdayAndAvatarResult.Error(null, second.addressErrorResponse)
            } else {
                SaveBirthdayAndAvatarResult.Error(null, null)
            }
        }
        // Arguments arrive as recent then top cities, but are passed top first; a null data list
        // becomes empty.
        15 -> {
            val recentCities = t1 as ResponseWrapper<*>
            val topCities = t2 as ResponseWrapper<*>
            GetTopCitiesResult.Success(
                topCities.data as List<Nothing>? ?: emptyList(),
                recentCities.data as List<Nothing>? ?: emptyList()
            )
        }
        16 -> Pair(t1 as SaleResponse?, t2 as List<*>?)
        17 -> (t1 as List<*>) to (t2 as List<*>)
        else -> {
            // Every kind not matched above, for example 0 or 9, ends here.
            val users = t1 as TopUsersResponse
            val brands = t2 as Map<*, *>
            // Each user becomes an item whose position is its index; a null nickname or avatar
            // becomes empty, and a user type starting with "pro" in any case, such as
            // "Professional", marks the item as pro.
            val items = users.values.mapIndexed { index, user ->
                UserItem(
                    "",
                    index,
                    user.id,
                    user.nickname ?: "",
                    user.avatar ?: "",
                    user.userType.startsWith("pro", true),
                    user.productsCount
                )
            }
            Pair(items, brands)
        }
    }

    override fun isIncluded(textBounds: Rect, searchBounds: Rect): Boolean = when (kind) {
        // Kind 25 accepts any overlap; every other kind needs the text's center inside the search
        // bounds.
        25 -> textBounds.overlaps(searchBounds)
        else -> searchBounds.contains(textBounds.center)
    }

    /**
     * The explicit key wins; without one the URI string serves as the key.
     */
    override fun buildCacheKey(dataSpec: DataSpec): String = dataSpec.key ?: dataSpec.uri.toString()

    /**
     * For kind 20 each of the four parabolic segments reaches 1 at its left edge, e.g. at
     * 0.36363637 the second branch gives 7.5625 × 0.1818182² + 0.75 = 1.0, and fraction 1 gives
     * 0.015625 + 0.984375 = 1.0.
     */
    override fun transform(fraction: Float): Float = when (kind) {
        // bounce-out curve
        20 -> if (fraction < 0.36363637f) {
            7.5625f * fraction * fraction
        } else if (fraction < 0.72727275f) {
            val shifted = fraction - 0.54545456f
            7.5625f * shifted * shifted + 0.75f
        } else if (fraction < 0.90909094f) {
            val shifted = fraction - 0.8181818f
            7.5625f * shifted * shifted + 0.9375f
        } else {
            val shifted = fraction - 0.95454544f
            7.5625f * shifted * shifted + 0.984375f
        }
        else -> fraction
    }

    override fun invoke(x: Double): Double = when (kind) {
        // Works on the absolute value and restores the sign with copySign, so -0.5 maps to the
        // negative of what 0.5 maps to; small magnitudes use a linear segment instead of the power
        // curve.
        22 -> {
            val absolute = if (x < 0.0) -x else x
            Math.copySign(
                if (absolute >= 0.0031308049535603718) {
                    (Math.pow(absolute, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991
                } else {
                    absolute / 0.07739938080495357
                },
                x
            )
        }
        // Same sign handling; for example 0.02 is below 0.04045 and maps linearly to about
        // 0.00155.
        23 -> {
            val absolute = if (x < 0.0) -x else x
            Math.copySign(
                if (absolute >= 0.04045) {
                    Math.pow(0.9478672985781991 * absolute + 0.05213270142180095, 2.4)
                } else {
                    0.07739938080495357 * absolute
                },
                x
            )
        }
        else -> x
    }

    // No-op listener event.
    override fun invoke(listener: AnalyticsListener) {
    }
}
