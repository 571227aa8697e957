package ru.obvirio.app.product.presentation

/**
 * The adapter that tests a result with a presenter function's predicate branch.
 */
typealias ProductPredicateAdapter = ProductFunctionAdapter
