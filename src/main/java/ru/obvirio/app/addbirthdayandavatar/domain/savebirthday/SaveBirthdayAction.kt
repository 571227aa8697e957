package ru.obvirio.app.addbirthdayandavatar.domain.savebirthday

/** The birth date in Unix seconds. */
class SaveBirthdayAction(val birthdayDate: Long?)
