package ru.obvirio.app.publicationsection.domain

/** Asks for the sections (women, men, kids) with their category trees. */
class GetAvailableSectionsAction
