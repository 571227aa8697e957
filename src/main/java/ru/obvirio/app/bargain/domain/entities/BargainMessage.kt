/*
 * Models a bargain message as one of four fixed variants, so a when over BargainMessage can be
 * exhaustive without an else branch.
 */
package ru.obvirio.app.bargain.domain.entities

import ru.obvirio.app.bargain.data.network.dto.BargainDecoratedTitledMessageDTO

sealed class BargainMessage {

    data class HasTimeToAnswer(
        val text: String,
        val time: Long,
    ) : BargainMessage()

    data class BargainDecoratedMessage(
        val text: String,
        val title: String?,
        val decoration: BargainDecoratedTitledMessageDTO.Decoration?
    ) : BargainMessage()

    data class BargainDisclaimer(
        val text: String,
        val title: String,
    ) : BargainMessage()

    /**
     * Same fields as HasTimeToAnswer; only the class tells them apart.
     */
    data class WaitingForAnswerTime(
        val text: String,
        val time: Long,
    ) : BargainMessage()

}
