/*
 * States of the confirm flow. The repository emits only Success and Error.
 */
package ru.obvirio.app.sale.saleagentdetail.domain.confirm

import ru.obvirio.app.core.domain.model.Result

sealed class AgentConfirmResult : Result {
    object Loading : AgentConfirmResult()
    object Success : AgentConfirmResult()
    class Error(val message: String) : AgentConfirmResult()
    object Reset : AgentConfirmResult()
}
