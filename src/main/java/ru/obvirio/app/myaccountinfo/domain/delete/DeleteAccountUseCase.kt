/*
 * Deletes the account by forwarding the action to the repository and returning its Observable
 * unchanged.
 */
package ru.obvirio.app.myaccountinfo.domain.delete

import javax.inject.Inject
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.myaccountinfo.di.PerMyAccountInfo
import ru.obvirio.app.myaccountinfo.domain.MyAccountInfoRepository

@PerMyAccountInfo
class DeleteAccountUseCase @Inject constructor(
    val repository: MyAccountInfoRepository
) : UseCase<DeleteAccountAction, DeleteAccountResult>() {

    /**
     * The return type is inferred from the repository method.
     */
    override fun execute(action: DeleteAccountAction) = repository.deleteAccount(action)
}
