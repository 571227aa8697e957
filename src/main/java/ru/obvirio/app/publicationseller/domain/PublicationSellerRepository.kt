/*
 * Source of a draft's seller info as a stream of results.
 */
package ru.obvirio.app.publicationseller.domain

import io.reactivex.Observable

interface PublicationSellerRepository {

    fun getSellerInfo(action: GetSellerInfoAction): Observable<GetSellerInfoResult>
}
