/*
 * Dispatches a single Function1 to many unrelated callbacks, chosen by an integer selector. The
 * callbacks save an account after login or after a token response, switch cart tabs, fill
 * landing-page lazy lists, turn a parsed deep link into a pending task for the main activity,
 * report a product variant choice and close stories after a link is opened. The three untyped
 * fields receiver, extra and host are cast to whatever the chosen branch needs, so each creator
 * must pass them in the order that branch expects, or most casts throw when invoked. Link handling
 * can chain itself: selector 9 may subscribe an observer wrapping a new ActionHandler with
 * selector 8, and both share a Ref holding the catalog filter. Every branch returns Unit.
 */
package app.handlers

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.internal.operators.observable.ObservableFromCallable
import io.reactivex.internal.operators.observable.ObservableMap
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody
import retrofit2.Response
import ru.obvirio.app.R
import ru.obvirio.app.auth.data.AuthRepositoryImpl
import ru.obvirio.app.cart.presentation.CartContract
import ru.obvirio.app.cart.presentation.NewCartFragment
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.data.responses.PrimaryAllResponseV2
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.WebviewDTO
import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.presentation.applySchedulers
import ru.obvirio.app.core.presentation.log
import ru.obvirio.app.filter.presentation.brands.data.NewBrandResponse
import ru.obvirio.app.landingnew.data.ResultMapper
import ru.obvirio.app.landingnew.domain.entity.additional_collection.AdditionalCollection
import ru.obvirio.app.landingnew.domain.entity.blog.Blogs
import ru.obvirio.app.landingnew.domain.entity.celebrity.Celebrities
import ru.obvirio.app.landingnew.domain.entity.collection.Collections
import ru.obvirio.app.landingnew.domain.entity.instagram.InstagramObvirio
import ru.obvirio.app.landingnew.presentation.components.additional_collection.AdditionalCollectionContentLambda
import ru.obvirio.app.landingnew.presentation.components.additional_collection.AdditionalCollectionKeyLambda
import ru.obvirio.app.landingnew.presentation.components.blog.BlogContentLambda
import ru.obvirio.app.landingnew.presentation.components.blog.BlogKeyLambda
import ru.obvirio.app.landingnew.presentation.components.celebrities.CelebrityContentLambda
import ru.obvirio.app.landingnew.presentation.components.celebrities.CelebrityKeyLambda
import ru.obvirio.app.landingnew.presentation.components.collection.CollectionContentLambda
import ru.obvirio.app.landingnew.presentation.components.collection.CollectionKeyLambda
import ru.obvirio.app.landingnew.presentation.components.instagram_obvirio.InstagramContentLambda
import ru.obvirio.app.landingnew.presentation.components.instagram_obvirio.InstagramKeyLambda
import ru.obvirio.app.landingnew.presentation.components.recently_viewed.RecentlyViewedLambda
import ru.obvirio.app.login.domain.LogInResult
import ru.obvirio.app.main.data.models.ParseLinkResponse
import ru.obvirio.app.main.data.models.UserEntity
import ru.obvirio.app.main.domain.ScheduledIntentTask
import ru.obvirio.app.main.presentation.ApplicationComponentCallable
import ru.obvirio.app.main.presentation.DelegatingFunctionWrapper
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.product.presentation.ProductFragment
import ru.obvirio.app.stories.presentation.StoriesPagerForNewStoriesFragment
import ru.obvirio.app.stories.presentation.StoryDisplayFragment
import ru.obvirio.app.streamsales.data.network.dto.StreamItemDTO
import timber.log.Timber

/**
 * Holds three untyped slots whose meaning depends on selector. For example, selector 0 reads an
 * AuthRepositoryImpl from receiver and two strings from extra and host, while selector 9 reads a
 * Gson, the link string and a MainActivity. Selectors 0 to 10 each have their own branch, and any
 * other value, including a negative one, falls to the stories branch.
 */
