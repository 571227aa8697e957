/*
 * Passes the attribute request straight to the repository. Unlike the description use case, it
 * prepends no loading value and maps nothing.
 */
package ru.obvirio.app.publicationextrainfo.domain.extraattrs

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicationextrainfo.di.PerPublicationExtraInfo
import ru.obvirio.app.publicationextrainfo.domain.PublicationExtraInfoRepository

@PerPublicationExtraInfo
class GetExtraAttrsUseCase(val repository: PublicationExtraInfoRepository) : UseCase<GetExtraAttrsAction, Any>() {

    override fun execute(action: GetExtraAttrsAction): Observable<Any> = repository.getExtraAttrs(action)
}
