package ru.obvirio.app.addbirthdayandavatar.domain.savebirthdayandavatar

import ru.obvirio.app.core.data.responses.AccountResponse
import ru.obvirio.app.core.domain.model.Result

sealed class SaveBirthdayAndAvatarResult : Result {
    object Loading : SaveBirthdayAndAvatarResult()
    /** The uploaded avatar's address. */
    class SuccessUploadPhoto(val url: String?) : SaveBirthdayAndAvatarResult()
    class SuccessSaveBirthday(val account: AccountResponse?) : SaveBirthdayAndAvatarResult()
    /** Both the photo and the birth date were saved. */
    object Success : SaveBirthdayAndAvatarResult()
    class Error(val message: String?) : SaveBirthdayAndAvatarResult()
}
