package ru.obvirio.app.catalogmenunew.domain.subscribebrand

import ru.obvirio.app.catalogmenunew.domain.CatalogRepository
import ru.obvirio.app.core.domain.usecase.UseCase

/**
 * Maps SubscribeBrandAction to SubscribeBrandResult; the repository is its only dependency.
 */
class SubscribeBrandUseCase(private val repository: CatalogRepository)
    : UseCase<SubscribeBrandAction, SubscribeBrandResult>()
