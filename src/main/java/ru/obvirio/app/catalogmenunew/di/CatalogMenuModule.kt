package ru.obvirio.app.catalogmenunew.di

import android.content.Context
import dagger.Module

/**
 * The factories in this package take this module as a constructor argument: the context, the
 * catalog menu Api and its repository.
 */
@Module
class CatalogMenuModule(@JvmField val context: Context)
