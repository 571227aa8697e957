package ru.obvirio.app.catalogmenunew.domain.unsubscribebrand

import ru.obvirio.app.catalogmenunew.domain.CatalogRepository
import ru.obvirio.app.core.domain.usecase.UseCase

/**
 * Maps UnsubscribeBrandAction to UnsubscribeBrandResult; the repository is its only dependency.
 */
class UnsubscribeBrandUseCase(private val repository: CatalogRepository)
    : UseCase<UnsubscribeBrandAction, UnsubscribeBrandResult>()
