/*
 * Implements the brand screen's pipeline steps, chosen by type and applied to target. Type 0
 * splits the event stream, maps events to actions via the presenter's mapper and routes them
 * through PublicationBrandTransformer, which calls types 1 and 2 to reach the repositories; other
 * types test adapter items.
 */
package ru.obvirio.app.publicationbrand.presentation

import io.reactivex.Observable
import ru.obvirio.app.publicationbrand.domain.GetAvailableBrandsAction
import ru.obvirio.app.publicationbrand.domain.GetAvailableBrandsResult
import ru.obvirio.app.publicationbrand.domain.SavePublicationBrandAction
import ru.obvirio.app.publicationbrand.domain.SavePublicationBrandResult

// type 0 turns events into results, 1 loads the brands, 2 saves the brand,
// any other type tells whether a brand name does not contain the given text
internal class PublicationBrandStreamFunction(
    private val type: Int,
    private val target: Any
) : Function1<Any, Any> {

    /**
     * Types 0 to 2 return an Observable, others a Boolean; that test is case-sensitive, so name
     * "Acme" with text "cm" gives false, with "CM" true.
     */
    override fun invoke(input: Any): Any = when(type) {
        0 -> {
            val presenter = target as PublicationBrandPresenter
            // The explicit function types pick which toAction overload each reference binds to.
            val toGetAvailableBrandsAction: (PublicationBrandContract.Event.GetAvailableBrands) -> GetAvailableBrandsAction =
                presenter.mapper::toAction
            val toSavePublicationBrandAction: (PublicationBrandContract.Event.SavePublicationBrand) -> SavePublicationBrandAction =
                presenter.mapper::toAction
            // input must be the published event stream.
            with (input as Observable<*>) {
                Observable.merge(
                    ofType(PublicationBrandContract.Event.GetAvailableBrands::class.java)
                        .map(ActionMapperFunction(0, toGetAvailableBrandsAction))
                        .compose(PublicationBrandTransformer(presenter, 1)),
                    ofType(PublicationBrandContract.Event.SavePublicationBrand::class.java)
                        .map(ActionMapperFunction(1, toSavePublicationBrandAction))
                        .compose(PublicationBrandTransformer(presenter, 3))
                )
            }
        }
        // startWith makes Loading the first item of every load, before any repository result.
        1 -> (target as PublicationBrandPresenter).getAvailableBrandsUseCase.repository
            .getAvailableBrands(input as GetAvailableBrandsAction)
            .startWith(GetAvailableBrandsResult.Loading())
        // Saving follows the same pattern, emitting Loading before the repository's results.
        2 -> (target as PublicationBrandPresenter).savePublicationBrandUseCase.repository
            .savePublicationBrand(input as SavePublicationBrandAction)
            .startWith(SavePublicationBrandResult.Loading)
        else -> !(input as BrandsAdapter.BrandAdapterItem).name.contains(target as String, false)
    }
}
