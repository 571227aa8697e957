/*
 * Request to save the sex value; isMen holds the new choice.
 */
package ru.obvirio.app.accountmenu.domain.updatesex

class UpdateSexAction(val isMen: Boolean)
