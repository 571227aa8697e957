/*
 * Routes catalog menu work by a numeric index. Index 0 turns a stream of view events into one
 * merged result stream, and every other index turns one action into a repository call. In the
 * index 0 case, each event type is filtered out, converted by the presenter's mapper into an
 * action, and passed through a StateTransformer built with its own number, so those numbers belong
 * to StateTransformer and not to this class. Every repository branch reaches the repository
 * through the presenter's use case field and prefixes its stream with that use case's Loading
 * result.
 */
package ru.obvirio.app.catalogmenunew.presentation

import io.reactivex.Observable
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

// index selects which of the presenter's functions this instance performs
class CatalogMenuActionMapper(
    val presenter: CatalogMenuPresenter,
    val index: Int
) : (Any) -> Any {

    /**
     * The casts check only the raw class at runtime, so an Observable carrying other element types
     * passes here and fails later where an element is used, while a non-Observable input throws
     * ClassCastException at once.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any): Any {
        // Indexes 1 to 6 each pick one action type, and any other value, including negatives,
        // falls to the subscribe branch, so input there must be a SubscribeBrandAction or the cast
        // throws.
        return when (index) {
            0 -> {
                val event = input as Observable<NewCatalogContract.Event>
                // The nested merges combine seven filtered streams into one, so items arrive in
                // emission order across branches rather than in nesting order. An event matching
                // none of the seven ofType filters is dropped, and an error in any branch ends the
                // merged stream.
                Observable.merge(
                    Observable.merge(
                        Observable.merge(
                            Observable.merge(
                                event.ofType(NewCatalogContract.Event.LoadCategory::class.java)
                                    .map(presenter.mapper::toAction)
                                    .compose(StateTransformer(presenter, 5)),
                                event.ofType(NewCatalogContract.Event.LoadBrands::class.java)
                                    .map(presenter.mapper::toAction)
                                    .compose(StateTransformer(presenter, 4)),
                                event.ofType(NewCatalogContract.Event.LoadTopBrands::class.java)
                                    .map(presenter.mapper::toAction)
                                    .compose(StateTransformer(presenter, 1)),
                                event.ofType(NewCatalogContract.Event.SubscribeBrand::class.java)
                                    .map(presenter.mapper::toAction)
                                    .compose(StateTransformer(presenter, 8))
                            ),
                            event.ofType(NewCatalogContract.Event.UnsubscribeBrand::class.java)
                                .map(presenter.mapper::toAction)
                                .compose(StateTransformer(presenter, 6))
                        ),
                        event.ofType(NewCatalogContract.Event.GetSex::class.java)
                            .map(presenter.mapper::toAction)
                            .compose(StateTransformer(presenter, 3))
                    ),
                    event.ofType(NewCatalogContract.Event.LoadLikedBrands::class.java)
                        .map(presenter.mapper::toAction)
                        .compose(StateTransformer(presenter, 2))
                )
            }
            // startWith emits Loading before subscribing to the repository, so observers always
            // see Loading first; for example, index 1 with a LoadTopBrandsAction yields
            // LoadTopBrandsResult.Loading followed by whatever loadTopBrands emits.
            1 -> {
                val action = input as LoadTopBrandsAction
                presenter.loadTopBrandsUseCase.repository.loadTopBrands(action)
                    .startWith(LoadTopBrandsResult.Loading)
            }
            2 -> {
                val action = input as GetLikedBrandsAction
                presenter.getLikedBrandsUseCase.repository.getLikedBrands(action)
                    .startWith(GetLikedBrandsResult.Loading)
            }
            3 -> {
                val action = input as LoadCategoryAction
                presenter.loadCategoryUseCase.repository.loadCategory(action)
                    .startWith(LoadCategoryResult.Loading)
            }
            4 -> {
                val action = input as LoadBrandsAction
                presenter.loadBrandsUseCase.repository.loadBrands(action)
                    .startWith(LoadBrandsResult.Loading)
            }
            5 -> {
                val action = input as GetSexAction
                presenter.getSexUseCase.repository.getSex(action)
                    .startWith(GetSexResult.Loading)
            }
            6 -> {
                val action = input as UnsubscribeBrandAction
                presenter.unsubscribeBrandUseCase.repository.unsubscribeBrand(action)
                    .startWith(UnsubscribeBrandResult.Loading)
            }
            else -> {
                val action = input as SubscribeBrandAction
                presenter.subscribeBrandUseCase.repository.subscribeBrand(action)
                    .startWith(SubscribeBrandResult.Loading)
            }
        }
    }
}
