package io.swagger.client.models

import com.google.gson.annotations.SerializedName
import ru.obvirio.app.bargain.data.network.dto.BargainDecoratedTitledMessageDTO
import ru.obvirio.app.bargain.domain.entities.BargainMessage

/**
 * Message of a particular event in a bargain.
 *
 * @param decoration некоторое важное замечание
 * @param message Текст сообщения
 * @param title некоторое уведомление
 */
data class BargainTitledDecoratedMessageNotRequiredFieldsDTO(
    @SerializedName("decoration")
    private val decoration: String? = null,
    @SerializedName("message")
    private val message: String,
    @SerializedName("title")
    private val title: String? = null
) {
    /**
     * A null decoration yields a message without decoration, and message and title pass through
     * unchanged.
     */
    fun toBargainDecoratedMessage(): BargainMessage.BargainDecoratedMessage {
        return BargainMessage.BargainDecoratedMessage(
            text = message,
            title = title,
            decoration = decoration?.let {
                // valueOf needs an exact, case-sensitive constant name, so any other decoration
                // string becomes null.
                try {
                    BargainDecoratedTitledMessageDTO.Decoration.valueOf(
                        it
                    )
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        )
    }
}
