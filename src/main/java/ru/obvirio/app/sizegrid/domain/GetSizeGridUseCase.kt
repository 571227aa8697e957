/*
 * Hands each action to the repository and returns its stream untouched, adding no Loading result
 * first.
 */
package ru.obvirio.app.sizegrid.domain

import io.reactivex.Observable
import ru.obvirio.app.core.domain.usecase.UseCase

class GetSizeGridUseCase(val repository: SizeGridRepository) : UseCase<GetSizeGridAction, GetSizeGridResult>() {

    override fun execute(action: GetSizeGridAction): Observable<GetSizeGridResult> = repository.getSizeGrid(action)
}
