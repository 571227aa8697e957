package ru.obvirio.app.publicationbrand.domain

/** Starts the draft of a product of the category under the brand (brand is its name). */
class SavePublicationBrandAction(val brand: String, val categoryId: Long, val brandId: Long)
