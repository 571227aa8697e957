package ru.obvirio.app.catalogmenunew.domain.loadtopbrands

import ru.obvirio.app.catalogmenunew.domain.CatalogRepository
import ru.obvirio.app.core.domain.usecase.UseCase

/**
 * Maps LoadTopBrandsAction to LoadTopBrandsResult; the repository is its only dependency.
 */
class LoadTopBrandsUseCase(private val repository: CatalogRepository)
    : UseCase<LoadTopBrandsAction, LoadTopBrandsResult>()
