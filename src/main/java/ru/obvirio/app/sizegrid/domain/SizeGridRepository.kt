/*
 * One call per request; its stream carries that category's chart results.
 */
package ru.obvirio.app.sizegrid.domain

import io.reactivex.Observable

interface SizeGridRepository {
    fun getSizeGrid(action: GetSizeGridAction): Observable<GetSizeGridResult>
}
