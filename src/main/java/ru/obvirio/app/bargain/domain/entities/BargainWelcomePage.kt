package ru.obvirio.app.bargain.domain.entities

/** The welcome page of the bargain settings. */
class BargainWelcomePage
