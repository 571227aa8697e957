/*
 * Empty request type for the recommended-products use case; it carries no parameters.
 */
package ru.obvirio.app.product.domain.getrecommended

class GetRecommendedProductsAction
