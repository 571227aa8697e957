package ru.obvirio.app.product.di

import android.content.Context
import dagger.Module

/**
 * The product the screen shows and the context its repository reads picked images with.
 */
@Module
class ProductModule(@JvmField val context: Context, @JvmField val productId: Long)
