package ru.obvirio.app.catalog.di

import android.content.Context
import dagger.Module

/**
 * The factories in this package take this module as a constructor argument: the context, the
 * catalog Api and its repository.
 */
@Module
class CatalogModule(@JvmField val context: Context)
