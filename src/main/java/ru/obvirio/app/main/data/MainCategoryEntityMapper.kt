package ru.obvirio.app.main.data

/**
 * Maps categories to their database rows; the screens that store categories add their mappings.
 */
class MainCategoryEntityMapper
