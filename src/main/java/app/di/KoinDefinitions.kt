/*
 * Builds the app's environment, coroutine, config, REST, cookie, toggle, navigation, debug and
 * legacy-bridge objects as Koin definitions. It also holds two-argument combiners that merge the
 * results of parallel product and publication requests one step at a time. A KoinDefinitions
 * instance wraps one entry of the companion's list, chosen by its index, and exposes it as a
 * function of a Scope and a ParametersHolder. Definitions resolve their dependencies with get() in
 * the calling scope, so each needed type must be registered there. The combiners chain, each
 * taking the previous step's Pair or Triple and adding one more result.
 */
package app.di

import android.content.Context
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.squareup.moshi.Moshi
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.obvirio.app.base.common.coroutines.Dispatchers
import ru.obvirio.app.core.data.Tuple
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.domain.model.AttributeValue
import ru.obvirio.app.env.EnvFeatureImpl
import ru.obvirio.app.feature.core.app.scope.AppCoroutineScope
import ru.obvirio.app.feature.core.app.scope.CoreAppScopeFeature
import ru.obvirio.app.feature.core.app.scope.impl.CoreAppScopeFeatureImpl
import ru.obvirio.app.feature.core.app.scope.impl.domain.DefaultDispatchers
import ru.obvirio.app.feature.core.config.ConfigFeature
import ru.obvirio.app.feature.core.config.entity.Build
import ru.obvirio.app.feature.core.config.impl.ConfigFeatureImpl
import ru.obvirio.app.feature.core.rest.impl.CoreRestFeatureImpl
import ru.obvirio.app.feature.core.rest.impl.moshi.MoshiProvider
import ru.obvirio.app.feature.core.rest.impl.okhttp.OkHttpClientFactory
import ru.obvirio.app.feature.core.rest.impl.okhttp.OkHttpClientFactoryDevImpl
import ru.obvirio.app.feature.core.rest.impl.okhttp.OkHttpClientFactoryProdImpl
import ru.obvirio.app.feature.core.rest.impl.okhttp.helpers.CacheProvider
import ru.obvirio.app.feature.core.rest.impl.okhttp.helpers.OskCookiePersistor
import ru.obvirio.app.feature.core.rest.impl.okhttp.helpers.OskPersistentCookieJar
import ru.obvirio.app.feature.core.rest.impl.okhttp.interceptor.ErrorHandlingInterceptor
import ru.obvirio.app.feature.core.rest.impl.okhttp.interceptor.HeadersInterceptor
import ru.obvirio.app.feature.debug.panel.impl.DebugPanelFeatureImpl
import ru.obvirio.app.feature.legacy.bridge.LegacyBridgeFeature
import ru.obvirio.app.feature.navigation.impl.NavigationFeatureImpl
import ru.obvirio.app.feature.toggles.impl.TogglesFeatureImpl
import ru.obvirio.app.feature.toggles.impl.domain.DebugToggleConfig
import ru.obvirio.app.feature.toggles.impl.domain.LocalToggleConfig
import ru.obvirio.app.feature.toggles.impl.domain.RemoteToggleConfig
import ru.obvirio.app.legacy.LegacyBridgeFeatureImpl
import ru.obvirio.app.publication.data.network.PublicationResponse
import ru.obvirio.app.almevik.data.AlmeVikRepositoryImpl

/**
 * Several definitions and combiners sharing one class; [index] selects the one that runs, in the
 * order of the list at the end.
 */
internal class KoinDefinitions(private val index: Int) : (Scope, ParametersHolder) -> Any? {

    /**
     * The scope is passed first and the parameters second, which matches a Definition's receiver
     * and argument, so a Definition entry runs inside the given scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = combine(scope, parameters)

    /**
     * The unchecked cast lets any entry be called, so the arguments must match the types the
     * selected lambda declares or the call fails with ClassCastException. An index outside 0..29
     * throws IndexOutOfBoundsException from the list lookup.
     */
    @Suppress("UNCHECKED_CAST")
    fun combine(first: Any?, second: Any?): Any? = (definitions[index] as (Any?, Any?) -> Any?)(first, second)

    companion object {

    // Combiners that join the results of parallel product and publication requests.

    val zipLandingCardWithAttrs = { tempCard: AlmeVikRepositoryImpl.TemporaryCard, attrs: List<*> ->
        Pair(tempCard, attrs)
    }

    // First step of the product-with-sizes chain; its Pair is the first argument of
    // zipProductWithSizes.
    val zipProductWithExtraSizes = { product: NewProductRemote, extraSizes: ResponseWrapper<*> ->
        Pair(product, extraSizes)
    }

    // The Triple puts sizes second and extraSizes third, the reverse of the order they were added,
    // and zipProductWithAttrs destructures it in that same order.
    val zipProductWithSizes =
        { (product, extraSizes): Pair<NewProductRemote, ResponseWrapper<*>>, sizes: ResponseWrapper<*> ->
            Triple(product, sizes, extraSizes)
        }

    // For attrs Color (showFilter true, values [id 5, "Red", no icon]) and Size (showFilter
    // false), the map holds only Color to AttributeValue(5, "Red", null). The Tuple then carries
    // product, sizes, extraSizes and that map.
    val zipProductWithAttrs =
        { (product, sizes, extraSizes): Triple<NewProductRemote, ResponseWrapper<*>, ResponseWrapper<*>>,
          attrs: List<ProductResponseV2.AttributeWithValueResponse.AttributeDTOResponse> ->
            // Only the first value of each filter-shown attribute is kept, keyed by the attribute name.
            val attributes = attrs
                .filter { it.showFilter }
                .map { attr ->
                    val firstValue = attr.attributeValues?.firstOrNull()
                    // A visible attribute with null or empty values is still kept, as id 0, value
                    // "" and a null icon. If two attributes share a name, toMap keeps the
                    // later one.
                    attr.name to AttributeValue(
                        firstValue?.id ?: 0L,
                        firstValue?.value ?: "",
                        firstValue?.icon
                    )
                }
                .toMap()
            Tuple(product, sizes, extraSizes, attributes)
        }

    // Starts the product-flag chain: zipProductFlagWithAttrs and then zipProductAttrsWithSizes add
    // attributes and sizes, ending in Tuple(product, flag, attrs, sizes).
    val zipProductWithFlag = { productRemote: NewProductRemote, flag: Boolean ->
        Pair(productRemote, flag)
    }

    val zipProductFlagWithAttrs = { (productRemote, flag): Pair<NewProductRemote, Boolean>, attrs: List<*> ->
        Triple(productRemote, flag, attrs)
    }

    // Reads the Triple through first, second and third rather than destructuring, and passes both
    // lists through untyped as List<*>.
    val zipProductAttrsWithSizes = { attrTriple: Triple<NewProductRemote, Boolean, List<*>>, sizes: List<*> ->
        Tuple(attrTriple.first, attrTriple.second, attrTriple.third, sizes)
    }

    // Same shape as zipLandingCardWithAttrs, pairing a TemporaryCard with its attributes
    // unchanged.
    val zipPublicationCardWithAttrs = { tempCard: AlmeVikRepositoryImpl.TemporaryCard, attrs: List<*> ->
        Pair(tempCard, attrs)
    }

    val zipProductRemoteWithAttrs = { productRemote: NewProductRemote, attrs: List<*> ->
        Pair(productRemote, attrs)
    }

    // Unwraps the response to its data before pairing, so nothing else from the
    // PublicationResponse is passed on.
    val zipPublicationWithPhotoSamples = { productRemote: PublicationResponse, photoSamples: ResponseWrapper<*> ->
        Pair(productRemote.data, photoSamples)
    }

    // prefs is resolved from the calling scope by the constructor's parameter type.
    val envFeatureDefinition: Definition<EnvFeatureImpl> = {
        EnvFeatureImpl(prefs = get())
    }

    val coreAppScopeFeatureDefinition: Definition<CoreAppScopeFeature> = {
        CoreAppScopeFeatureImpl(dispatchers = get())
    }

    // Needs a registered CoreAppScopeFeature and returns whatever scope its getAppScope gives.
    val appScopeDefinition: Definition<AppCoroutineScope> = { get<CoreAppScopeFeature>().getAppScope() }
    // Returns the DefaultDispatchers object itself, so every run yields the same instance.
    val commonDispatchersDefinition: Definition<Dispatchers> = { DefaultDispatchers }

    val configFeatureDefinition: Definition<ConfigFeature> = {
        ConfigFeatureImpl(interactor = get())
    }

    // Dev builds get the dev client factory, every other build the prod one.
    val okHttpClientFactoryDefinition: Definition<OkHttpClientFactory> = {
        when (get<ConfigFeature>().config.build) {
            // Both branches take the same four dependencies, so they are resolved whatever the
            // build is; only the factory class differs.
            Build.DEV -> OkHttpClientFactoryDevImpl(
                sessionCookieJar = get(),
                cacheProvider = get(),
                errorHandlingInterceptor = get(),
                headersInterceptor = get()
            )
            else -> OkHttpClientFactoryProdImpl(
                sessionCookieJar = get(),
                cacheProvider = get(),
                errorHandlingInterceptor = get(),
                headersInterceptor = get()
            )
        }
    }

    // androidContext() needs the Android context to have been set when Koin started, otherwise
    // resolution fails.
    val cacheProviderDefinition: Definition<CacheProvider> = {
        CacheProvider(context = androidContext())
    }

    val errorHandlingInterceptorDefinition: Definition<ErrorHandlingInterceptor> = {
        ErrorHandlingInterceptor(moshi = get())
    }

    val headersInterceptorDefinition: Definition<HeadersInterceptor> = {
        HeadersInterceptor(legacyBridgeFeature = get())
    }

    val moshiProviderDefinition: Definition<MoshiProvider> = {
        MoshiProvider()
    }

    // Requires MoshiProvider to be resolvable; the Moshi instance is whatever its getMoshi
    // returns.
    val moshiDefinition: Definition<Moshi> = {
        get<MoshiProvider>().getMoshi()
    }

    val coreRestFeatureDefinition: Definition<CoreRestFeatureImpl> = {
        CoreRestFeatureImpl(
            okHttpClientFactory = get(),
            legacyBridgeFeature = get(),
            moshi = get()
        )
    }

    val cookiePersistorDefinition: Definition<OskCookiePersistor> = {
        OskCookiePersistor(context = androidContext())
    }

    // A new SetCookieCache is created each time this definition runs, while the persistor is
    // resolved from the scope.
    val cookieJarDefinition: Definition<OskPersistentCookieJar> = {
        OskPersistentCookieJar(
            cache = SetCookieCache(),
            persistor = get<OskCookiePersistor>()
        )
    }

    val debugPanelFeatureDefinition: Definition<DebugPanelFeatureImpl> = {
        DebugPanelFeatureImpl()
    }

    val navigationFeatureDefinition: Definition<NavigationFeatureImpl> = {
        NavigationFeatureImpl(scope = get())
    }

    // DebugToggleConfig is resolved here and again inside remoteToggleConfigDefinition; whether
    // both get the same instance depends on how it is registered.
    val togglesFeatureDefinition: Definition<TogglesFeatureImpl> = {
        TogglesFeatureImpl(
            debugToggleConfig = get<DebugToggleConfig>(),
            remoteConfig = get<RemoteToggleConfig>()
        )
    }

    // Context is resolved with a plain get, so a Context must be registered in the scope.
    val debugToggleConfigDefinition: Definition<DebugToggleConfig> = {
        DebugToggleConfig(
            context = get<Context>(),
            config = get<LocalToggleConfig>()
        )
    }

    val remoteToggleConfigDefinition: Definition<RemoteToggleConfig> = {
        RemoteToggleConfig(debugToggleConfig = get<DebugToggleConfig>())
    }

    // Each of the six dependencies is resolved from the scope by its constructor parameter type.
    val bridgeFeatureDefinition: Definition<LegacyBridgeFeature> = {
        LegacyBridgeFeatureImpl(
            context = androidContext(),
            baseUrl = get(),
            localeSettingsHolder = get(),
            accountManager = get(),
            mindBoxApp = get(),
            preferences = get()
        )
    }

    // The index comes from the position here, not from declaration order; moshiProviderDefinition,
    // for example, sits before errorHandlingInterceptorDefinition. Index 0 is
    // zipLandingCardWithAttrs, 9 is zipPublicationWithPhotoSamples and 29 is
    // bridgeFeatureDefinition. The list is declared last because companion properties initialise
    // top to bottom, so every entry is already set when the list is built.
    private val definitions: List<Any> = listOf(
        zipLandingCardWithAttrs, zipProductWithExtraSizes, zipProductWithSizes, zipProductWithAttrs,
        zipProductWithFlag, zipProductFlagWithAttrs, zipProductAttrsWithSizes, zipPublicationCardWithAttrs,
        zipProductRemoteWithAttrs, zipPublicationWithPhotoSamples, envFeatureDefinition,
        coreAppScopeFeatureDefinition, appScopeDefinition, commonDispatchersDefinition, configFeatureDefinition,
        okHttpClientFactoryDefinition, cacheProviderDefinition, moshiProviderDefinition,
        errorHandlingInterceptorDefinition, headersInterceptorDefinition, moshiDefinition,
        coreRestFeatureDefinition, cookiePersistorDefinition, cookieJarDefinition, debugPanelFeatureDefinition,
        navigationFeatureDefinition, togglesFeatureDefinition, debugToggleConfigDefinition,
        remoteToggleConfigDefinition, bridgeFeatureDefinition
    )
    }
}
