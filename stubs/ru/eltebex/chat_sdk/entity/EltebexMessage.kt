// Stands in for the support-chat SDK's (ru.eltebex) chat message: the user's or the operator's text,
// a file, and the answer buttons of a form the operator sent.
package ru.eltebex.chat_sdk.entity

data class EltebexMessage(
    val id: Long,
    val text: String?,
    val fromOperator: Boolean,
    val createdAt: Long,
    val attachment: EltebexAttachment?,
    val buttons: List<EltebexButton>,
)

/** A file of a message: its name, its address on the chat server and its kind (AUDIO, VIDEO, IMAGE or FILE). */
data class EltebexAttachment(val name: String, val content: String, val type: String)

/** One answer of a form. */
data class EltebexButton(val id: Long, val text: String)
