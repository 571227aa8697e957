/*
 * Adapts a Kotlin function to RxJava's Function and Consumer interfaces, so one wrapper can act as
 * a mapper through apply or as a side-effect callback through accept. An integer kind, fixed at
 * construction, picks the concrete type the callback is cast to and, in apply, how the callback's
 * return value becomes OUT. The kind must match the callback actually passed, because each branch
 * casts without checking first.
 */
package ru.obvirio.app.publicprofile.data

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import mapping.ResultMapper
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.core.domain.model.SaleItem
import ru.obvirio.app.mysaledetail.domain.getsale.GetDocumentsResult
import ru.obvirio.app.mysaledetail.domain.getsale.GetSaleDetailResult
import ru.obvirio.app.notifications.domain.bubbles.GetNotificationBubblesResult
import ru.obvirio.app.notifications.domain.getpushsettings.NotificationsGetPushSettingsResult
import ru.obvirio.app.notifications.domain.nocomments.GetNoCommentsNotificationsResult
import ru.obvirio.app.notifications.domain.read.ReadNotificationResult
import ru.obvirio.app.notifications.domain.setpushsettings.NotificationsSetPushSettingsResult
import ru.obvirio.app.product.presentation.MultiCaseLambda
import ru.obvirio.app.publication.data.ActionBinder
import ru.obvirio.app.publicationextrainfo.presentation.PublicationResultMapper
import ru.obvirio.app.publicprofile.domain.products.GetProductsResult
import ru.obvirio.app.publicprofile.domain.profile.GetProfileResult
import ru.obvirio.app.publicprofile.domain.stories.GetStoriesResult
import ru.obvirio.app.publicprofile.domain.unsubscribe.UnsubscribeResult
import ru.obvirio.app.publicprofile.presentation.ProfileEventHandler
import ru.obvirio.app.stories.data.ResponseSlideWithPaginationDTO
import ru.obvirio.app.storypublication.presentation.FragmentCallback

/**
 * Routes [apply] and [accept] to the wrapped callback selected by [kind].
 */
class CallbackAdapter<IN : Any, OUT>(
    val kind: Int,
    val callback: Function1<IN, OUT>
) : Function<IN, OUT>, Consumer<IN> {
    /**
     * The closing cast to OUT is unchecked, so a result of the wrong type throws
     * ClassCastException only later, where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: IN): OUT {
        // Branches take one of two shapes. Most return the callback's result cast to the named
        // type. The branches in braces call the callback only for its side effect, drop its result
        // and return a fixed Error value; kind 3, for example, always yields
        // UnsubscribeResult.Error whatever the callback returns.
        return when (kind) {
            0 -> { (callback as PublicationResultMapper).invoke(t); GetStoriesResult.Error }
            1 -> (callback as PublicationResultMapper).invoke(t) as GetProductsResult
            2 -> (callback as ActionBinder).invoke(t) as UnsubscribeResult
            3 -> { (callback as PublicationResultMapper).invoke(t); UnsubscribeResult.Error }
            4 -> (callback as ActionBinder).invoke(t) as GetProfileResult
            5 -> (callback as PublicationResultMapper).invoke(t) as ResponseSlideWithPaginationDTO
            6 -> (callback as ResponseMapper).invoke(t) as List<*>
            13 -> (callback as ResultMapper).invoke(t) as GetDocumentsResult
            14 -> { (callback as ResultMapper).invoke(t); GetDocumentsResult.Error }
            15 -> (callback as ResultMapper).invoke(t) as SaleResponse
            16 -> (callback as ActionBinder).invoke(t) as SaleItem
            17 -> (callback as ResultMapper).invoke(t) as GetSaleDetailResult
            18 -> { (callback as ResultMapper).invoke(t); GetSaleDetailResult.Error }
            19 -> (callback as ResultMapper).invoke(t) as List<*>
            21 -> (callback as ActionBinder).invoke(t) as GetNoCommentsNotificationsResult
            22 -> (callback as ResultMapper).invoke(t) as GetNoCommentsNotificationsResult
            23 -> (callback as ResultMapper).invoke(t) as NotificationsGetPushSettingsResult
            24 -> (callback as ResultMapper).invoke(t) as ReadNotificationResult
            25 -> { (callback as ResultMapper).invoke(t); NotificationsGetPushSettingsResult.Error }
            26 -> (callback as ResultMapper).invoke(t) as GetNotificationBubblesResult
            27 -> { (callback as ResultMapper).invoke(t); GetNotificationBubblesResult.Error }
            // Kind 28 maps the result, while every unlisted kind, such as 20 or any of 7 to 12,
            // falls to the else line below: it calls the callback as a ResultMapper and returns
            // NotificationsSetPushSettingsResult.Error.
            28 -> (callback as ResultMapper).invoke(t) as NotificationsSetPushSettingsResult
            else -> { (callback as ResultMapper).invoke(t); NotificationsSetPushSettingsResult.Error }
        } as OUT
    }

    /**
     * Runs the callback only for its side effect and ignores any value it returns.
     */
    override fun accept(t: IN) {
        // Kinds 7 to 11 share the FragmentCallback cast and kind 12 uses ProfileEventHandler.
        // Every other kind, including those that apply handles, is cast to MultiCaseLambda, so a
        // mismatched kind throws ClassCastException before the callback runs.
        when (kind) {
            7 -> (callback as FragmentCallback).invoke(t)
            8 -> (callback as FragmentCallback).invoke(t)
            9 -> (callback as FragmentCallback).invoke(t)
            10 -> (callback as FragmentCallback).invoke(t)
            11 -> (callback as FragmentCallback).invoke(t)
            12 -> (callback as ProfileEventHandler).invoke(t)
            else -> (callback as MultiCaseLambda).invoke(t)
        }
    }
}
