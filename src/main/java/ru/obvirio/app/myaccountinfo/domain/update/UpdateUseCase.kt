/*
 * Updates account info by passing the action to the repository and returning its stream of
 * UpdateResult values.
 */
package ru.obvirio.app.myaccountinfo.domain.update

import javax.inject.Inject
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.myaccountinfo.di.PerMyAccountInfo
import ru.obvirio.app.myaccountinfo.domain.MyAccountInfoRepository

@PerMyAccountInfo
class UpdateUseCase @Inject constructor(
    val repository: MyAccountInfoRepository
) : UseCase<UpdateAction, UpdateResult>() {

    override fun execute(action: UpdateAction) = repository.updateAccountInfo(action)
}
