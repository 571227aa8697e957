/*
 * Dagger component that fills MyAccountInfoFragment's injected fields, with bindings scoped by
 * PerMyAccountInfo.
 */
package ru.obvirio.app.myaccountinfo.di

import dagger.Component
import ru.obvirio.app.myaccountinfo.presentation.MyAccountInfoFragment

@[PerMyAccountInfo Component]
interface MyAccountInfoComponent {
    fun inject(fragment: MyAccountInfoFragment)
}
