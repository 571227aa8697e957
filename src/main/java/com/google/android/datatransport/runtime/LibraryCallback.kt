/*
 * Implements a wide set of single-method interfaces from Firebase, Material, Guava, RxJava,
 * datatransport and the Adjust SDK in one class. The integer kind, fixed at construction, decides
 * the branch taken by the methods that switch on it. Methods that do not read kind behave the same
 * for every instance. No state besides kind is held, so one instance serves one role and is passed
 * wherever that interface is expected. An unmatched kind silently takes each switch's else branch,
 * and in apply(Any?) a kind paired with the wrong input type fails at the cast rather than with an
 * error naming the kind.
 */
package com.google.android.datatransport.runtime

import android.content.Context
import android.os.Build
import android.text.Editable
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustEventFailure
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnDeviceIdsRead
import com.adjust.sdk.OnEventTrackingFailedListener
import com.adjust.sdk.OnEventTrackingSucceededListener
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.google.common.base.Function
import com.google.common.collect.ImmutableMultiset
import com.google.common.base.CharMatcher
import com.google.firebase.FirebaseApp
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.google.android.datatransport.cct.CCTDestination
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ProtoEncoderDoNotUse
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.Collections
import okhttp3.ResponseBody
import ru.obvirio.app.accountpublication.presentation.ApiResponseMapper
import ru.obvirio.app.accountwishlist.presentation.WishlistResultMapper
import ru.obvirio.app.bargain.domain.BargainApi
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.myaccountinfo.data.ResultMapper
import ru.obvirio.app.passwordchange.presentation.RxFunctionAdapter
import timber.log.Timber

