package ru.obvirio.app.search.presentation

/**
 * The search screen's mapper; SearchMapper_Factory is the only place that makes one.
 */
class SearchMapper
