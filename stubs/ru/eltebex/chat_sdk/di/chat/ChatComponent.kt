// Stands in for the support-chat SDK's (ru.eltebex) chat Dagger component: one chat over a common
// component.
package ru.eltebex.chat_sdk.di.chat

import ru.eltebex.chat_sdk.di.EltebexCustom
import ru.eltebex.chat_sdk.di.common.CommonChatComponent
import ru.eltebex.chat_sdk.domain.IEltebexChat

interface ChatComponent : CommonChatComponent {
    val chat: IEltebexChat

    interface Factory {
        fun create(commonComponent: CommonChatComponent, custom: EltebexCustom): ChatComponent
    }
}
