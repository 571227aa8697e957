/*
 * Passes the size request straight to the repository with no loading value. Whatever the
 * repository emits reaches the caller unchanged.
 */
package ru.obvirio.app.publicationextrainfo.domain.extrasize

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicationextrainfo.di.PerPublicationExtraInfo
import ru.obvirio.app.publicationextrainfo.domain.PublicationExtraInfoRepository

@PerPublicationExtraInfo
class GetExtraSizesUseCase(val repository: PublicationExtraInfoRepository) : UseCase<GetExtraSizesAction, Any>() {

    override fun execute(action: GetExtraSizesAction): Observable<Any> = repository.getExtraSizes(action)
}
