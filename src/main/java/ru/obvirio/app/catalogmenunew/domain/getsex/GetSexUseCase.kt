package ru.obvirio.app.catalogmenunew.domain.getsex

import io.reactivex.Observable
import ru.obvirio.app.catalogmenunew.domain.CatalogRepository
import ru.obvirio.app.core.domain.usecase.UseCase

/**
 * Hands each GetSexAction to CatalogRepository.getSex and returns its Observable of GetSexResult
 * unchanged, adding no error handling.
 */
class GetSexUseCase(val repository: CatalogRepository) : UseCase<GetSexAction, GetSexResult>() {

    override fun execute(action: GetSexAction): Observable<GetSexResult> = repository.getSex(action)
}
