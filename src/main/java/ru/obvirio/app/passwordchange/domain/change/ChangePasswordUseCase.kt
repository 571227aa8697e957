/*
 * Runs the password change through the repository.
 */
package ru.obvirio.app.passwordchange.domain.change

import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.passwordchange.di.PerPasswordChange
import ru.obvirio.app.passwordchange.domain.PasswordChangeRepository

@PerPasswordChange
class ChangePasswordUseCase(val repository: PasswordChangeRepository) : UseCase<ChangePasswordAction, ChangePasswordResult>() {

    /**
     * Loading is emitted first, before the request's own result, so the screen disables saving
     * while it waits.
     */
    override fun execute(action: ChangePasswordAction) =
        repository.changePassword(action).startWith(ChangePasswordResult.Loading)
}
