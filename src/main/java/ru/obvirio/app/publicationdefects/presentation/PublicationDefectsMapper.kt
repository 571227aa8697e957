package ru.obvirio.app.publicationdefects.presentation

/**
 * Declares no members and holds no state.
 */
class PublicationDefectsMapper {
}
