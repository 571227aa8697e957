/*
 * Holds lambdas that adapt network responses and result streams for product, counterparty,
 * publication, brand, condition and defect flows. Response mappers unwrap the data field of a
 * wrapper, use an empty list or zero where it is null, or wrap it in a Success or Error result.
 * Throwable mappers drop the error and return an Error result. The Observable<*> mappers use
 * ofType to narrow a mixed stream to the result types one flow consumes, then merge them, so
 * results of any other type are dropped.
 */
package ru.obvirio.app.product.data

import io.reactivex.Observable

import java.math.BigDecimal

import okhttp3.ResponseBody

import ru.obvirio.app.bargain.data.network.dto.Api2Response
import ru.obvirio.app.bargain.data.network.dto.BargainSettingsDTO
import ru.obvirio.app.core.data.responses.PageResponseWrapper
import ru.obvirio.app.core.data.responses.ProductResponseV2Dto
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.counterpartnew.domain.entities.CounterpartyType
import ru.obvirio.app.product.data.mappers.toProductResponse
import ru.obvirio.app.product.domain.getbargainsettings.GetBargainSettingsResult
import ru.obvirio.app.product.domain.getrecentproducts.GetRecentProductsResult
import ru.obvirio.app.product.domain.getsellerproducts.GetSellerProductsResult
import ru.obvirio.app.product.domain.translate_product.TranslateProductResult
import ru.obvirio.app.profile.payment_details.data.network.dto.CounterpartResponseDTO
import ru.obvirio.app.profile.payment_details.data.network.dto.toCounterpartData
import ru.obvirio.app.profile.payment_details.data.network.dto.CounterpartiesResponseDTO
import ru.obvirio.app.publication.data.network.PublicationResponse
import ru.obvirio.app.publication.domain.SavePublicationResult
import ru.obvirio.app.publication.presentation.PublicationActivity
import ru.obvirio.app.publicationbrand.domain.GetAvailableBrandsResult
import ru.obvirio.app.publicationbrand.domain.SavePublicationBrandResult
import ru.obvirio.app.publicationbrand.presentation.BrandDto
import ru.obvirio.app.main.data.models.CategoryResponse
import ru.obvirio.app.publicationcategories.domain.GetAvailableCategoriesResult
import ru.obvirio.app.publicationcondition.data.PriceResponse
import ru.obvirio.app.publicationcondition.domain.GetConditionResult
import ru.obvirio.app.publicationcondition.domain.GetPriceUserGetResult
import ru.obvirio.app.publicationcondition.presentation.PublicationConditionFragment
import ru.obvirio.app.publicationdefects.domain.GetDefectsResult
import ru.obvirio.app.publicationdefects.domain.photo.UploadDefectPhotoResult
import ru.obvirio.app.publicationdefects.domain.savechangeslocally.SaveDefectChangesAction
import ru.obvirio.app.publicationdefects.domain.savechangeslocally.SaveDefectChangesResult
import ru.obvirio.app.publicationdescription.domain.GetDescriptionResult

/**
 * Ignores the throwable and always yields a fresh Error, so the cause is neither kept nor logged.
 */
internal val GetRecentProductsResultMapper = { _: Throwable ->
    GetRecentProductsResult.Error()
}

internal val TranslateProductResultMapper = { _: Throwable ->
    TranslateProductResult.Error
}

/**
 * A null data field gives Error, and any non-null DTO gives Success with no further checks on its
 * fields.
 */
internal val GetBargainSettingsResultMapper = { response: ResponseWrapper<BargainSettingsDTO?> ->
    response.data
        ?.let { settingsDto -> GetBargainSettingsResult.Success(settingsDto) }
        ?: GetBargainSettingsResult.Error
}

/**
 * Missing data or missing items give an empty Success rather than Error; data with three items
 * gives a Success of three converted products in the same order.
 */
internal val GetSellerProductsResultMapper = { response: ResponseWrapper<PageResponseWrapper<ProductResponseV2Dto>> ->
    val list = response.data?.items?.map { it.toProductResponse() } ?: emptyList()
    GetSellerProductsResult.Success(list)
}

internal val GetSellerProductsResultErrorMapper = { error: Throwable ->
    GetSellerProductsResult.Error()
}

internal val counterpartCreateMapper = { response: Api2Response<CounterpartResponseDTO> ->
    response.data
}

internal val counterpartUpdateMapper = { response: Api2Response<CounterpartResponseDTO> ->
    response.data
}

/**
 * A null data field and a null counterparties list both become an empty list.
 */
internal val counterpartGetAllMapper =
    { response: Api2Response<CounterpartiesResponseDTO> ->
        response.data?.counterparties ?: emptyList()
    }
internal val counterpartGetByIdMapper = { response: Api2Response<CounterpartResponseDTO> ->
    response.data
}
/**
 * Null data becomes an empty list, so callers never receive null here.
 */
internal val cancelCreateCounterpartMapper = { response: Api2Response<List<Any>> ->
    response.data ?: emptyList()
}
internal val getCounterpartByIdFromFetchedMapper =
     { response: CounterpartResponseDTO? ->
        response?.toCounterpartData()

    }
