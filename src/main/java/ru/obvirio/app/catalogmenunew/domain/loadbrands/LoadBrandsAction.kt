/*
 * Names the category whose brands LoadBrandsUseCase asks the repository for.
 */
package ru.obvirio.app.catalogmenunew.domain.loadbrands

class LoadBrandsAction(val categoryId: Long)
