/*
 * Scope annotation: bindings marked with it are kept once per address menu component.
 */
package ru.obvirio.app.accountaddressmenu.di

import javax.inject.Scope

@Scope
@Retention
annotation class PerAddressMenu
