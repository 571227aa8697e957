/*
 * Carries the agent sale id placed into the confirm request path.
 */
package ru.obvirio.app.sale.saleagentdetail.domain.confirm

data class AgentConfirmAction(val agentSaleId: Long)
