package ru.obvirio.app.addbirthdayandavatar.presentation

/**
 * Declares no members, so an instance carries no mapping logic.
 */
class AddBirthdayAndAvatarMapper {
}
