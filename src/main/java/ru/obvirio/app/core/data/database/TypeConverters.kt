package ru.obvirio.app.core.data.database

import javax.inject.Inject

/**
 * The database's shared type converters. Every stored column is a plain value, and the catalog
 * menu's JSON column has its own converter on its entity, so there is nothing to convert here.
 */
class TypeConverters @Inject constructor()