/**
 * Converts each DTO in order, and an empty input gives an empty list.
 */
internal val counterpartsListFromFetchedMapper =
        { response: List<CounterpartResponseDTO> ->
    response.map { it.toCounterpartData() }


}
internal val counterpartByIdFromCreatedUpdatedMapper =
     { response: CounterpartResponseDTO? ->
        response?.toCounterpartData()
    }





// names that are not CounterpartyType constants are dropped
internal val counterpartAvailableTypesMapper = { response: List<String> ->
        response.map { name -> if (CounterpartyType.values().map { it.name }.contains(name)) CounterpartyType.valueOf(name) else null }.filterNotNull()
}
/**
 * Each of these three returns the data field of PublicationResponse unchanged.
 */
internal val publicationAvailableSizesMapper = { response: PublicationResponse -> response.data }
internal val getColorsMapper = { response: PublicationResponse -> response.data }
internal val publicationAvailableColorsMapper = { response: PublicationResponse -> response.data }
/**
 * List elements may themselves be null, and only a null list is replaced by an empty one.
 */
internal val publicationAvailableCategoriesMapper =
    { response: ResponseWrapper<List<CategoryResponse?>> -> response.data ?: emptyList() }
internal val publicationSearchSizeMapper =
    { response: ResponseWrapper<List<CategoryResponse?>> -> response.data ?: emptyList() }
/**
 * The declared Unit return type discards the lambda's final expression, so the error is ignored
 * and Unit is returned.
 */
internal val publicationSearchSizeErrorMapper: (Throwable) -> Unit = { _: Throwable -> PublicationActivity }
/**
 * Sorted by name in ascending order. sortedBy puts null keys first, so brands with no name come
 * before named ones. Missing data gives an empty Success.
 */
internal val getAvailableBrandsMapper =
    { response: ResponseWrapper<List<BrandDto.BrandUi>?> ->
        GetAvailableBrandsResult.Success(response.data?.sortedBy { it.name } ?: emptyList())
    }
/**
 * ofType both filters and casts, so only brand-fetch and brand-save results reach the merged
 * stream. merge subscribes to the source once per filter and interleaves emissions as they arrive.
 */
internal val getAvailableBrandResultsMapper = { result: Observable<*> ->
    val getBrJsonResult = result.ofType<GetAvailableBrandsResult>(GetAvailableBrandsResult::class.java)
    val saveBrandResult = result.ofType<SavePublicationBrandResult>(SavePublicationBrandResult::class.java)
    Observable.merge(getBrJsonResult, saveBrandResult)
}
internal val publicationAvailableCategoriesResultMapper = { result: Observable<*> ->
    result.ofType<GetAvailableCategoriesResult>(
        GetAvailableCategoriesResult::class.java
    )
}
internal val publicationPriceEvaluationGetFallbackMapper = { response: PublicationResponse -> response.data }
/**
 * Null data or a null field gives BigDecimal.ZERO for that price; data with price 100 and no
 * priceUser gives Success(100, 0).
 */
internal val userPriceFetchResultMapper = { response: ResponseWrapper<PriceResponse?> ->
    val result = response.data
    val price = result?.price ?: BigDecimal.ZERO
    val userPrice = result?.priceUser ?: BigDecimal.ZERO
    GetPriceUserGetResult.Success(price, userPrice)
}

/**
 * The Unit return type discards the final expression, so the response body is ignored.
 */
internal val publicationPriceEvaluationGetPutResponseMapper: (ResponseBody) -> Unit = { _: ResponseBody -> PublicationConditionFragment }
/**
 * Keeps condition, publication-save and user-price results and merges them in the order they
 * arrive.
 */
internal val publicationPriceEvaluationDebounced = { result: Observable<*> ->
    Observable.merge(
        result.ofType<GetConditionResult>(GetConditionResult::class.java),
        result.ofType<SavePublicationResult>(SavePublicationResult::class.java),
        result.ofType<GetPriceUserGetResult>(GetPriceUserGetResult::class.java)
    )
}


/**
 * Does no I/O: it emits one Success holding the action's defects and then completes, so the local
 * edit shows at once.
 */
internal val UpdateDefectsLocallyResultMapper = { action: SaveDefectChangesAction ->
    Observable.just(SaveDefectChangesResult.Success(action.defects))
}

/**
 * Four result types are merged, and emission order follows arrival rather than the order of the
 * arguments.
 */
internal val GetDefectsUpdateOnNextResultMapper = { result: Observable<*> ->
    Observable.merge(
        result.ofType<GetDefectsResult>(GetDefectsResult::class.java),
        result.ofType<UploadDefectPhotoResult>(UploadDefectPhotoResult::class.java),
        result.ofType<SaveDefectChangesResult>(SaveDefectChangesResult::class.java),
        result.ofType<SavePublicationResult>(SavePublicationResult::class.java)
    )
}

/**
 * Keeps only description fetch and publication save results.
 */
internal val GetDescriptionOnNextResultMapper = { result: Observable<*> ->
    Observable.merge(
        result.ofType<GetDescriptionResult>(GetDescriptionResult::class.java),
        result.ofType<SavePublicationResult>(SavePublicationResult::class.java)
    )
}
