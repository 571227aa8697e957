package ru.obvirio.app.publicationinformation.presentation

import ru.obvirio.app.publicationinformation.di.PerPublicationInformation

/**
 * Scoped to PerPublicationInformation; it has no members.
 */
@PerPublicationInformation
class PublicationInformationMapper //right now, nothing to map
