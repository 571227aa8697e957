package ru.obvirio.app.addbirthdayandavatar.domain.savebirthdayandavatar

/** The picked photo's path and the birth date in Unix seconds; either may be missing. */
class SaveBirthdayAndAvatarAction(val birthdayDate: Long?, val photoPath: String?)
