/*
 * Connects the catalog menu's UI contract to its domain layer. Each toAction overload copies the
 * fields an event needs into the matching action. reduceState takes the current State and one
 * Result and returns a copy with a single section replaced. For subscribe and unsubscribe results
 * it also switches subscriptionEnabled. Both reducers are pure, so the caller keeps the latest
 * State and feeds it back in with each new result.
 */
package ru.obvirio.app.catalogmenunew.presentation

import ru.obvirio.app.catalogmenunew.domain.getsex.GetSexAction
import ru.obvirio.app.catalogmenunew.domain.getsex.GetSexResult
import ru.obvirio.app.catalogmenunew.domain.loadbrands.LoadBrandsAction
import ru.obvirio.app.catalogmenunew.domain.loadbrands.LoadBrandsResult
import ru.obvirio.app.catalogmenunew.domain.loadcategory.LoadCategoryAction
import ru.obvirio.app.catalogmenunew.domain.loadcategory.LoadCategoryResult
import ru.obvirio.app.catalogmenunew.domain.loadlikedbrands.GetLikedBrandsAction
import ru.obvirio.app.catalogmenunew.domain.loadlikedbrands.GetLikedBrandsResult
import ru.obvirio.app.catalogmenunew.domain.loadtopbrands.LoadTopBrandsAction
import ru.obvirio.app.catalogmenunew.domain.loadtopbrands.LoadTopBrandsResult
import ru.obvirio.app.catalogmenunew.domain.subscribebrand.SubscribeBrandAction
import ru.obvirio.app.catalogmenunew.domain.subscribebrand.SubscribeBrandResult
import ru.obvirio.app.catalogmenunew.domain.unsubscribebrand.UnsubscribeBrandAction
import ru.obvirio.app.catalogmenunew.domain.unsubscribebrand.UnsubscribeBrandResult
import ru.obvirio.app.catalogmenunew.presentation.NewCatalogContract.Event
import ru.obvirio.app.catalogmenunew.presentation.NewCatalogContract.State
import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.domain.model.Result

/**
 * Turns the catalog menu's events into actions and folds each result into its section of the
 * state; results of other screens leave the state as it is.
 */
class CatalogMapper {

    fun toAction(event: Event.LoadCategory) = LoadCategoryAction(event.categoryId)

    /**
     * This builds an action separate from LoadCategory, but both results write into categoryState,
     * so whichever result arrives last decides what that section shows.
     */
    fun toAction(event: Event.LoadBrands) = LoadBrandsAction(event.categoryId)

    fun toAction(event: Event.LoadTopBrands) = LoadTopBrandsAction(event.categoryId)

    /**
     * Subscribing passes both the id and the name, while unsubscribing passes only the id.
     */
    fun toAction(event: Event.SubscribeBrand) = SubscribeBrandAction(event.brandId, event.brandName)

    fun toAction(event: Event.UnsubscribeBrand) = UnsubscribeBrandAction(event.brandId)

    /**
     * The action takes nothing from the event.
     */
    fun toAction(event: Event.GetSex) = GetSexAction()

    /** The event's brandId carries the root category whose liked brands are asked for. */
    fun toAction(event: Event.LoadLikedBrands) = GetLikedBrandsAction(event.brandId, event.userId)

    /**
     * The casts only check that the value is a List, since element types are erased at runtime. A
     * list holding something other than Brand fails later, where an element is read. Category and
     * brand results share categoryState, so LoadBrandsResult.Success after
     * LoadCategoryResult.Success replaces Success(categories) with SuccessBrands(brands). Idle is
     * treated as an error and re-enables subscription, just as a real failure does.
     */
    @Suppress("UNCHECKED_CAST")
    fun reduceState(state: State, result: Result): State = when (result) {
        is LoadCategoryResult.Loading -> state.copy(categoryState = State.CategoryBrandsState.Loading)
        is LoadCategoryResult.Success -> state.copy(categoryState = State.CategoryBrandsState.Success(result.categories))
        is LoadCategoryResult.Error -> state.copy(categoryState = State.CategoryBrandsState.Error)
        is LoadBrandsResult.Loading -> state.copy(categoryState = State.CategoryBrandsState.Loading)
        is LoadBrandsResult.Success -> state.copy(categoryState = State.CategoryBrandsState.SuccessBrands(result.brands))
        is LoadBrandsResult.Error -> state.copy(categoryState = State.CategoryBrandsState.Error)
        is LoadTopBrandsResult.Loading -> state.copy(topBrandsState = State.TopBrandsState.Loading)
        is LoadTopBrandsResult.Success -> state.copy(topBrandsState = State.TopBrandsState.Success(result.brands as List<Brand>))
        is LoadTopBrandsResult.Error -> state.copy(topBrandsState = State.TopBrandsState.Error)
        is GetLikedBrandsResult.Loading -> state.copy(likedBrandsState = State.LikedBrandsState.Loading)
        is GetLikedBrandsResult.Success -> state.copy(likedBrandsState = State.LikedBrandsState.Success(result.brands as List<Brand>))
        is GetLikedBrandsResult.Error -> state.copy(likedBrandsState = State.LikedBrandsState.Error)
        is GetSexResult.Loading -> state.copy(accountSexState = State.GetSexState.Loading)
        is GetSexResult.Success -> state.copy(accountSexState = State.GetSexState.Success(result.sex))
        is GetSexResult.Error -> state.copy(accountSexState = State.GetSexState.Error)
        // While a (un)subscription is on its way the buttons send nothing more.
        is SubscribeBrandResult.Loading -> state.copy(subscriptionState = State.SubscriptionState.Loading, subscriptionEnabled = false)
        is SubscribeBrandResult.Success -> state.copy(subscriptionState = State.SubscriptionState.Success(result.brandId), subscriptionEnabled = true)
        is SubscribeBrandResult.Error, is SubscribeBrandResult.Idle -> state.copy(subscriptionState = State.SubscriptionState.Error, subscriptionEnabled = true)
        is UnsubscribeBrandResult.Loading -> state.copy(subscriptionState = State.SubscriptionState.Loading, subscriptionEnabled = false)
        is UnsubscribeBrandResult.Success -> state.copy(subscriptionState = State.SubscriptionState.SuccessUnsubscribe(result.brandId), subscriptionEnabled = true)
        is UnsubscribeBrandResult.Error, is UnsubscribeBrandResult.Idle -> state.copy(subscriptionState = State.SubscriptionState.Error, subscriptionEnabled = true)
        else -> state
    }
}
