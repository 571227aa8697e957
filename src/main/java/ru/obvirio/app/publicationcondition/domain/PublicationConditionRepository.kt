/*
 * Data source for the condition step: it loads the draft and converts a price across the
 * commission.
 */
package ru.obvirio.app.publicationcondition.domain

import io.reactivex.Observable

interface PublicationConditionRepository {

    fun getCondition(action: GetConditionAction): Observable<GetConditionResult>

    fun getPriceUserGet(action: GetPriceUserGetAction): Observable<GetPriceUserGetResult>
}
