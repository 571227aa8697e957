package ru.obvirio.app.search.product.domain.sex

import javax.inject.Inject
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.search.product.di.PerProductSearch
import ru.obvirio.app.search.product.domain.ProductSearchRepository

/**
 * Scoped by PerProductSearch, so one instance is shared within that scope; maps GetSexAction to
 * GetSexResult.
 */
@PerProductSearch
internal class GetSexUseCase @Inject constructor(
    private val repository: ProductSearchRepository
) : UseCase<GetSexAction, GetSexResult>()
