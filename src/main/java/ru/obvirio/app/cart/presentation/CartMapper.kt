package ru.obvirio.app.cart.presentation

import javax.inject.Inject
import ru.obvirio.app.cart.di.PerNewCart

/**
 * Injectable with no constructor dependencies.
 */
@PerNewCart
class CartMapper @Inject constructor(

) {


}
