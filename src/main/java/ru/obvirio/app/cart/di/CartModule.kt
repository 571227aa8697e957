package ru.obvirio.app.cart.di

import android.content.Context
import dagger.Module

/**
 * The factories in this package take this module as a constructor argument: the context, the cart
 * Api and its repository.
 */
@Module
class CartModule(@JvmField val context: Context)
