package ru.obvirio.app.accountaddressmenu.di

import dagger.Component

import ru.obvirio.app.accountaddressmenu.presentation.AddressMenuFragment

@PerAddressMenu
@Component()
interface AddressMenuComponent {
    fun inject(target: AddressMenuFragment)
}
