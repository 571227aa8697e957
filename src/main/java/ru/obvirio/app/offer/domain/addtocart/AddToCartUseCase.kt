package ru.obvirio.app.offer.domain.addtocart

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.offer.di.PerOffer
import ru.obvirio.app.offer.domain.OfferRepository
import ru.obvirio.app.product.domain.addtocart.AddToCartAction
import ru.obvirio.app.product.domain.addtocart.AddToCartResult

/** Puts the product into the cart at the price agreed in the offer. */
@PerOffer
class AddToCartUseCase(private val repository: OfferRepository) : UseCase<AddToCartAction, AddToCartResult>() {
    override fun execute(action: AddToCartAction): Observable<AddToCartResult> = repository.addToCart(action)
}
