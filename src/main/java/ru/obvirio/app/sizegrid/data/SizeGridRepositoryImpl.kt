/*
 * Fetches a category's sizes from SizeGridApi and turns each response into one GetSizeGridResult
 * through FunctionDispatcher.
 */
package ru.obvirio.app.sizegrid.data

import app.mapping4.FunctionDispatcher
import io.reactivex.Observable
import ru.obvirio.app.sizegrid.domain.GetSizeGridAction
import ru.obvirio.app.sizegrid.domain.GetSizeGridResult
import ru.obvirio.app.sizegrid.domain.SizeGridRepository

/**
 * The cast in map must hold; anything thrown inside map, a failed cast included, reaches
 * onErrorReturn the same way a network error does.
 */
class SizeGridRepositoryImpl(private val api: SizeGridApi) : SizeGridRepository {

    /** Failures end as GetSizeGridResult.Error, so the stream always completes normally. */
    override fun getSizeGrid(action: GetSizeGridAction): Observable<GetSizeGridResult> =
        api.getSizes(action.categoryId)
            .map { FunctionDispatcher(17).invoke(it) as GetSizeGridResult }
            .onErrorReturn { FunctionDispatcher(18).invoke(it) as GetSizeGridResult }
}
