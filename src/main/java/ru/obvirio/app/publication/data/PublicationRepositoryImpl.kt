package ru.obvirio.app.publication.data

import ru.obvirio.app.publication.data.network.PublicationClient

/** The publication's calls to the server, through its client. */
class PublicationRepositoryImpl(val client: PublicationClient)
