package ru.obvirio.app.mysaledetail.di

import dagger.Component

import ru.obvirio.app.mysaledetail.presentation.MySaleDetailFragment

@PerMySaleDetail
@Component
interface MySaleDetailComponent {
    fun inject(fragment: MySaleDetailFragment)
}
