package ru.obvirio.app.accountproductsnew.presentation

import ru.obvirio.app.accountproductsnew.di.PerAccountProductsNew

/**
 * The presenter holds one instance and passes it to every event converter and to the reducer.
 */
@PerAccountProductsNew
class AccountProductsNewMapper
