package ru.obvirio.app.accountaddress.di

import javax.inject.Scope

/**
 * One instance per AccountAddressComponent.
 */
@Scope
@Retention
annotation class PerAccountAddress
