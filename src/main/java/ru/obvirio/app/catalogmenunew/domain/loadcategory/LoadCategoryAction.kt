/*
 * Names the category whose rows LoadCategoryUseCase asks the repository for.
 */
package ru.obvirio.app.catalogmenunew.domain.loadcategory

class LoadCategoryAction(val categoryId: Long)
