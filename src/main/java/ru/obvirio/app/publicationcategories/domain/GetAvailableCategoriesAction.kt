package ru.obvirio.app.publicationcategories.domain

/** Asks for the categories under the section categoryId that a product may be published in. */
class GetAvailableCategoriesAction(val categoryId: Long)
