/*
 * Empty request asking GetDataUseCase to load the account info.
 */
package ru.obvirio.app.myaccountinfo.domain.getdata

class GetDataAction
