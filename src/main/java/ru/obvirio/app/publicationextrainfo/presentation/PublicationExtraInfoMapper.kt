package ru.obvirio.app.publicationextrainfo.presentation

import javax.inject.Inject
import ru.obvirio.app.publicationextrainfo.di.PerPublicationExtraInfo

/**
 * Scoped to the PerPublicationExtraInfo component, so one instance is shared within it.
 */
@PerPublicationExtraInfo
class PublicationExtraInfoMapper @Inject constructor(

)
