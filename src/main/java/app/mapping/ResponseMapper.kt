/*
 * Turns raw network results into domain results by switching on an integer code fixed at
 * construction. The constructor's second value supplies the action, repository or client that the
 * chosen branch needs. Each instance is a function from one input to one output, so it can be
 * passed wherever an (Any?) -> Any? mapper is expected, such as an Rx map step. Most branches cast
 * the input to a response DTO and build a Success or All result. Some only echo an id from the
 * action, two send analytics events, and a few return new Observables instead of data. A code
 * paired with the wrong input or obj type fails at its cast with ClassCastException.
 */
package app.mapping

import app.data.mappers.MappingAdapter
import app.mapper.ResultMapper
import app.mapper.RxFunctionAdapter
import app.util.Helpers
import com.amplitude.api.Amplitude
import com.android.volley.LongStringBuildHelper
import com.google.gson.JsonParser
import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import org.json.JSONObject
import ru.obvirio.app.accountorders.domain.GetOrdersAction
import ru.obvirio.app.accountorders.domain.GetOrdersResult
import ru.obvirio.app.accountorders.domain.OrderItem
import ru.obvirio.app.accountproductsnew.domain.delete.DeleteAction
import ru.obvirio.app.accountproductsnew.domain.delete.DeleteResult
import ru.obvirio.app.accountproductsnew.domain.publish.PublishAction
import ru.obvirio.app.accountproductsnew.domain.publish.PublishResult
import ru.obvirio.app.accountproductsnew.domain.unpublish.UnpublishAction
import ru.obvirio.app.accountproductsnew.domain.unpublish.UnpublishResult
import ru.obvirio.app.accountpublication.data.AccountPublicationRepositoryImpl
import ru.obvirio.app.accountwishlist.domain.getstoriespage.GetFavoriteSlidesAction
import ru.obvirio.app.accountwishlist.domain.getstoriespage.GetFavoriteSlidesResult
import ru.obvirio.app.accountwishlist.domain.removewishlist.RemoveWishlistItemResult
import ru.obvirio.app.address.data.network.dto.toCurrency
import ru.obvirio.app.address.domain.entities.Currency
import ru.obvirio.app.address.domain.entities.defaultCurrency
import ru.obvirio.app.auth.domain.FinishResetResult
import ru.obvirio.app.catalog.domain.getbrand.GetBrandResult
import ru.obvirio.app.catalog.domain.unsubscribebrand.UnsubscribeBrandAction
import ru.obvirio.app.catalog.domain.unsubscribebrand.UnsubscribeBrandResult
import ru.obvirio.app.celebrities.data.CelebritiesRepositoryImpl
import ru.obvirio.app.celebrities.domain.subscribeuser.SubscribeUserAction
import ru.obvirio.app.celebrities.domain.subscribeuser.SubscribeUserResult
import ru.obvirio.app.celebrities.domain.unsubscribeuser.UnsubscribeUserAction
import ru.obvirio.app.celebrities.domain.unsubscribeuser.UnsubscribeUserResult
import ru.obvirio.app.comment.domain.delete.DeleteCommentAction
import ru.obvirio.app.comment.domain.delete.DeleteCommentResult
import ru.obvirio.app.comment.domain.getcomments.GetCommentsAction
import ru.obvirio.app.comment.domain.getcomments.GetCommentsResult
import ru.obvirio.app.comment.domain.translate_comment.TranslateCommentAction
import ru.obvirio.app.comment.domain.translate_comment.TranslateCommentResult
import ru.obvirio.app.core.data.networkmodel.CallException
import ru.obvirio.app.core.data.responses.AvailableFilterResponse
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.data.responses.PageResponseWrapper
import ru.obvirio.app.core.data.responses.ProductResponseV2
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.data.responses.SaleResponse
import ru.obvirio.app.core.domain.model.Address
import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.domain.model.ProductState
import ru.obvirio.app.core.domain.model.SaleItem
import ru.obvirio.app.core.presentation.parseError
import ru.obvirio.app.counterpartedit.domain.CounterpartData
import ru.obvirio.app.filter.presentation.brands.data.NewBrandResponse
import ru.obvirio.app.product.data.CommentTranslatedDTO
import ru.obvirio.app.publication.data.network.PublicationClient
import ru.obvirio.app.publication.data.network.PublicationCreateResponse
import ru.obvirio.app.publicationcategories.domain.GetAvailableCategoriesAction
import ru.obvirio.app.publicationcategories.domain.GetAvailableCategoriesResult
import ru.obvirio.app.almevik.data.AlmeVikRepositoryImpl
import ru.obvirio.app.almevik.domain.DeleteDraftAction
import ru.obvirio.app.almevik.domain.DeleteDraftResult
import ru.obvirio.app.solrario.domain.delete.DeleteProductAction
import ru.obvirio.app.solrario.domain.delete.DeleteProductResult
import ru.obvirio.app.eltebex.domain.DeleteProductImageAction
import ru.obvirio.app.eltebex.domain.DeleteProductImageResult
import ru.obvirio.app.publicationseller.domain.GetSellerInfoResult
import ru.obvirio.app.sale.saleagentdetail.domain.getsale.GetSaleAction
import ru.obvirio.app.sale.saleagentdetail.domain.getsale.GetSaleResult
import ru.obvirio.app.sale.saleagentlist.data.AgentSaleResponse
import ru.obvirio.app.sale.saleawaitingitem.domain.Sale
import ru.obvirio.app.stories.data.ResponseSlideWithPaginationDTO
import ru.obvirio.app.stories.data.Story
import timber.log.Timber

