package ru.obvirio.app.publication.presentation

import ru.obvirio.app.publication.di.PerPublication

/**
 * Empty type scoped per publication and handed to each step mapper.
 */
@PerPublication
class PublicationMapper
