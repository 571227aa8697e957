package ru.obvirio.app.product.presentation

/**
 * A presenter function is the stream transformer that holds the handler of that number.
 */
typealias ProductPresenterFunction = ProductStreamTransformer
