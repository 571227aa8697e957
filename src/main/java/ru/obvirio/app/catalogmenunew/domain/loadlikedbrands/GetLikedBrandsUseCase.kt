package ru.obvirio.app.catalogmenunew.domain.loadlikedbrands

import ru.obvirio.app.catalogmenunew.domain.CatalogRepository
import ru.obvirio.app.core.domain.usecase.UseCase

/**
 * Maps GetLikedBrandsAction to GetLikedBrandsResult; the repository is its only dependency.
 */
class GetLikedBrandsUseCase(private val repository: CatalogRepository)
    : UseCase<GetLikedBrandsAction, GetLikedBrandsResult>()