/**
 * type picks the branch in invoke and obj carries the per-call context. Both are fixed for the
 * life of the instance, so every action whose fields must be echoed back needs its own mapper.
 */
class ResponseMapper(
    val type: Int,
    val obj: Any?
) : (Any?) -> Any? {
    /**
     * Codes 0 to 28 have their own branches. Any other value falls to the else branch, which
     * expects a List of SaleResponse.
     */
    override fun invoke(input: Any?): Any? {
        return when (type) {
            // Builds one page of orders and decides whether more pages remain.
            0 -> {
                val response = input as ResponseWrapper<*>
                // Orders without a seller are dropped before mapping, so the seller unwrap below
                // never sees null. A null data or a null items list yields an empty order list.
                val orders =
                    (response.data as PageResponseWrapper<SaleResponse>?)?.items?.filter { it.seller != null }
                        ?.map { _item ->
                            val seller = _item.seller!!
                            // The response id fills both id and externalId. A missing title
                            // becomes an empty string and a missing success flag becomes false.
                            OrderItem(
                                id = _item.id,
                                externalId = _item.id,
                                state = _item.orderStateTitle ?: "",
                                orderStateSuccess = _item.orderStateSuccess ?: false,
                                orderStateIcon = _item.orderStateIcon,
                                stateList = if (_item.stateListWrapper?.stateList != null) {
                                    // The null check just above is what lets this unwrap hold.
                                    // When the state list is missing, the order gets an empty list
                                    // rather than null.
                                    _item.stateListWrapper?.stateList!!.map { _state ->
                                        OrderItem.State(
                                            icon = _state.mainIcon ?: "",
                                            title = _state.title ?: "",
                                            description = _state.description,
                                            time = _state.time,
                                            comment1 = _state.comment1,
                                            comment2 = _state.comment2,
                                            type = _state.type ?: "",
                                            alterIcon = _state.alterIcon
                                        )
                                    }
                                } else {
                                    listOf<OrderItem.State>()
                                },
                                seller = OrderItem.Seller(
                                    id = seller.id,
                                    name = seller.nickname ?: "",
                                    isPro = seller.isPro ?: false,
                                    avatar = seller.avatar
                                ),
                                products = if (_item.items != null) {
                                    // A null price becomes zero, and a null brand or size becomes
                                    // an empty string. Expertises, metadata and the comment stay
                                    // nullable.
                                    _item.items!!.map { _product ->
                                        OrderItem.Product(
                                            id = _product.id,
                                            externalId = _product.productId,
                                            image = _product.image,
                                            brandName = _product.brandName ?: "",
                                            price = _product.price ?: BigDecimal.ZERO,
                                            size = _product.size?.value ?: "",
                                            count = _product.count,
                                            expertises = _product.expertises?.map { _expertise ->
                                                OrderItem.Product.Expertise(
                                                    id = _expertise.id,
                                                    cleaningPrice = _expertise.cleaningPrice,
                                                    comment = _expertise.comment
                                                )
                                            },
                                            itemComment = _product.comment,
                                            metadata = _product.metadata?.run {
                                                OrderItem.Product.Metadata(
                                                    this.priceDescription,
                                                    this.status,
                                                    this.isGreen
                                                )
                                            },
                                            currency = _product.currency?.run {
                                                // Currency falls back in three steps: the product's
                                                // own currency, then defaultCurrency(), then a new
                                                // Currency(). The field therefore always ends up
                                                // non-null.
                                                this.toCurrency()
                                            } ?: defaultCurrency()
                                                ?: Currency(),
                                        )
                                    }
                                } else {
                                    listOf()
                                },
                                finalAmount = _item.finalAmount ?: BigDecimal.ZERO,
                                clearAmount = BigDecimal.ZERO,
                                currency = _item.items?.firstOrNull()?.currency?.run {
                                    this.toCurrency()
                                } ?: defaultCurrency()
                                    ?: Currency(),
                            )
                        } ?: listOf()
                GetOrdersResult.Success(orders)
                // With totalPages 3, an action page of 2 gives Success, meaning more can be
                // loaded, and page 3 gives All. When data is null the result is Success, and the
                // action is never cast.
                return if (response.data != null) {
                    if ((obj as GetOrdersAction).page < (response.data as PageResponseWrapper<*>).totalPages)
                        GetOrdersResult.Success(orders)
                    else
                        GetOrdersResult.All(orders)
                } else
                    GetOrdersResult.Success(orders)
            }
            // Sends the "add_product" analytics event with status "start" for a newly created
            // publication. It then returns Unit, so the stream carries no data onward.
            1 -> {
                val response = input as PublicationCreateResponse
                val props: MutableMap<String, Any?> = mutableMapOf()
                // The seller id is read from the locally stored user through the client's
                // database. With no stored user the property is null, but the event is still sent.
                props["id_seller"] =
                    (obj as PublicationClient).database.userDao().getUser()?.userId
                props["id_product"] = response.publicationId
                props["status"] = "start"
                LongStringBuildHelper.logEvent(props, Amplitude.getInstance(null), "add_product")
                Unit
            }
            // Codes 2, 3 and 4 ignore the response and echo the product id from the action that
            // triggered the call.
            2 -> PublishResult.Success((obj as PublishAction).productId)
            3 -> DeleteResult.Success((obj as DeleteAction).productId)
            4 -> UnpublishResult.Success((obj as UnpublishAction).productId)
            // Looks among the children of the root category for the one whose id matches the
            // action's categoryId, and returns that child's own children.
            5 -> {
                val response = input as ResponseWrapper<*>
                GetAvailableCategoriesResult.Success(
                    (response.data as AvailableFilterResponse.CategoryResponseInWrapper?)?.category?.children
                        ?.map { _category -> _category.toCategory() }
                        ?.find { _category -> _category.id == (obj as GetAvailableCategoriesAction).categoryId }!!.children!!
                )
            }
            // Chains a second request by sending the draft card's origin category id to the
            // publication repository's attribute endpoint. Each emission of the returned
            // Observable is mapped through the adapter built in the let block. A null categoryId
            // throws NullPointerException before any request is made.
            6 -> (input as AlmeVikRepositoryImpl.TemporaryCard)
                .originProduct.categoryId!!
                .run {
                    (obj as AccountPublicationRepositoryImpl).api.getAttributes(this)
                }
                .let { ObservableMap(it, RxFunctionAdapter(ResultMapper(15), 29)) }
            // Pairs the list with 0L. The list is only cast, not copied or filtered.
            7 -> 0L to input as List<*>
            // Maps a page of favourite slides into stories and marks whether this is the last
            // page.
            8 -> {
                val responseSlidesWrapper =
                    input as ResponseSlideWithPaginationDTO
                val oldPage = (obj as GetFavoriteSlidesAction).page
                // A missing pageCount counts as 1, which makes page 0 the last page. With
                // pageCount 3, pages 0 and 1 give Success and page 2 gives All. Both results carry
                // the same story list and the requested page number.
                if (
                    oldPage < ((responseSlidesWrapper.pageCount ?: 1) - 1)
                )
                    GetFavoriteSlidesResult.Success(
                        responseSlidesWrapper.responseSlideDTOS?.map {
                            Story.fromSlideDTO(it)
                        } ?: listOf(),
                        oldPage
                    )
                else
                    GetFavoriteSlidesResult.All(
                        responseSlidesWrapper.responseSlideDTOS?.map {
                            Story.fromSlideDTO(it)
                        } ?: listOf(),
                        oldPage
                    )
            }
            // No data from the response is used, so any input that reaches here maps to an empty
            // Success.
            9 -> RemoveWishlistItemResult.Success()
            // Maps a failed password-reset finish into an Error with an optional message. The
            // throwable is logged before the message is worked out.
            10 -> {
                val e = input as Throwable
                Timber.e(e)
                FinishResetResult.Error(
                    if (e is CallException.Http) {
                        if (e.code == 400) {
                            // The body is parsed twice: org.json checks for errorData and Gson
                            // reads its values. If errorData is present, its values are joined in
                            // entry order with ", ", so
                            // {"errorData":{"email":"bad","code":"expired"}} gives "bad, expired".
                            // Otherwise the message field's text is used.
                            try {
                                val body = e.errorBody?.string()
                                val json = JSONObject(body)
                                if (json.has("errorData"))
                                    JsonParser.parseString(body)
                                        .asJsonObject["errorData"].asJsonObject.entrySet()
                                        .fold("") { acc: String, (_, v) ->
                                            "$acc${v.asString}, "
                                        }.removeSuffix(", ")
                                else
                                    json["message"].toString()
                            } catch (ee: Exception) {
                                // Any failure while reading the body falls back to the exception's
                                // own parseError() text. That includes a body that is not JSON, a
                                // missing message key, or an errorData value that is not a plain
                                // string.
                                e.parseError()
                            }
                        } else
                            null
                    } else
                        null
                )
            }
            // Echoes the deleted draft's id from the action; the response is not read.
            11 -> DeleteDraftResult.Success((obj as DeleteDraftAction).id)
            // Same shape as code 6, but the request goes through this repository's api and the
            // result is wrapped with the data mappers' ResponseMapper(8).
            12 -> (input as AlmeVikRepositoryImpl.TemporaryCard)
                .originProduct.categoryId!!
                .run {
                    (obj as AlmeVikRepositoryImpl).api.getAttributes(this)
                }
                .let { ObservableMap(it, MappingAdapter(app.data.mappers.ResponseMapper(8), 15)) }
            // Echoes the deleted product id from the action.
            13 -> DeleteProductResult.Success((obj as DeleteProductAction).productId)
            // Reports the product's state after a publish request, and sends the "add_product"
            // event with status "finish" when a draft went to moderation.
            14 -> {
                val product = input as ProductResponseV2
                val publishAction = obj as ru.obvirio.app.solrario.domain.PublishAction
                // The event fires only when three things hold: the action carried a state, that
                // state was DRAFT, and the server now reports NEED_MODERATION. An action with a
                // null or any other state sends nothing.
                if (
                    publishAction.productState != null
                    && product.productState == "NEED_MODERATION"
                    && publishAction.productState == ProductState.DRAFT
                ) {
                    // The seller and product ids come from the server response rather than the
                    // action.
                    val props: MutableMap<String, Any?> = mutableMapOf()
                    props["id_seller"] = product.seller.id
                    props["id_product"] = product.productId
                    props["status"] = "finish"
                    LongStringBuildHelper.logEvent(props, Amplitude.getInstance(null), "add_product")
                }
                // ProductState.valueOf needs the server string to match an enum constant name
                // exactly. Anything else throws IllegalArgumentException.
                ru.obvirio.app.solrario.domain.PublishResult.Success(
                    ProductState.valueOf(product.productState)
                )
            }
            // Echoes the deleted image id from the action.
            15 -> DeleteProductImageResult.Success((obj as DeleteProductImageAction).imageId)
            // Builds a Brand with no product list, and isSubscribed takes the response's isLiked.
            // If data is null or not a NewBrandResponse, the unwrap or the cast throws.
            16 -> {
                val response = input as ResponseWrapper<*>
                GetBrandResult.Success(
                    (response.data!! as NewBrandResponse).run {
                        Brand(
                            id = this.id,
                            name = this.name,
                            productsCount = this.productsCount,
                            products = null,
                            isSubscribed = this.isLiked
                        )
                    }
                )
            }
            // Echoes the brand id from the catalog action.
            17 -> UnsubscribeBrandResult.Success((obj as UnsubscribeBrandAction).brandId)
            // Seller contact data comes from the product's pickup address endpoint. When that
            // endpoint or its address is absent, the matching fields of the Success are null and
            // nothing throws.
            18 -> {
                val product = input as NewProductRemote
                val seller = product.pickupAddressEndpoint
                GetSellerInfoResult.Success(
                    seller?.firstName,
                    seller?.lastName,
                    seller?.phone,
                    seller?.address?.city,
                    seller?.address?.address,
                )
            }
            // Works like code 17 but uses the catalog-menu versions of the action and result
            // types. The two codes are not interchangeable, because each casts to its own action
            // class.
            19 -> {
                val brandId =
                    (obj as ru.obvirio.app.catalogmenunew.domain.unsubscribebrand.UnsubscribeBrandAction).brandId
                ru.obvirio.app.catalogmenunew.domain.unsubscribebrand.UnsubscribeBrandResult.Success(brandId)
            }
            // Codes 20 and 21 echo the user id from their actions without reading the response.
            20 -> SubscribeUserResult.Success((obj as SubscribeUserAction).userId)
            21 -> UnsubscribeUserResult.Success((obj as UnsubscribeUserAction).userId)
            // The input is a user id. The branch returns the repository's subscribe stream set to
            // subscribe on the IO scheduler, and that stream does no work until something
            // subscribes to it.
            22 -> (obj as CelebritiesRepositoryImpl).api.subscribe(input as Long)
                .subscribeOn(Schedulers.io())
            // Picks the agent sale whose order id equals the action's saleId. Null data or no
            // match returns null instead of throwing.
            23 -> (input as ResponseWrapper<*>).run {
                ((this.data as List<AgentSaleResponse>?)?.find {
                    it.order?.id == (obj as GetSaleAction).saleId
                })
            }
            // Builds the sale detail from one agent sale: the amounts, the optional counterpart
            // block and the list of sold items.
            24 -> {
                val agentSale = input as AgentSaleResponse
                val saleId = agentSale.id
                val order = agentSale.order
                val options = agentSale.order?.sellerCounterpart
                // Counterpart data exists only when the order and its sellerCounterpart are both
                // present, and is otherwise null. The name falls back to "first last" when
                // companyName is null.
                val counterpart = if (order != null && options != null) {
                    // The arguments are positional, so their order must follow the CounterpartData
                    // constructor. userType, bik and paymentAccount default to empty strings and
                    // createTime defaults to 0. The two false values are fixed constants here.
                    CounterpartData(
                        agentSale.userType ?: "",
                        options.companyForm,
                        agentSale.id,
                        agentSale.createTime ?: 0L,
                        options.companyName
                            ?: Helpers.joinThreeStrings(options.firstName, " ", options.lastName),
                        options.firstName,
                        options.patronymicName,
                        options.lastName,
                        options.bik ?: "",
                        options.inn,
                        options.paymentAccount ?: "",
                        agentSale.numberContract,
                        agentSale.paymentDetails,
                        options.kpp,
                        agentSale.dateContract,
                        false,
                        options.isCard ?: false,
                        options.cardNumber,
                        options.cardBrand,
                        false,
                        options.swiftCode,
                        options.iban,
                        options.routingNumber,
                        options.trn
                    )
                } else {
                    null
                }
                // sum and finalSum default to zero when missing, while commission is passed
                // through and may be null.
                GetSaleResult.Success(
                    id = saleId,
                    sum = agentSale.order?.sellerReceivesAmount ?: BigDecimal.ZERO,
                    commission = agentSale.cleaningAmount,
                    finalSum = agentSale.paymentAmount ?: BigDecimal.ZERO,
                    sales = agentSale.order?.items?.filter {
                        it.state != "REJECTED_AFTER_VERIFICATION" && it.state != "SALE_REJECTED"
                    }?.map {
                        Sale(
                            id = it.id,
                            productId = it.productId,
                            isNew = it.productCondition.equals("Новое", true),
                            image = it.image ?: "",
                            brand = it.brandName ?: "",
                            sizeName = it.size?.value ?: "",
                            category = it.productName ?: "",
                            price = it.price ?: BigDecimal.ZERO,
                            income = it.clearPrice,
                            metadata = it.metadata?.run {
                                SaleItem.Product.Metadata(
                                    this.priceDescription,
                                    this.status,
                                    this.isGreen
                                )
                            },
                            state = when(it.confirmed) {
                                null -> Sale.State.Awaiting
                                true -> Sale.State.Confirmed
                                else -> Sale.State.Rejected
                            },
                            datamatrix = it.datamatrix,
                            isNeedDatamatrix = it.isNeedDatamatrix ?: false,
                            currency = it.currency?.run { this.toCurrency() } ?: defaultCurrency() ?: Currency(),
                            countryOfOriginRequired = it.countryOfOriginRequired ?: false,
                            countryOfOrigin = it.countryOfOrigin?.run { this.toCountry() }
                        )
                    } ?: listOf(),
                    counterpart = counterpart
                )
            }
            // Maps each agent sale to a SaleItem for a list, taking most fields from its order.
            // Null data gives an empty list.
            25 -> (input as ResponseWrapper<*>).run {
                ((this.data as List<AgentSaleResponse>?)?.map {
                    SaleItem(
                        id = it.id,
                        externalId = it.order?.id ?: 0L,
                        state = it.order?.state ?: "",
                        orderStateSuccess = it.order?.orderStateSuccess ?: false,
                        orderStateIcon = it.order?.orderStateIcon,
                        stateList = if (it.order != null && it.order?.stateListWrapper?.run { this.stateList } != null) {
                            // State times are multiplied by 1000, so 1700000000 becomes
                            // 1700000000000. Only the exact <p> and </p> tags are removed from
                            // both comments; any other markup is kept.
                            it.order?.stateListWrapper?.run { this.stateList }?.map { _state ->
                                SaleItem.State(
                                    icon = _state.mainIcon ?: "",
                                    title = _state.title ?: "",
                                    description = _state.description,
                                    time = _state.time?.let { time -> time * 1000 },
                                    comment1 = _state.comment1?.replace("<p>", "")
                                        ?.replace("</p>", ""),
                                    comment2 = _state.comment2?.replace("<p>", "")
                                        ?.replace("</p>", ""),
                                    type = _state.type ?: "",
                                    alterIcon = _state.alterIcon,
                                    descriptionTitle = _state.descriptionTitle,
                                    itemIds = _state.itemIds,
                                    itemDescriptions = _state.itemDescriptions
                                )
                            } ?: listOf()
                        } else {
                            listOf<SaleItem.State>()
                        },
                        products = if (it.order != null && it.order?.items != null) {
                            it.order?.items!!.filter { _product ->
                                _product.state != "REJECTED_AFTER_VERIFICATION" && _product.state != "SALE_REJECTED"
                            }.map { _product ->
                                SaleItem.Product(
                                    id = _product.id,
                                    externalId = _product.productId,
                                    image = _product.image,
                                    brandName = _product.brandName,
                                    price = _product.price,
                                    size = _product.size?.value,
                                    count = _product.count,
                                    clearPrice = _product.clearPrice ?: BigDecimal.ZERO,
                                    expertises = _product.expertises?.map { _expertise ->
                                        SaleItem.Product.Expertise(
                                            id = _expertise.id,
                                            cleaningPrice = _expertise.cleaningPrice,
                                            comment = _expertise.comment
                                        )
                                    },
                                    itemComment = _product.comment,
                                    metadata = _product.metadata?.run {
                                        SaleItem.Product.Metadata(
                                            this.priceDescription,
                                            this.status,
                                            this.isGreen
                                        )
                                    },
                                    currency = _product.currency?.run {
                                        this.toCurrency()
                                    } ?: defaultCurrency()
                                        ?: Currency(),
                                )
                            }
                        } else {
                            listOf()
                        },
                        orderStateTitle = it.order?.orderStateTitle,
                        finalAmount = it.order?.finalAmount,
                        clearAmount = (it.order?.items ?: listOf()).map { item -> item.expertises ?: listOf() }
                            .run {
                                this.flatten()
                            }.mapNotNull { item -> item.defectDiscount }
                            .fold(BigDecimal.ZERO) { acc, i -> acc + i.toBigDecimal() },
                        amount = it.order?.finalAmount ?: BigDecimal.ZERO,
                        sellerReceivesAmount = it.order?.sellerReceivesAmount ?: BigDecimal.ZERO,
                        agentReportConfirmed = it.order?.agentReportConfirmed,
                        deliveryInfo = it.order?.deliveryInfo,
                        deliveryDescription = it.order?.deliveryDescription,
                        deliveryIcon = it.order?.deliveryIcon,
                        trackingUrl = it.order?.trackingUrl,
                        agentReport = it.order?.agentReport,
                        currency = it.order?.items?.firstOrNull()?.currency?.run { this.toCurrency() } ?: defaultCurrency() ?: Currency(),
                    )
                } ?: listOf())
            }
            // Returns the translated text together with both comment ids taken from the action.
            // Null data gives a null text.
            26 -> (input as ResponseWrapper<*>).run {
                TranslateCommentResult.Success(
                    (obj as TranslateCommentAction).commentId,
                    (obj as TranslateCommentAction).parentCommentId,
                    ((data as CommentTranslatedDTO?)?.text)
                )
            }
            // The input list is passed through unchanged. The cast is unchecked, so no element is
            // inspected here.
            27 -> {
                val commentId = (obj as GetCommentsAction).commentId
                GetCommentsResult.Success(input as List<Nothing>)
            }
            // Echoes the comment id and its parent id from the action.
            28 -> {
                val action = obj as DeleteCommentAction
                DeleteCommentResult.Success(action.commentId, action.parentCommentId)
            }
            else -> {
                (input as List<SaleResponse>).map {
                    // The fallback maps SaleResponse objects straight into SaleItem. The item is
                    // itself the order, so its id doubles as externalId, and its products are not
                    // filtered by state.
                    SaleItem(
                        id = it.id,
                        externalId = it.id,
                        state = it.state ?: "",
                        orderStateSuccess = it.orderStateSuccess ?: false,
                        orderStateIcon = it.orderStateIcon,
                        stateList = if (it.stateListWrapper?.run { this.stateList } != null) {
                            // Same time and tag handling as code 25. The 1000 factor and the two
                            // tag strings must change together in both places.
                            it.stateListWrapper?.run { this.stateList }?.map { _state ->
                                SaleItem.State(
                                    icon = _state.mainIcon ?: "",
                                    title = _state.title ?: "",
                                    description = _state.description,
                                    time = _state.time?.let { time -> time * 1000 },
                                    comment1 = _state.comment1?.replace("<p>", "")
                                        ?.replace("</p>", ""),
                                    comment2 = _state.comment2?.replace("<p>", "")
                                        ?.replace("</p>", ""),
                                    type = _state.type ?: "",
                                    alterIcon = _state.alterIcon,
                                    descriptionTitle = _state.descriptionTitle,
                                    itemIds = _state.itemIds,
                                    itemDescriptions = _state.itemDescriptions
                                )
                            } ?: listOf()
                        } else {
                            // A missing state list gives an empty list rather than null.
                            listOf<SaleItem.State>()
                        },
                        products = if (it.items != null) {
                            it.items!!.map { _product ->
                                SaleItem.Product(
                                    id = _product.id,
                                    externalId = _product.productId,
                                    image = _product.image,
                                    brandName = _product.brandName,
                                    price = _product.price,
                                    size = _product.size?.value,
                                    count = _product.count,
                                    clearPrice = _product.clearPrice ?: BigDecimal.ZERO,
                                    expertises = _product.expertises?.map { _expertise ->
                                        SaleItem.Product.Expertise(
                                            id = _expertise.id,
                                            cleaningPrice = _expertise.cleaningPrice,
                                            comment = _expertise.comment
                                        )
                                    },
                                    itemComment = _product.comment,
                                    metadata = _product.metadata?.run {
                                        SaleItem.Product.Metadata(
                                            this.priceDescription,
                                            this.status,
                                            this.isGreen
                                        )
                                    },
                                    currency = _product.currency?.run {
                                        this.toCurrency()
                                    } ?: defaultCurrency()
                                        ?: Currency(),
                                )
                            }
                        } else {
                            listOf()
                        },
                        orderStateTitle = it.orderStateTitle,
                        finalAmount = it.finalAmount,
                        clearAmount = (it.items ?: listOf()).map { item -> item.expertises ?: listOf() }.run {
                            this.flatten()
                        }.mapNotNull { item -> item.defectDiscount }
                            .fold(BigDecimal.ZERO) { acc, i -> acc + i.toBigDecimal() },
                        amount = it.finalAmount ?: BigDecimal.ZERO,
                        sellerReceivesAmount = it.sellerReceivesAmount ?: BigDecimal.ZERO,
                        agentReportConfirmed = it.agentReportConfirmed,
                        deliveryInfo = it.deliveryInfo,
                        deliveryDescription = it.deliveryDescription,
                        deliveryIcon = it.deliveryIcon,
                        trackingUrl = it.trackingUrl,
                        agentReport = it.agentReport,
                        currency = it.items?.firstOrNull()?.currency?.run { this.toCurrency() } ?: defaultCurrency() ?: Currency(),
                    )
                }
            }
        }
    }

}
