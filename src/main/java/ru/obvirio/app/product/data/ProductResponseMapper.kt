/*
 * Declares an empty class that the injector provides as one shared instance.
 */
package ru.obvirio.app.product.data

import javax.inject.Singleton

@Singleton
class ProductResponseMapper
