package ru.obvirio.app.accountmenu.domain.getredcount

/**
 * Asks for the account's red counters; carries no input.
 */
class GetRedCountAction