// One callback for many library hooks; kind selects which of the merged callbacks runs.
class LibraryCallback(
    @JvmField val kind: Int
) : TransportScheduleCallback, ShapeAppearanceModel.CornerSizeUnaryOperator,
    TextInputLayout.LengthCounter, Function<Any?, Any?>, LibraryVersionComponent.VersionExtractor<Context>,
    ComponentRegistrarProcessor, Deferred.DeferredHandler<Any?>, Transformer<Any?, Any?>, ComponentFactory<Any?>,
    Continuation<Any?, Any?>, ObservableTransformer<Any, Any>, Consumer<Unit>, OnAttributionChangedListener,
    OnEventTrackingSucceededListener, OnEventTrackingFailedListener, OnDeviceIdsRead,
    BiFunction<ResponseWrapper<*>, ResponseBody, ResponseWrapper<*>> {

    /**
     * Ignores api and fixes kind at 23, so every switch below takes its fallback branch for this
     * instance.
     */
    constructor(api: BargainApi) : this(23)

    /**
     * Applies no filtering or wrapping, so the components come back in the registrar's own order
     * and count.
     */
    override fun processRegistrar(registrar: ComponentRegistrar): List<Component<*>> {
        return registrar.getComponents()
    }

    override fun accept(result: Unit) {

    }

    /**
     * Hands back the same wrapper instance and never reads body, so combining a wrapper with a
     * response body leaves the wrapper unchanged.
     */
    override fun apply(wrapper: ResponseWrapper<*>, body: ResponseBody): ResponseWrapper<*> {
        return wrapper
    }

    /**
     * Only an AbsoluteCornerSize is converted through ClampedCornerSize.createFromCornerSize; any
     * other CornerSize, relative or already clamped, is returned as the same object.
     */
    override fun apply(cornerSize: CornerSize): CornerSize {
        var varInput = cornerSize
        if (varInput is AbsoluteCornerSize) {
            varInput = ClampedCornerSize.createFromCornerSize(varInput)
        }
        return varInput
    }

    /**
     * Only 15 and 17 are matched here. Any other value of kind, including 23, builds the transport
     * component.
     */
    override fun create(container: ComponentContainer): Any? {
        return when (kind) {
            // Takes the FirebaseApp from the container, so the installations instance is tied to
            // that app rather than looked up for the default app.
            15 -> FirebaseInstallations.getInstance(container.get(FirebaseApp::class.java))
            17 -> FirebaseMessaging.getInstance()
            else -> {
                // initialize must run before getInstance, which needs an initialized runtime; the
                // factory then sends through the legacy CCT destination.
                TransportRuntime.initialize(container.get(Context::class.java))
                TransportRuntime.getInstance().newFactory(CCTDestination.LEGACY_INSTANCE)
            }
        }
    }

    /**
     * A null Editable counts as 0; otherwise UTF-16 units are counted, so an emoji stored as a
     * surrogate pair adds 2.
     */
    override fun countLength(editable: Editable?): Int {
        return editable?.length ?: 0
    }

    override fun then(input: Task<Any?>): Any? {
        return 403
    }

    override fun handle(provider: Provider<Any?>) {

    }

    override fun onSchedule(exception: Exception?) {

    }

    /**
     * Values 20 to 22 pick a mapper pair. Every other value, including 23, uses RxFunctionAdapter
     * with ResultMapper(16).
     */
    override fun apply(input: Observable<Any>): ObservableSource<Any> {
        return when (kind) {
            // flatMap rather than concatMap, so inner results from different upstream items may
            // interleave instead of keeping item order.
            20 -> input.flatMap(WishlistResultMapper(ApiResponseMapper(2), 2))
            21 -> input.flatMap(WishlistResultMapper(ApiResponseMapper(5), 4))
            22 -> input.flatMap(WishlistResultMapper(ApiResponseMapper(3), 3))
            else -> {
                input.flatMap(RxFunctionAdapter(ResultMapper(16), 0))
            }
        }
    }

    /**
     * Every branch returns an empty string instead of null when a value is unavailable, so callers
     * always receive a String.
     */
    override fun extract(context: Context): String {
        when (kind) {
            8 -> {
                val applicationInfo = context.applicationInfo
                return if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
            }
            9 -> {
                val applicationInfo = context.applicationInfo
                // minSdkVersion exists on ApplicationInfo only from API 24, so older devices get
                // an empty string even when applicationInfo is present.
                return if (applicationInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    applicationInfo.minSdkVersion.toString()
                else
                    ""
            }
            10 -> {
                val sdkInt = Build.VERSION.SDK_INT
                // Checks run in order and the first match wins, so a device reporting both the
                // television and watch features yields tv; the automotive and embedded checks are
                // guarded by the API levels that introduced those features.
                return if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
                else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
                else if (sdkInt >= Build.VERSION_CODES.M
                    && context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
                else if (sdkInt >= Build.VERSION_CODES.O
                    && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
                else ""
            }
            else -> {
                // Null when no installer is recorded for this package, for example after a
                // sideload, and that case maps to an empty string.
                val installerPackageName: String? =
                    context.packageManager.getInstallerPackageName(context.packageName)
                // Spaces and slashes become underscores, so an installer name such as "my store/x"
                // is returned as "my_store_x".
                return if (installerPackageName != null) installerPackageName.replace(' ', '_').replace('/', '_') else ""
            }
        }
    }

    /**
     * The Adjust listeners below only log through Timber at debug level; a null argument prints as
     * null instead of throwing.
     */
    override fun onGoogleAdIdRead(adid: String?) {
        Timber.d("Google ad id: $adid")
    }

    override fun onFinishedEventTrackingSucceeded(eventSuccessResponseData: AdjustEventSuccess?) {
        Timber.d("event tracked: ${eventSuccessResponseData?.jsonResponse}")
    }

    override fun onFinishedEventTrackingFailed(eventFailureResponseData: AdjustEventFailure?) {
        Timber.d("event failed: ${eventFailureResponseData?.jsonResponse}")
    }

    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        Timber.d("attribution: $attribution")
    }

    override fun apply(input: Any?): Any? {
        when (kind) {
            // Returns a fresh iterator over the Iterable, not the Iterable itself.
            3 -> return (input as Iterable<*>).iterator()
            // A read-only view: later changes to the underlying collection show through it, while
            // writes through the view throw UnsupportedOperationException.
            4 -> return Collections.unmodifiableCollection(input as Collection<*>)
            5 -> return (input as Map<*, *>).keys.iterator()
            6 -> {
                var value = input as String
                // Values that are not a non-empty token get quoted and escaped
                if (!TOKEN_MATCHER.matchesAllOf(value) || value.isEmpty()) {
                    // The 16 spare characters leave room for the two quotes and some escapes
                    // before the builder has to grow.
                    val builder = StringBuilder(value.length + 16)
                    builder.append('"')
                    for (i in 0 until value.length) {
                        val charAt = value[i]
                        // Only carriage return, backslash and double quote get a backslash in
                        // front; for example say "hi" fails the token check because of the space
                        // and returns as "say \"hi\"", and an empty string returns as "".
                        if (charAt == '\r' || charAt == '\\' || charAt == '"') {
                            builder.append('\\')
                        }
                        builder.append(charAt)
                    }
                    value = builder.append('"').toString()
                }
                return value
            }
            // Copies the elements, so later changes to input do not show; duplicates are kept as
            // counts, and a null element makes copyOf throw.
            7 -> return ImmutableMultiset.copyOf(input as Collection<Any>)
            14 -> {
                val report = input as CrashlyticsReport
                // Serializes the report to JSON text and returns that text's UTF-8 bytes.
                return CrashlyticsReportJsonTransform().reportToJson(report).toByteArray(Charset.forName("UTF-8"))
            }
            else -> {
                // Reached for any kind not listed above, so input must be a
                // MessagingClientEventExtension.
                val extension = input as MessagingClientEventExtension
                val stream = ByteArrayOutputStream()
                try {
                    ProtoEncoderDoNotUse.encode(extension, stream)
                } catch (exception: IOException) {
                    // writing to an in-memory stream does not fail
                }
                // Returns whatever bytes encode wrote into the in-memory stream.
                return stream.toByteArray()
            }
        }
    }

    /**
     * Built once when the class loads and shared by every instance, so the matcher chain is not
     * rebuilt on each quoting call.
     */
    private companion object {
        /** The characters of an HTTP token (guava's MediaType.TOKEN_MATCHER). */
        val TOKEN_MATCHER: CharMatcher = CharMatcher.ascii().and(CharMatcher.javaIsoControl().negate())
            .and(CharMatcher.isNot(' ')).and(CharMatcher.noneOf("()<>@,;:\\\"/[]?="))
    }
}
