/*
 * Loads account info by handing the action to the repository and returning its stream; one
 * instance per scoped component.
 */
package ru.obvirio.app.myaccountinfo.domain.getdata

import javax.inject.Inject
import ru.obvirio.app.core.domain.usecase.UseCase
import ru.obvirio.app.myaccountinfo.di.PerMyAccountInfo
import ru.obvirio.app.myaccountinfo.domain.MyAccountInfoRepository

@PerMyAccountInfo
class GetDataUseCase @Inject constructor(
    val repository: MyAccountInfoRepository
) : UseCase<GetDataAction, GetDataResult>() {

    override fun execute(action: GetDataAction) = repository.getData(action)
}
