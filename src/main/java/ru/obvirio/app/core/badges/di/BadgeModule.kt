/*
 * Dagger module for the badges feature that declares no bindings.
 */
package ru.obvirio.app.core.badges.di

import dagger.Module

@Module
class BadgeModule
