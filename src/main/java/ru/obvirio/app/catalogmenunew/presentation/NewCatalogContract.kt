/*
 * Defines the screen state and input events of the new catalog menu. State is an immutable data
 * class with one sealed sub-state per request area, so a reducer can replace one field through
 * copy while the others keep their values. Each sub-state moves through Idle, Loading, Success and
 * Error, and some areas add a second success variant.
 */
package ru.obvirio.app.catalogmenunew.presentation

import ru.obvirio.app.catalogmenunew.domain.CatalogCategory
import ru.obvirio.app.core.domain.model.Brand

interface NewCatalogContract {
    data class State(
        val categoryState: CategoryBrandsState,
        val topBrandsState: TopBrandsState,
        val subscriptionState: SubscriptionState,
        val subscriptionEnabled: Boolean,
        val accountSexState: GetSexState,
        val likedBrandsState: LikedBrandsState
    ) {
        /**
         * Starting state, used as the scan seed in StateTransformer: every request is Idle and
         * subscribing is enabled.
         */
        constructor() : this(
            categoryState = CategoryBrandsState.Idle,
            topBrandsState = TopBrandsState.Idle,
            subscriptionState = SubscriptionState.Idle,
            subscriptionEnabled = true,
            accountSexState = GetSexState.Idle,
            likedBrandsState = LikedBrandsState.Idle
        )

        sealed class CategoryBrandsState {
            object Idle : CategoryBrandsState()
            object Loading : CategoryBrandsState()
            class Success(val data: List<CatalogCategory>) : CategoryBrandsState()
            object Error : CategoryBrandsState()
            // Second success shape of the same area, holding brands instead of categories, so
            // consumers have to match both Success and SuccessBrands.
            class SuccessBrands(val data: List<Brand>) : CategoryBrandsState()
        }

        sealed class TopBrandsState {
            object Idle : TopBrandsState()
            object Loading : TopBrandsState()
            class Success(val data: List<Brand>) : TopBrandsState()
            object Error : TopBrandsState()
        }

        sealed class SubscriptionState {
            object Idle : SubscriptionState()
            object Loading : SubscriptionState()
            /**
             * The subscribe and unsubscribe results are separate classes that carry the affected
             * brand id, which tells a consumer both which brand changed and in which direction.
             */
            class Success(val subscribedBrandId: Long) : SubscriptionState()
            class SuccessUnsubscribe(val unsubscribedBrandId: Long) : SubscriptionState()
            object Error : SubscriptionState()
        }

        sealed class LikedBrandsState {
            object Idle : LikedBrandsState()
            object Loading : LikedBrandsState()
            class Success(val data: List<Brand>) : LikedBrandsState()
            object Error : LikedBrandsState()
        }

        sealed class GetSexState {
            object Idle : GetSexState()
            object Loading : GetSexState()
            class Success(val sex: String) : GetSexState()
            object Error : GetSexState()
        }
    }

    /**
     * Events are plain classes rather than data classes, so two events with equal ids do not
     * compare equal, and each GetSex() is a distinct instance.
     */
    sealed class Event {
        class LoadCategory(val categoryId: Long) : Event()
        class LoadBrands(val categoryId: Long) : Event()
        class LoadTopBrands(val categoryId: Long) : Event()
        class SubscribeBrand(val brandId: Long, val brandName: String) : Event()
        class UnsubscribeBrand(val brandId: Long) : Event()
        class GetSex : Event()
        class LoadLikedBrands(val userId: Long, val brandId: Long) : Event()

    }
}
