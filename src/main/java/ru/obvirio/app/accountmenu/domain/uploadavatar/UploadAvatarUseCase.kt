/*
 * Hands the action to AccountMenuRepository.uploadAvatar and returns its Observable unchanged. The
 * component obtains it through UploadAvatarUseCase_Factory.
 */
package ru.obvirio.app.accountmenu.domain.uploadavatar

import io.reactivex.Observable
import ru.obvirio.app.accountmenu.di.PerAccountMenu
import ru.obvirio.app.accountmenu.domain.AccountMenuRepository
import ru.obvirio.app.core.domain.usecase.UseCase

@PerAccountMenu
class UploadAvatarUseCase(
    private val repository: AccountMenuRepository
) : UseCase<UploadAvatarAction, UploadAvatarResult>() {

    override fun execute(action: UploadAvatarAction): Observable<UploadAvatarResult> =
        repository.uploadAvatar(action)
}
