/*
 * Loads the user through the repository. startWith emits Loading before any repository item, so
 * progress shows as soon as the stream is subscribed.
 */
package ru.obvirio.app.addbirthdayandavatar.domain.getuser

import io.reactivex.Observable
import ru.obvirio.app.addbirthdayandavatar.domain.AddBirthdayAndAvatarRepository
import ru.obvirio.app.core.domain.usecase.UseCase

class GetUserUseCase(private val repository: AddBirthdayAndAvatarRepository) : UseCase<GetUserAction, GetUserResult>() {

    override fun execute(action: GetUserAction): Observable<GetUserResult> = repository.dispatch(action).startWith(GetUserResult.Loading)
}
