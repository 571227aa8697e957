package ru.obvirio.app.landingnew.di

import javax.inject.Scope

/**
 * Dagger [Scope] of [LandingNewComponent]
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerLandingNew
