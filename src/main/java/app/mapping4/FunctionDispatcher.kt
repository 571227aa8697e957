/*
 * Maps network responses, errors and Koin modules into domain results or registrations, all
 * through one Function1 class whose integer case picks the branch. A caller builds
 * FunctionDispatcher with a case number and passes it wherever a one-argument lambda is expected,
 * such as a success mapper, an error mapper or a module builder. invoke then casts the input and
 * returns the mapped value. Success cases unwrap ResponseWrapper data, and error cases turn a
 * Throwable into an Error result, several of them logging it with Timber first. Module cases
 * register definitions and return Unit, and the file-wide suppression covers generic casts the
 * runtime cannot verify.
 */
@file:Suppress("UNCHECKED_CAST")

package app.mapping4

import com.google.gson.JsonObject
import com.squareup.moshi.Moshi
import app.di.KoinDefinitions
import factories.DependencyFactory
import okhttp3.ResponseBody
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import ru.obvirio.app.accountaddress.domain.deleteaddress.DeleteAddressResult
import ru.obvirio.app.accountaddressmenu.data.AddressMenuAccountResponse
import ru.obvirio.app.base.common.coroutines.Dispatchers
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.core.presentation.parseError
import ru.obvirio.app.feature.core.app.scope.AppCoroutineScope
import ru.obvirio.app.feature.core.app.scope.CoreAppScopeFeature
import ru.obvirio.app.feature.core.config.ConfigFeature
import ru.obvirio.app.feature.core.config.impl.domain.ConfigInteractor
import ru.obvirio.app.feature.core.rest.CoreRestFeature
import ru.obvirio.app.feature.core.rest.impl.moshi.MoshiProvider
import ru.obvirio.app.feature.core.rest.impl.okhttp.OkHttpClientFactory
import ru.obvirio.app.feature.core.rest.impl.okhttp.helpers.CacheProvider
import ru.obvirio.app.feature.core.rest.impl.okhttp.helpers.OskCookiePersistor
import ru.obvirio.app.feature.core.rest.impl.okhttp.helpers.OskPersistentCookieJar
import ru.obvirio.app.feature.core.rest.impl.okhttp.interceptor.ErrorHandlingInterceptor
import ru.obvirio.app.feature.core.rest.impl.okhttp.interceptor.HeadersInterceptor
import ru.obvirio.app.feature.debug.panel.DebugPanelFeature
import ru.obvirio.app.feature.env.EnvFeature
import ru.obvirio.app.feature.legacy.bridge.LegacyBridgeFeature
import ru.obvirio.app.feature.navigation.NavigationFeature
import ru.obvirio.app.feature.toggles.TogglesFeature
import ru.obvirio.app.feature.toggles.impl.domain.DebugToggleConfig
import ru.obvirio.app.feature.toggles.impl.domain.LocalToggleConfig
import ru.obvirio.app.feature.toggles.impl.domain.RemoteToggleConfig
import ru.obvirio.app.legacy.domain.BaseUrlInteractor
import ru.obvirio.app.legacy.domain.HostRepository
import ru.obvirio.app.publication.data.network.AvailableSizesResponse
import ru.obvirio.app.sale.saleconfirm.domain.confirm.ConfirmResult
import ru.obvirio.app.sale.saleconfirm.domain.getsale.GetSaleResult
import ru.obvirio.app.sale.salesongoingandcompleted.domain.getsales.GetSalesResult
import ru.obvirio.app.search.menu.data.SearchMenuRepositoryImpl
import ru.obvirio.app.search.menu.domain.initial.LoadInitDataResult
import ru.obvirio.app.search.product.domain.sex.GetSexResult
import ru.obvirio.app.search.user.domain.search.UserSearchResult
import ru.obvirio.app.sizegrid.domain.GetSizeGridResult
import ru.obvirio.app.subscribeinstagram.data.InstagramInfoResponse
import ru.obvirio.app.subscribeinstagram.domain.instagraminfo.GetInstagramInfoResult
import timber.log.Timber

/** Casts to the type the call site expects; generic element types are erased at runtime. */
private fun <T> Any?.uncheckedCast(): T = this as T

/** Several one-argument lambdas sharing one class; [caseId] selects the one that runs. */
class FunctionDispatcher(val caseId: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts input to the type its case expects, so passing the wrong type throws
     * ClassCastException. Any caseId outside 0 to 28, including negatives, falls to the else
     * branch.
     */
    override fun invoke(input: Any?): Any? {
        // The when is the value invoke returns; branches that use an explicit return inside a
        // block leave invoke with that same value, so both styles behave alike.
        return when(caseId) {
            // A null data field stays null, and any non-null data that is not a SaleResponse
            // throws ClassCastException here.
            0 ->  (input as ResponseWrapper<*>).data as SaleResponse?
            1 ->  { val error = (input as Throwable); return (@Suppress("UNUSED_EXPRESSION") run {ConfirmResult.Error(error.parseError())}) }
            // Only the outer List type is checked, so a list with the wrong element type passes
            // here and fails later, where its elements are read.
            2 ->  (input as ResponseWrapper<*>).data as List<*>?
            3 ->  { val error = (input as Throwable); return (@Suppress("UNUSED_EXPRESSION") run {run { Timber.d(error); GetSaleResult.Error }}) }
            // The body is cast only to confirm its type and its content is not read, so any body
            // of this type maps to ConfirmResult.Success.
            4 ->  { input as ResponseBody; ConfirmResult.Success }
            5 ->  { val error = (input as Throwable); return (@Suppress("UNUSED_EXPRESSION") run {run { Timber.d(error); GetSalesResult.Error }}) }
            // Unwraps the list as in case 2; null data is returned as null, not as an empty list.
            6 ->  (input as ResponseWrapper<*>).data as List<*>?
            7 ->  {
                // Destructuring takes the four Quad slots in order: menu data, filter data, the
                // enabled flag, then sorts. If a producer puts them in another order, the casts
                // below throw ClassCastException.
                val (menuData, filterData, enabled, sorts) = input as SearchMenuRepositoryImpl.Quad<*, *, *, *>
                val (menuItems, dropDownMenus) = menuData as Pair<*, *>
                val (categories, filters) = filterData as Pair<*, *>
                // Sorts may be null and become an empty list, but enabled must be a non-null
                // Boolean or the cast throws. Example: a Quad of (items to menus, categories to
                // filters, true, null) yields Success with an empty sort list.
                LoadInitDataResult.Success(
                    menuItems.uncheckedCast(),
                    dropDownMenus.uncheckedCast(),
                    categories.uncheckedCast(),
                    filters.uncheckedCast(),
                    enabled as Boolean,
                    ((sorts as List<*>?) ?: emptyList<Any?>()).uncheckedCast()
                )
            }
            // The raw throwable goes to the debug log, while the result holds only what parseError
            // returns.
            8 ->  { val error = (input as Throwable); return (@Suppress("UNUSED_EXPRESSION") run {run { Timber.d(error); LoadInitDataResult.Error(error.parseError()) }}) }
            // Data is compared to the string directly, so null or any other value yields false.
            // Example: data MALE gives true, and FEMALE gives false.
            9 ->  (input as ResponseWrapper<*>).data == "MALE"
            // Any error maps to false, the same answer as a non-matching response.
            10 ->  { input as Throwable; false }
            11 ->  {
                // Unlike case 9, data here is a Gson JsonObject and the flag is read from its sex
                // member. A null object or a missing member yields Success(false).
                val json = (input as ResponseWrapper<*>).data as JsonObject?
                GetSexResult.Success(json?.get("sex")?.asString == "MALE")
            }
            // Errors become a successful false result, so this mapper never produces an error
            // result.
            12 ->  { input as Throwable; GetSexResult.Success(false) }
            // Only the List type is checked here; the element type is not.
            13 ->  UserSearchResult.Success((input as List<*>).uncheckedCast())
            14 ->  { val error = (input as Throwable); return (@Suppress("UNUSED_EXPRESSION") run {UserSearchResult.Error(error.parseError())}) }
            15 ->  {
                // Module cases expect a Koin Module, register into it as a side effect and return
                // Unit. Each KoinDefinitions instance serves as the definition lambda for the type
                // named in its cast.
                val module = input as Module
                module.single(definition = KoinDefinitions(10) as Definition<EnvFeature>)
                Unit
            }
            16 ->  {
                val module = input as Module
                // Koin creates singletons lazily on first request unless told otherwise, so the
                // order of these lines does not set the order in which they are built.
                module.single(definition = KoinDefinitions(11) as Definition<CoreAppScopeFeature>)
                module.single(definition = KoinDefinitions(12) as Definition<AppCoroutineScope>)
                module.single(definition = KoinDefinitions(13) as Definition<Dispatchers>)
                Unit
            }
            17 ->  {
                // A null data field yields an empty map and a null default. If two responses share
                // a sizeType, toMap keeps the values of the last one.
                val wrapper = input as ResponseWrapper<*>
                // size type -> sizes of that type
                val sizeGrid = (wrapper.data as List<AvailableSizesResponse>?)
                    ?.map { response -> Pair(response.sizeType, response.values.map { SizeValue(it.id, it.name) }) }
                    ?.toMap()
                    ?: emptyMap()
                // Data is read a second time to find the default. The first entry whose isDefault
                // is true wins, and a null isDefault counts as false. Example: (clothes, false)
                // and (shoes, true) give default shoes and a map with both keys.
                val defaultSizeType = (wrapper.data as List<AvailableSizesResponse>?)
                    ?.firstOrNull { it.isDefault == true }
                    ?.sizeType
                GetSizeGridResult.Success(defaultSizeType, sizeGrid)
            }
            18 ->  { val error = (input as Throwable); return (@Suppress("UNUSED_EXPRESSION") run {run { Timber.d(error); GetSizeGridResult.Error }}) }
            19 ->  {
                val module = input as Module
                module.single(definition = KoinDefinitions(14) as Definition<ConfigFeature>)
                // factoryOf builds a new ConfigInteractor on each request and resolves its
                // constructor parameters from the same Koin graph.
                module.factoryOf(::ConfigInteractor)
                Unit
            }
            20 ->  {
                val module = input as Module
                // single entries share one instance per Koin context. The factory entries here
                // (MoshiProvider and both interceptors) are built anew on each injection.
                module.single(definition = KoinDefinitions(15) as Definition<OkHttpClientFactory>)
                module.single(definition = KoinDefinitions(16) as Definition<CacheProvider>)
                module.factory(definition = KoinDefinitions(17) as Definition<MoshiProvider>)
                module.factory(definition = KoinDefinitions(18) as Definition<ErrorHandlingInterceptor>)
                module.factory(definition = KoinDefinitions(19) as Definition<HeadersInterceptor>)
                module.single(definition = KoinDefinitions(20) as Definition<Moshi>)
                module.single(definition = KoinDefinitions(21) as Definition<CoreRestFeature>)
                module.single(definition = KoinDefinitions(22) as Definition<OskCookiePersistor>)
                module.single(definition = KoinDefinitions(23) as Definition<OskPersistentCookieJar>)
                Unit
            }
            21 ->  {
                // Every step on the graphql path is nullable, so a missing level yields null for
                // the username and both counts instead of throwing.
                val response = input as InstagramInfoResponse
                GetInstagramInfoResult.Success(
                    response.graphql?.user?.username,
                    response.graphql?.user?.posts?.count,
                    response.graphql?.user?.followers?.count
                )
            }
            // The throwable is neither logged nor parsed, and every failure maps to the same Error
            // object.
            22 ->  { input as Throwable; GetInstagramInfoResult.Error }
            23 ->  {
                val module = input as Module
                module.single(definition = KoinDefinitions(24) as Definition<DebugPanelFeature>)
                Unit
            }
            24 ->  {
                val module = input as Module
                module.single(definition = KoinDefinitions(25) as Definition<NavigationFeature>)
                Unit
            }
            25 ->  {
                val module = input as Module
                module.single(definition = KoinDefinitions(26) as Definition<TogglesFeature>)
                // singleOf builds LocalToggleConfig from its constructor through Koin, while the
                // other toggle types use KoinDefinitions.
                module.singleOf(::LocalToggleConfig)
                module.single(definition = KoinDefinitions(27) as Definition<DebugToggleConfig>)
                module.single(definition = KoinDefinitions(28) as Definition<RemoteToggleConfig>)
                Unit
            }
            // The cast is to a nullable Throwable, so a null input passes, and the branch returns
            // Unit.
            26 ->  { input as Throwable?; Unit }
            27 ->  {
                val module = input as Module
                module.single(definition = KoinDefinitions(29) as Definition<LegacyBridgeFeature>)
                module.factoryOf(::BaseUrlInteractor)
                // HostRepository is registered as a factory through DependencyFactory, not through
                // KoinDefinitions.
                module.factory(definition = DependencyFactory(0) as Definition<HostRepository>)
                Unit
            }
            // As in case 4, only the body's type is checked before a fixed success is returned.
            28 ->  { input as ResponseBody; DeleteAddressResult.Success }
            else -> {
                // Every other caseId lands here, including negatives. Null data or a null
                // addressList yields an empty list.
                val response = (input as ResponseWrapper<*>).data as AddressMenuAccountResponse?
                response?.addressList ?: emptyList<Any?>()
            }
        }
    }
}
