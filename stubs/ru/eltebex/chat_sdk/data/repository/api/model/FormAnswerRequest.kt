// Stands in for the support-chat SDK's (ru.eltebex) request that answers a form with one of its buttons.
package ru.eltebex.chat_sdk.data.repository.api.model

data class FormAnswerRequest(val buttonId: Long)
