/*
 * Saves the birth date through the repository. startWith puts Loading ahead of the repository's
 * results, so each subscription first reports progress.
 */
package ru.obvirio.app.addbirthdayandavatar.domain.savebirthday

import io.reactivex.Observable
import ru.obvirio.app.addbirthdayandavatar.domain.AddBirthdayAndAvatarRepository
import ru.obvirio.app.core.domain.usecase.UseCase

class SaveBirthdayUseCase(private val repository: AddBirthdayAndAvatarRepository) : UseCase<SaveBirthdayAction, SaveBirthdayResult>() {

    override fun execute(action: SaveBirthdayAction): Observable<SaveBirthdayResult> = repository.dispatch(action).startWith(SaveBirthdayResult.Loading)
}
