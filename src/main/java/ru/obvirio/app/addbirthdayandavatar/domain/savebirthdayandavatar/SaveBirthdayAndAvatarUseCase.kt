/*
 * Saves the birth date and avatar through the repository, whose stream is untyped. Each item is
 * cast to SaveBirthdayAndAvatarResult, and an item of another type ends the stream with
 * ClassCastException. Loading is emitted first.
 */
package ru.obvirio.app.addbirthdayandavatar.domain.savebirthdayandavatar

import io.reactivex.Observable
import ru.obvirio.app.addbirthdayandavatar.domain.AddBirthdayAndAvatarRepository
import ru.obvirio.app.core.domain.usecase.UseCase

class SaveBirthdayAndAvatarUseCase(private val repository: AddBirthdayAndAvatarRepository) : UseCase<SaveBirthdayAndAvatarAction, SaveBirthdayAndAvatarResult>() {

    override fun execute(action: SaveBirthdayAndAvatarAction): Observable<SaveBirthdayAndAvatarResult> = repository.dispatch(action).map { it as SaveBirthdayAndAvatarResult }.startWith(SaveBirthdayAndAvatarResult.Loading)
}
