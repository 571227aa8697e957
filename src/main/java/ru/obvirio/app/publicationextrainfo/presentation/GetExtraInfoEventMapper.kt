/*
 * Turns a get-extra-info event into the domain action for loading extra info, carrying over only
 * the event's publication id.
 */
package ru.obvirio.app.publicationextrainfo.presentation

import ru.obvirio.app.publicationextrainfo.domain.extrainfo.GetExtraInfoAction

class GetExtraInfoEventMapper(
    private val mapper: PublicationExtraInfoMapper
) : (PublicationExtraInfoContract.Event.GetExtraInfo) -> GetExtraInfoAction {

    override fun invoke(info: PublicationExtraInfoContract.Event.GetExtraInfo) =
        GetExtraInfoAction(info.publicationId)
}
