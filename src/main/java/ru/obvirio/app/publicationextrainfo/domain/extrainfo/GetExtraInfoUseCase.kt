/*
 * Passes the extra information request straight to the repository and adds no loading value. Its
 * results arrive untyped, as Any.
 */
package ru.obvirio.app.publicationextrainfo.domain.extrainfo

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.publicationextrainfo.di.PerPublicationExtraInfo
import ru.obvirio.app.publicationextrainfo.domain.PublicationExtraInfoRepository

@PerPublicationExtraInfo
class GetExtraInfoUseCase(val repository: PublicationExtraInfoRepository) : UseCase<GetExtraInfoAction, Any>() {

    override fun execute(action: GetExtraInfoAction): Observable<Any> = repository.getExtraInfo(action)
}
