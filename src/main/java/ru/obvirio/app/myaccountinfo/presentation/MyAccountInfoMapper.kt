package ru.obvirio.app.myaccountinfo.presentation

import ru.obvirio.app.myaccountinfo.di.PerMyAccountInfo

/**
 * Scoped to PerMyAccountInfo, so one instance is shared within that component.
 */
@PerMyAccountInfo
class MyAccountInfoMapper
