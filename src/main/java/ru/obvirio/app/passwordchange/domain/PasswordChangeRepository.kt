/*
 * Domain contract for changing the password: one call that emits ChangePasswordResult values for
 * an action.
 */
package ru.obvirio.app.passwordchange.domain

import io.reactivex.Observable
import ru.obvirio.app.passwordchange.domain.change.ChangePasswordAction
import ru.obvirio.app.passwordchange.domain.change.ChangePasswordResult

interface PasswordChangeRepository {
    fun changePassword(action: ChangePasswordAction): Observable<ChangePasswordResult>
}
