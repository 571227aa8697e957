/*
 * Dagger module that carries the Context passed in when it is constructed.
 */
package ru.obvirio.app.search.menu.di

import android.content.Context
import dagger.Module

@Module
class SearchMenuModule(
        val context: Context
)
