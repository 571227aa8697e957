/*
 * Carries no data; it only triggers deletion through DeleteAccountUseCase.
 */
package ru.obvirio.app.myaccountinfo.domain.delete

class DeleteAccountAction
