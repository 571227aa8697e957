package ru.obvirio.app.product.presentation

/**
 * The predicate the recommended products' action passes through.
 */
typealias ProductPredicateFunction = ProductRecommendedFilter
