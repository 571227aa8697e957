/*
 * Implements one function object from Any to Any whose integer kind picks a conversion. The
 * conversions turn stream DTOs into domain objects, pull typed payloads out of Api2Response
 * wrappers, write locale settings as a JSON string, or parse and test strings. The caller fixes
 * the kind at construction and must then pass a value of the type that branch casts to. A
 * mismatched type fails with ClassCastException, and a non-numeric string in the parsing branches
 * fails with NumberFormatException.
 */
package ru.obvirio.app.streamsales.data

import androidx.core.os.LocaleListCompat
import io.reactivex.Observable
import io.swagger.client.models.PageOfProductDTO
import org.json.JSONObject
import ru.obvirio.app.core.common.base.Api2Response
import ru.obvirio.app.core.data.responses.AccountResponse
import ru.obvirio.app.localization.entity.LocaleSettings
import ru.obvirio.app.streamsales.data.network.dto.MyStreamsListDTO
import ru.obvirio.app.streamsales.data.network.dto.PageOfStreamItemDTO
import ru.obvirio.app.streamsales.data.network.dto.StreamDetailedResponseDTO
import ru.obvirio.app.streamsales.domain.entities.MyStreams
import ru.obvirio.app.subscribeinstagram.domain.instagraminfo.GetInstagramInfoResult

/** Shared mapping function; [kind] selects which conversion is applied. */
class SwitchingMapper(@JvmField val kind: Int) : (Any) -> Any {

    /**
     * Any kind above 28, and any negative kind, falls to the else branch, which parses a String as
     * Long; for example, kind 40 with "15" returns 15L.
     */
    override fun invoke(v: Any): Any = when (kind) {
        0 -> (v as StreamDetailedResponseDTO).toStreamDetailed()
        // A null list or null items gives an empty list, while null available or unavailable info
        // stays null instead of failing.
        1 -> (v as MyStreamsListDTO).let { myStreamDTO ->
            MyStreams(
                list = myStreamDTO.list?.items?.map { streamItem -> streamItem.toStreamItem() }
                    ?: emptyList(),
                available = myStreamDTO.available?.toStreamSalesAvailableInfo(),
                unavailable = myStreamDTO.unavailable?.toStreamSalesUnavailableInfo()
            )
        }
        2 -> (v as StreamDetailedResponseDTO).toStreamDetailed()
        3 -> (v as PageOfProductDTO).toPageOfProduct()
        4 -> (v as StreamDetailedResponseDTO).toStreamDetailed()
        5 -> v as Long
        // Kinds 6 through 16 read the payload with getResponseData under the key "it" and cast it
        // to the expected type, so a payload of any other type throws ClassCastException.
        6 -> com.android.volley.LongStringBuildHelper.getResponseData(v as Api2Response<*>, "it") as StreamDetailedResponseDTO
        7 -> com.android.volley.LongStringBuildHelper.getResponseData(v as Api2Response<*>, "it") as StreamDetailedResponseDTO
        8 -> com.android.volley.LongStringBuildHelper.getResponseData(v as Api2Response<*>, "it") as StreamDetailedResponseDTO
        9 -> com.android.volley.LongStringBuildHelper.getResponseData(v as Api2Response<*>, "it") as MyStreamsListDTO
        10 -> com.android.volley.LongStringBuildHelper.getResponseData(v as Api2Response<*>, "it") as AccountResponse
        11 -> com.android.volley.LongStringBuildHelper.getResponseData(v as Api2Response<*>, "it") as PageOfStreamItemDTO
        12 -> com.android.volley.LongStringBuildHelper.getResponseData(v as Api2Response<*>, "it") as PageOfProductDTO
        // Casting through Number accepts any numeric payload; for example, an Int 7 becomes 7L.
        13 -> (com.android.volley.LongStringBuildHelper.getResponseData(v as Api2Response<*>, "it") as Number).toLong()
        14 -> com.android.volley.LongStringBuildHelper.getResponseData(v as Api2Response<*>, "it") as StreamDetailedResponseDTO
        15 -> com.android.volley.LongStringBuildHelper.getResponseData(v as Api2Response<*>, "it") as StreamDetailedResponseDTO
        16 -> com.android.volley.LongStringBuildHelper.getResponseData(v as Api2Response<*>, "it") as Boolean
        // Only checks that the input is a Long, then drops it and returns Unit.
        17 -> {
            v as Long
            Unit
        }
        18 -> {
            v as Long
            Unit
        }
        // Returns a new Observable that passes on only GetInstagramInfoResult items; nothing is
        // subscribed here.
        19 -> (v as Observable<*>).ofType(GetInstagramInfoResult::class.java)
        20 -> (v as LocaleSettings).let {
            // Writes the keys locale and isFollowSystem, with the locale as a language tag; an
            // English US locale gives "en-US".
            JSONObject().put(
                "locale",
                LocaleListCompat.create(it.locale).toLanguageTags()
            ).put("isFollowSystem", it.isSystem).toString()
        }
        // Ignores the input, so a value of any type is accepted.
        21 -> Unit
        22 -> (v as String).isNotEmpty()
        23 -> (v as String).isNotEmpty()
        // Values outside Int range, such as "3000000000", throw NumberFormatException.
        24 -> (v as String).toInt()
        25 -> (v as String).isNotEmpty()
        26 -> (v as String).toLong()
        27 -> (v as String).toLong()
        28 -> (v as String).isNotEmpty()
        else -> (v as String).toLong()
    }
}
