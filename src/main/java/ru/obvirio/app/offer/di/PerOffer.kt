package ru.obvirio.app.offer.di

import javax.inject.Scope

/** One instance per offer screen's component. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerOffer
