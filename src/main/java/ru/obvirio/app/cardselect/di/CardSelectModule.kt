/*
 * Dagger module with no members; both factories here take an instance.
 */
package ru.obvirio.app.cardselect.di

import dagger.Module

@Module
class CardSelectModule {

}