class ActionHandler(val receiver: Any?, val extra: Any?, val host: Any?, val selector: Int): Function1<Any?,Any?> {
    /**
     * Builds the link handler: gson goes to receiver, link to extra and activity to host, with
     * selector 9, so the Brand branch later reads the link back from extra.
     */
    constructor(gson: Gson, activity: MainActivity, link: String): this(gson, link, activity, 9)
    /**
     * Casts input according to selector and runs the matching side effects; the result is always
     * Unit, so callers use it only for its effects.
     */
    override fun invoke(input: Any?): Any? {
        return when (selector) {
            0 -> {
                // An input that is not a LogInResult throws here. Only Success saves an account;
                // any other result is logged and otherwise ignored.
                val logInResult = input as LogInResult
                log("loginResult: " + logInResult)
                if (logInResult is LogInResult.Success) {
                    val manager = (receiver as AuthRepositoryImpl).accountManager
                    // extra and host must both be Strings; they are saved together with the token
                    // carried by the Success result.
                    manager.saveAccount(extra as String, host as String, logInResult.token)
                }
                Unit
            }
            1 -> {
                val tab = input as TabLayout.Tab
                val position = tab.position
                val state = receiver as CartContract.State
                val fragment = extra as NewCartFragment
                // Tab 0 shows the cart and tab 1 the unfinished items. While a state is not
                // Success, the list stays as it was.
                if (position == 0) {
                    val cartState = state.cartState as? CartContract.State.CartState.Success
                    val listItems = cartState?.list
                    if (listItems != null) {
                        // The two adapter flags are swapped between tabs: true, false for the cart
                        // and false, true for the unfinished list. Positions other than 0 and 1
                        // leave the adapter untouched.
                        fragment.adapter.setItems(listItems, true, false)
                    }
                }
                if (tab.position == 1) {
                    val cartState = state.unfinishedState as? CartContract.State.CartState.Success
                    val listItems = cartState?.list
                    if (listItems != null) {
                        fragment.adapter.setItems(listItems, false, true)
                    }
                }
                Unit
            }
            2 -> {
                val response = input as Response<*>
                val success = response.isSuccessful
                val manager = receiver as AccountManager
                if (success) {
                    // Reads data.id from the JSON body as a string, so a body like
                    // {"data":{"id":"42"}} saves "42" as the third argument. A null body fails the
                    // ResponseBody cast, and a body without data or id throws while parsing.
                    // string() consumes the body, so it cannot be read again.
                    val result = JsonParser.parseString((response.body() as ResponseBody).string()).getAsJsonObject().get("data")
                        .getAsJsonObject().get("id").getAsString()
                    manager.saveAccount(extra as String, host as String, result)
                } else {
                    // Any unsuccessful response logs the account out instead of saving one.
                    manager.logout()
                }
                Unit
            }
            3 -> {
                // Registers one lazy item per element of the collection's items, keyed by the key
                // lambda and drawn by the content lambda wrapped as a composable. An empty list
                // adds no items.
                val lazyListScope = input as LazyListScope
                val additionalCollection = receiver as AdditionalCollection
                val item = additionalCollection.items
                val size = item.size
                val keyLambda = AdditionalCollectionKeyLambda(item)
                // These function casts are unchecked because of type erasure, so a callback of the
                // wrong type fails only when the content lambda calls it, not here.
                val handleAction = extra as Function1<String, Unit>
                val handleHashtagsClick = host as Function1<List<String>, Unit>
                val contentLambda = AdditionalCollectionContentLambda(item, handleAction, additionalCollection,
                        handleHashtagsClick)
                // The blog, celebrity and collection branches use this same group key and tracking
                // flag; only the Instagram branch uses a different key.
                val value = composableLambdaInstance(-1091073711, true, contentLambda)
                lazyListScope.items(size, null, keyLambda, value as @Composable LazyItemScope.(Int) -> Unit)
                Unit
            }
            4 -> {
                val lazyListScope = input as LazyListScope
                // Same pattern as selector 3, over the blog items: extra handles a blog click and
                // host handles a tag click.
                val blogs = receiver as Blogs
                val items = blogs.items
                val size = items.size
                val keyLambda = BlogKeyLambda(items)
                val onBlogClicked = extra as Function1<String, Unit>
                val onBlogsTagClicked = host as Function1<List<String>, Unit>
                val contentLambda = BlogContentLambda(items, onBlogClicked, blogs, onBlogsTagClicked)
                val value = composableLambdaInstance(-1091073711, true, contentLambda)
                lazyListScope.items(size, null, keyLambda, value as @Composable LazyItemScope.(Int) -> Unit)
                Unit
            }
            5 -> {
                val lazyListScope = input as LazyListScope
                // Same pattern over the celebrity list; the content lambda also receives the
                // Celebrities object itself, not just its list.
                val celebrities = receiver as Celebrities
                val item = celebrities.celebrities
                val size = item.size
                val keyLambda = CelebrityKeyLambda(item)
                val handleAction = extra as Function1<String, Unit>
                val content = host as Function1<List<String>, Unit>
                val contentLambda = CelebrityContentLambda(item, celebrities, handleAction, content)
                val value = composableLambdaInstance(-1091073711, true, contentLambda)
                lazyListScope.items(size, null, keyLambda, value as @Composable LazyItemScope.(Int) -> Unit)
                Unit
            }
            6 -> {
                val lazyListScope = input as LazyListScope
                // Same pattern over the collections list, with extra as the action callback and
                // host as the hashtag callback.
                val collections = receiver as Collections
                val item = collections.collections
                val size = item.size
                val keyLambda = CollectionKeyLambda(item)
                val handleAction = extra as Function1<String, Unit>
                val handleHashtagsClick = host as Function1<List<String>, Unit>
                val contentLambda = CollectionContentLambda(item, collections, handleAction, handleHashtagsClick)
                val value = composableLambdaInstance(-1091073711, true, contentLambda)
                lazyListScope.items(size, null, keyLambda, value as @Composable LazyItemScope.(Int) -> Unit)
                Unit
            }
            7 -> {
                val lazyListScope = input as LazyListScope
                // Unlike the other list branches, extra here is a Modifier handed to the content
                // lambda, and host is the only callback.
                val model = receiver as InstagramObvirio
                val item = model.instagramAdditionalData
                val size = item.size
                val keyLambda = InstagramKeyLambda(item)
                val modifier = extra as Modifier
                val onInstagramItemClicked = host as Function1<String, Unit>
                val contentLambda = InstagramContentLambda(item, modifier, onInstagramItemClicked)
                val value = composableLambdaInstance(-632812321, true, contentLambda)
                lazyListScope.items(size, null, keyLambda, value as @Composable LazyItemScope.(Int) -> Unit)
                Unit
            }
            8 -> {
                // Created by the Catalog branch of selector 9 and wrapped into that branch's
                // observer, with receiver as the activity, extra as the parsed link and host as
                // the shared filter Ref.
                val userEntity = input as UserEntity
                val sex = userEntity.sex
                // A null sex, or any value other than exactly FEMALE or MALE (the check is
                // case-sensitive), schedules nothing.
                if (sex != null) {
                    val activity = receiver as MainActivity
                    var category: Category? = null
                    if (sex.equals("FEMALE")) {
                        category = Category(activity.applicationContext.getString(R.string.tv_hello_female),
                                2L, null)
                    } else if (sex.equals("MALE")) {
                        category = Category(activity.applicationContext.getString(R.string.tv_hello_male),
                                105L, null)
                    }
                    if (category != null) {
                        // The link's own title wins. When it is null, the localized greeting
                        // stored as the category name is used; for example, a FEMALE user with no
                        // link title gets category id 2 with the female greeting as its title.
                        val title = (extra as ParseLinkResponse).title ?: category.name
                        val catResponse = ProductResponseV2.CategoryResponse(category.id, title)
                        val singletonList = listOf(catResponse)
                        val response = host as Ref.ObjectRef<ParseLinkResponse.CatalogFilterResponse?>
                        // Reads the filter through the shared Ref, so it sees the isPro value set
                        // by selector 9 before subscribing.
                        val request = ParseLinkResponse.CatalogFilterResponse.toFilterRequest(response.element)
                        activity.pendingTask = ScheduledIntentTask.CatalogTask(singletonList, request)
                        // Unlike the link branches of selector 9, which only assign pendingTask,
                        // this path also calls processPendingTask right after assigning it.
                        activity.processPendingTask()
                    }
                }
                Unit
            }
            9 -> {
                val responseWrapper = input as ResponseWrapper<*>
                // A data value of another type fails this cast; a null data or a null type only
                // logs an error.
                val linkResponse = responseWrapper.data as ParseLinkResponse?
                val type = linkResponse?.type
                if (linkResponse == null || type == null) {
                    Timber.e("checkIntentLinks unknown type")
                } else {
                    val gson = receiver as Gson
                    val activity = host as MainActivity
                    when (type) {
                        "Catalog" -> {
                            val catalogResponse = responseWrapper.data as ParseLinkResponse
                            // The filter is kept in a Ref so that the selector 8 handler created
                            // below shares the same, possibly updated, value.
                            val filterRef = Ref.ObjectRef<ParseLinkResponse.CatalogFilterResponse?>().apply { element = linkResponse.filter }
                            val filter = filterRef.element?.sellerType
                            if (filter != null) {
                                // isPro is recomputed only when sellerType is present: "pro" gives
                                // true, any other string gives false, and a null sellerType keeps
                                // isPro as parsed.
                                filterRef.element = filterRef.element?.let { it.copy(isPro = it.sellerType == "pro") }
                            }
                            val item = linkResponse.payload
                            if (item != null) {
                                // The untyped payload is converted by serializing it back to JSON
                                // and reading it as an array of CategoryResponse.
                                val fromJson = gson.fromJson(gson.toJson(item), Array<ProductResponseV2.CategoryResponse>::class.java)
                                val list = fromJson.toList()
                                val request = ParseLinkResponse.CatalogFilterResponse.toFilterRequest(filterRef.element)
                                activity.pendingTask = ScheduledIntentTask.CatalogTask(list, request)
                            } else {
                                val filter1 = filterRef.element?.isPro
                                if (filter1 == true) {
                                    // With no payload and a pro filter, the category comes through
                                    // an Observable instead. The callable's result is mapped by
                                    // ResultMapper(20), values go to a selector 8 handler, and
                                    // errors go to ResultMapper(21). No pendingTask is assigned on
                                    // this path before subscribing.
                                    val observable = ObservableMap(ObservableFromCallable(ApplicationComponentCallable(activity)),
                                            DelegatingFunctionWrapper(1, ResultMapper(20))).applySchedulers()
                                    observable.subscribe(LambdaObserver(DelegatingFunctionWrapper(2, ActionHandler(activity, catalogResponse, filterRef, 8)),
                                            DelegatingFunctionWrapper(3, ResultMapper(21)), Functions.EMPTY_ACTION, Functions.emptyConsumer()))
                                } else {
                                    val filter2 = filterRef.element
                                    // With no payload, a non-pro filter and a null filter, nothing
                                    // is assigned at all.
                                    if (filter2 != null) {
                                        val convert = ParseLinkResponse.CatalogFilterResponse.toFilterRequest(filter2)
                                        val categoriesIds = convert.categoriesIds
                                        // A null or empty categoriesIds skips the categories
                                        // request, but the set task below is still assigned.
                                        if (categoriesIds != null && categoriesIds.isNotEmpty()) {
                                            val observable = activity.api.getCategories().applySchedulers()
                                            // Categories received are passed to
                                            // RecentlyViewedLambda along with the converted
                                            // request, the parsed link, the activity and the
                                            // shared filter Ref; errors go to ResultMapper(22).
                                            observable.subscribe(LambdaObserver(DelegatingFunctionWrapper(4, RecentlyViewedLambda(convert, catalogResponse, activity, filterRef, 1)),
                                                    DelegatingFunctionWrapper(0, ResultMapper(22)), Functions.EMPTY_ACTION, Functions.emptyConsumer()))
                                        }
                                        // The filter itself is reread as a SetResponse through a
                                        // JSON round trip, so Gson carries over the fields whose
                                        // names match. A missing link title becomes an empty
                                        // string.
                                        val setResponse = gson.fromJson(gson.toJson(filterRef.element), PrimaryAllResponseV2.SetResponse::class.java)
                                        setResponse.title = linkResponse.title ?: ""
                                        val request = ParseLinkResponse.CatalogFilterResponse.toFilterRequest(filterRef.element)
                                        // This assignment happens on the subscribing path
                                        // regardless of the categories request started above.
                                        activity.pendingTask = ScheduledIntentTask.SetCatalogTask(setResponse, request)
                                    }
                                }
                            }
                            // Each handled type returns Unit here; Profile and unknown types fall
                            // through to the final Unit instead, with the same result.
                            return Unit
                        }
                        "Stream" -> {
                            val streamItemDTO = linkResponse.payload
                            val fromJson = gson.fromJson(gson.toJson(streamItemDTO), StreamItemDTO::class.java)
                            // Only the stream id is taken from the converted payload.
                            activity.pendingTask = ScheduledIntentTask.StreamTask(fromJson.id)
                            return Unit
                        }
                        "WebView" -> {
                            val webviewDTO = linkResponse.payload
                            val fromJson = gson.fromJson(gson.toJson(webviewDTO), WebviewDTO::class.java)
                            // Only the url is kept, and the task used is the variant without a
                            // title.
                            activity.pendingTask = ScheduledIntentTask.WebviewTaskNoTitle(fromJson.url)
                            return Unit
                        }
                        "Set" -> {
                            val filter1 = linkResponse.filter
                            val payload  = linkResponse.payload
                            // Unlike the Catalog fallback, the Set payload itself is read as the
                            // SetResponse, and its title is left as sent.
                            val response1 = gson.fromJson(gson.toJson(payload), PrimaryAllResponseV2.SetResponse::class.java)
                            val request = ParseLinkResponse.CatalogFilterResponse.toFilterRequest(filter1)
                            activity.pendingTask = ScheduledIntentTask.SetCatalogTask(response1, request)
                            return Unit
                        }
                        "Brand" -> {
                            val filter1 = linkResponse.filter
                            val payload  = linkResponse.payload
                            val response1 = gson.fromJson(gson.toJson(payload), NewBrandResponse::class.java)
                            // The fourth Brand argument is passed as null.
                            val brand = Brand(response1.id, response1.name, response1.productsCount, null, response1.isLiked)
                            val slug = filter1?.slug
                            // A null or blank slug schedules nothing, even though the brand has
                            // already been parsed.
                            if (slug != null && slug.isNotBlank()) {
                                val childName = extra as String
                                var category: Category? = null
                                // The category comes from substrings of the link held in extra,
                                // and the first match wins, so a link containing both substrings
                                // gets id 2. A link containing only muzhskoe yields id 105 with
                                // the male greeting; one containing neither falls back to id 188
                                // with the categories_children string.
                                if (childName.contains("zhenskoe")) {
                                    category = Category(activity.getString(R.string.tv_hello_female), 2L, null)
                                } else if (childName.contains("muzhskoe")) {
                                    category = Category(activity.getString(R.string.tv_hello_male), 105L, null)
                                }
                                if (category == null) category = Category(activity.getString(R.string.categories_children), 188L, null)
                                val request = ParseLinkResponse.CatalogFilterResponse.toFilterRequest(filter1)
                                activity.pendingTask = ScheduledIntentTask.BrandCatalogTask(category, brand, request)
                            }
                            return Unit
                        }
                        "Product" -> {
                            val payload  = linkResponse.payload
                            val response1 = gson.fromJson(gson.toJson(payload), ProductResponseV2::class.java)
                            // Only productId is used from the deserialized product.
                            activity.pendingTask = ScheduledIntentTask.ProductTask(response1.productId)
                            return Unit
                        }
                        "Profile" -> {
                            val filter1 = linkResponse.filter
                            val element = filter1?.userId
                            val convert = ParseLinkResponse.CatalogFilterResponse.toFilterRequest(filter1)
                            // userId is required: a Profile link whose filter or userId is null
                            // throws a NullPointerException here.
                            activity.pendingTask = ScheduledIntentTask.ProfileTask(element!!, convert)
                        }
                        else -> {
                            // Types are matched case-sensitively, so any other spelling lands here
                            // and only logs an error.
                            Timber.e("checkIntentLinks unknown type")
                        }
                    }
                }
                Unit
            }
            10 -> {
                // Without a listener the selection is dropped silently.
                val parent = (receiver as ProductFragment).listener
                val listener = parent as ProductFragment.OnFragmentInteractionListener?
                if (listener != null) {
                    val product = extra as ProductResponseV2
                    val categoryId = product.categoryId
                    // A null host passes sizeId and sizeType as null, while the ids of all sizes
                    // are still sent.
                    val sizeResponse = host as ProductResponseV2.SizeResponse?
                    val sizeId = sizeResponse?.id
                    val sizeType = sizeResponse?.categorySizeType
                    // Every size of the product is reduced to its id; for example, sizes with ids
                    // 3 and 7 become a LongArray of 3 and 7.
                    val sizeIds = product.sizes.map { it.id }
                    listener.onProductVariantSelected(categoryId, sizeId, sizeType, sizeIds.toLongArray(), product.productId)
                }
                Unit
            }
            else -> {
                // Reached for any selector not matched above.
                val stories = receiver as StoriesPagerForNewStoriesFragment
                val listener = stories.activity as? StoryDisplayFragment.OnFragmentInteractionListener
                // extra and host must be Strings. If the activity does not implement the listener,
                // the call is skipped, but back is still pressed below.
                listener?.onLinkOpened(extra as String, host as String)
                val activity = stories.activity
                if (activity != null) {
                    // Back is pressed only after the listener has been notified, and only while
                    // the fragment is still attached to an activity.
                    activity.onBackPressed()
                }
                Unit
            }
        }
    }
}
