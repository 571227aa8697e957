package ru.obvirio.app.offer.di

import android.content.Context
import dagger.Module

/** Holds the offer screen's context. */
@Module
class OfferModule(@JvmField val context: Context)
