package ru.obvirio.app.accountaddressmenu.presentation

import javax.inject.Inject
import ru.obvirio.app.accountaddressmenu.di.PerAddressMenu

/**
 * One instance per PerAddressMenu component, with no constructor arguments.
 */
@PerAddressMenu
class AddressMenuMapper @Inject constructor()
