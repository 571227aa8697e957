/*
 * Loading states; only Success carries data, and Error, unlike DeleteAccountResult.Error, has no
 * message.
 */
package ru.obvirio.app.myaccountinfo.domain.getdata

import ru.obvirio.app.core.domain.model.Result
import ru.obvirio.app.myaccountinfo.domain.model.MyAccountInfo

sealed class GetDataResult : Result {
    object Loading : GetDataResult()

    class Success(val accountInfo: MyAccountInfo) : GetDataResult()

    object Error : GetDataResult()
}
