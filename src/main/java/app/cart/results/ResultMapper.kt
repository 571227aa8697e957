/*
 * Holds function objects that turn cart, catalog, publication and celebrity payloads into domain
 * results. Most come in pairs: a success mapper wraps the payload, or a field of a
 * ResponseWrapper, in a Success value, and its error partner turns any Throwable into the matching
 * Error. Some error mappers first log the throwable at debug level through Timber, while others
 * drop it silently. None of these classes holds state, so one instance can be reused across calls.
 */
package app.cart.results

import ru.obvirio.app.cart.domain.getcart.GetCartResult
import ru.obvirio.app.cart.domain.like.CartLikeResult
import ru.obvirio.app.cart.domain.unfinished.GetUnfinishedResult
import ru.obvirio.app.catalogmenunew.domain.getsex.GetSexResult
import ru.obvirio.app.catalogmenunew.domain.loadbrands.LoadBrandsResult
import ru.obvirio.app.catalogmenunew.domain.loadcategory.LoadCategoryResult
import ru.obvirio.app.catalogmenunew.domain.loadlikedbrands.GetLikedBrandsResult
import ru.obvirio.app.catalogmenunew.domain.loadtopbrands.LoadTopBrandsResult
import ru.obvirio.app.celebrities.domain.GetCelebritiesResult
import ru.obvirio.app.celebrities.domain.subscribeall.SubscribeAllResult
import ru.obvirio.app.celebrities.domain.unsubscribeuser.UnsubscribeUserResult
import ru.obvirio.app.core.data.responses.AvailableFilterResponse
import ru.obvirio.app.core.data.responses.CartGroupsResponse
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.data.responses.ResponseWrapper
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.main.data.models.CategoryResponse
import ru.obvirio.app.publication.data.network.PublicationResponse
import ru.obvirio.app.publicationsection.domain.GetAvailableSectionsResult
import timber.log.Timber

/**
 * Passes the cart groups through unchanged, so an empty list still counts as Success.
 */
class ResultMapper : (List<CartGroupsResponse>) -> GetCartResult {
    override fun invoke(t: List<CartGroupsResponse>): GetCartResult =
        GetCartResult.Success(t)
}

/**
 * Every failure collapses to the single GetCartResult.Error value after a debug log, so callers
 * cannot tell causes apart.
 */
class ErrorMapper : (Throwable) -> GetCartResult {
    override fun invoke(t: Throwable): GetCartResult {
        Timber.d(t)
        return GetCartResult.Error
    }
}

/**
 * A null data field is treated as an empty list, so a response without data yields no orders
 * rather than failing. Each remaining entry is converted through CartGroupsResponse.toOrder,
 * keeping the original order.
 */
class BuyItNowMapperCart : (ResponseWrapper<List<CartGroupsResponse.OrderResponse>>) -> List<Order> {
    override fun invoke(t: ResponseWrapper<List<CartGroupsResponse.OrderResponse>>): List<Order> {
        return (t.data ?: emptyList()).map { CartGroupsResponse.toOrder(it) }
    }
}

/**
 * Like ResultMapper, passes the unfinished cart groups through without filtering.
 */
class UnfiinishedResultMapper: (List<CartGroupsResponse>) -> GetUnfinishedResult {
    override fun invoke(t: List<CartGroupsResponse>): GetUnfinishedResult {
        return GetUnfinishedResult.Success(t)
    }
}

class UnfinishedErrorMapper : (Throwable) -> GetUnfinishedResult {
    override fun invoke(t: Throwable): GetUnfinishedResult {
        Timber.d(t)
        return GetUnfinishedResult.Error
    }
}

/**
 * Wraps the full list of cart groups from the like response.
 */
class LikeResultMapper: (List<CartGroupsResponse>) -> CartLikeResult {
    override fun invoke(t: List<CartGroupsResponse>): CartLikeResult {
        return CartLikeResult.Success(t)
    }
}

class LikeErrorMapper: (Throwable) -> CartLikeResult {
    override fun invoke(t: Throwable): CartLikeResult {
        Timber.d(t)
        return CartLikeResult.Error
    }
}

class CategoriesResponseMapper : (ResponseWrapper<AvailableFilterResponse.CategoryResponseInWrapper>) -> List<Category> {

    /**
     * If data, its category or that category's children is null, the result is an empty list.
     * Otherwise only the direct children of the wrapped category are mapped, and the wrapping
     * category itself is not included.
     */
    override fun invoke(t: ResponseWrapper<AvailableFilterResponse.CategoryResponseInWrapper>): List<Category> {
        // Categories are returned without their nested children
        return (t.data?.category?.children ?: emptyList()).map(CategoryResponse::toCategory).map {
            // name and id are passed positionally and only the third constructor argument is
            // cleared, so reordering Category's parameters changes which field is dropped.
            it.copy(it.name, it.id, null)
        }
    }
}

class AvailableSectionsResultMapper : (List<Section>) -> GetAvailableSectionsResult {
    override fun invoke(t: List<Section>): GetAvailableSectionsResult = GetAvailableSectionsResult.Success(t)
}

/** Ignores the error. */
class EmptyErrorHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) = Unit
}

class PublicationResponseMapper: (PublicationResponse) -> NewProductRemote {
    /**
     * Unwraps the publication, returning only its data field and dropping the rest of the
     * response.
     */
    override fun invoke(t: PublicationResponse): NewProductRemote = t.data
}

class BrandsListResultMapper: (List<Brand>) -> LoadTopBrandsResult {
    override fun invoke(t: List<Brand>): LoadTopBrandsResult {
        return LoadTopBrandsResult.Success(t)
    }
}

/**
 * Unlike the cart error mappers, this one and the catalog and celebrity error mappers below do not
 * log the throwable, so the cause is lost.
 */
class BrandsListErrorMapper: (Throwable) -> LoadTopBrandsResult {
    override fun invoke(t: Throwable): LoadTopBrandsResult {
        return LoadTopBrandsResult.Error
    }
}

class CategoryResultMapper : (List<Category>) -> LoadCategoryResult {
    override fun invoke(categories: List<Category>): LoadCategoryResult {
        return LoadCategoryResult.Success(categories)
    }

}

class CategoryErrorMapper : (Throwable) -> LoadCategoryResult {
    override fun invoke(t: Throwable): LoadCategoryResult {
        return LoadCategoryResult.Error
    }
}

class LikedBrandsResultMapper: (List<Brand>) -> GetLikedBrandsResult {
    override fun invoke(t: List<Brand>): GetLikedBrandsResult =
        GetLikedBrandsResult.Success(t)

}

class LikedBrandsErrorMapper: (Throwable) -> GetLikedBrandsResult {
    override fun invoke(t: Throwable): GetLikedBrandsResult {
        return GetLikedBrandsResult.Error
    }
}

class SexResultMapper : (ResponseWrapper<String?>) -> GetSexResult {
    /**
     * A null data field becomes an empty string through orEmpty, so Success always carries a
     * non-null value.
     */
    override fun invoke(t: ResponseWrapper<String?>): GetSexResult =
        GetSexResult.Success(t.data.orEmpty())

}

class SexErrorMapper : (Throwable) -> GetSexResult {
    override fun invoke(t: Throwable): GetSexResult {
        return GetSexResult.Error
    }
}

class BrandListMapper : (List<Brand>) -> LoadBrandsResult {
    override fun invoke(t: List<Brand>): LoadBrandsResult {
        return LoadBrandsResult.Success(t)
    }

}

class BrandErrorMapper : (Throwable) -> LoadBrandsResult {
    override fun invoke(t: Throwable): LoadBrandsResult {
        return LoadBrandsResult.Error
    }
}

class SubscribeAllErrorMapper: (Throwable) -> SubscribeAllResult {
    override fun invoke(t: Throwable): SubscribeAllResult {
        return SubscribeAllResult.Error
    }
}

class UnsubscribeErrorMapper: (Throwable) -> UnsubscribeUserResult {
    override fun invoke(t: Throwable): UnsubscribeUserResult {
        return UnsubscribeUserResult.Error
    }
}

class CelebritiesListResultMapper: (ResponseWrapper<List<CelebritiesModel>>) -> GetCelebritiesResult {
    /**
     * A null data field becomes an empty list, so Success is returned even when the wrapper holds
     * no celebrities.
     */
    override fun invoke(t: ResponseWrapper<List<CelebritiesModel>>): GetCelebritiesResult =
        GetCelebritiesResult.Success(t.data.orEmpty())

}

class CelebritiesListErrorMapper: (Throwable) -> GetCelebritiesResult {
    override fun invoke(t: Throwable): GetCelebritiesResult {
        return GetCelebritiesResult.Error
    }
}
