package ru.obvirio.app.publicationextrainfo.domain

import io.reactivex.Observable
import ru.obvirio.app.publicationextrainfo.domain.extraattrs.GetExtraAttrsAction
import ru.obvirio.app.publicationextrainfo.domain.extrainfo.GetExtraInfoAction
import ru.obvirio.app.publicationextrainfo.domain.extrasize.GetExtraSizesAction

/**
 * The extra information of a draft with what its category offers: additional sizes and
 * attributes. Each call gives its result, errors included, as a value.
 */
interface PublicationExtraInfoRepository {

    fun getExtraInfo(action: GetExtraInfoAction): Observable<Any>

    fun getExtraSizes(action: GetExtraSizesAction): Observable<Any>

    fun getExtraAttrs(action: GetExtraAttrsAction): Observable<Any>
}
