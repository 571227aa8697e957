package ru.obvirio.app.search.presentation

/**
 * The search screen's presenter type, named by SearchPresenter_Factory.
 */
class SearchPresenter
