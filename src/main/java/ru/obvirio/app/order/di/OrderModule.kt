package ru.obvirio.app.order.di

import android.content.Context
import dagger.Module

/**
 * The checkout component takes its context, Api and repository from here.
 */
@Module
class OrderModule(@JvmField val context: Context)
