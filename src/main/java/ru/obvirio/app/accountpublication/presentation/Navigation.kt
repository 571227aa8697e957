package ru.obvirio.app.accountpublication.presentation

/**
 * What the host of the publications list does for it: start a new publication, go back, and tell
 * about the account's publish ban.
 */
interface Navigation {
    fun openPublicationAdd()
    fun navigateBack()
    fun openBanned()
}
