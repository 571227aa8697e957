/*
 * Turns a list of agent reports into rows. Each row shows the order id, or the report's own id
 * when there is no order, then the paid-out sum with space-grouped digits, and a confirmed or
 * awaiting label. The owner sets items and must then call notifyDataSetChanged itself. A row tap
 * hands the bound report to the callback given in the constructor.
 */
package ru.obvirio.app.sale.saleagentlist.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import java.text.DecimalFormat
import ru.obvirio.app.R
import ru.obvirio.app.sale.saleagentlist.data.AgentSaleResponse

/**
 * One row per agent report: its order, the sum paid out and whether it is confirmed.
 */
class SaleAgentListAdapter(private val onReportClick: (AgentSaleResponse) -> Unit) :
    RecyclerView.Adapter<SaleAgentListAdapter.Holder>() {

    var items: List<AgentSaleResponse> = emptyList()
    /**
     * getDecimalFormatSymbols returns a copy, so the edited symbols are assigned back. With this,
     * a sum of 1234567 reads 1 234 567.
     */
    private val numberFormat = DecimalFormat().apply {
        decimalFormatSymbols = decimalFormatSymbols.apply { groupingSeparator = ' ' }
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_agent_report, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val report = items[position]
        val context = holder.itemView.context
        holder.title.text = context.getString(R.string.agent_report_title, report.order?.id ?: report.id)
        holder.sum.text = context.getString(R.string.agent_report_sum,
            numberFormat.format(report.paymentAmount ?: BigDecimal.ZERO))
        // A missing order or a null flag counts as not confirmed, so the row shows the awaiting
        // label.
        holder.state.setText(
            if (report.order?.agentReportConfirmed == true) R.string.agent_report_confirmed else R.string.agent_report_awaiting
        )
        // The listener is set on every bind because holders are reused across positions.
        holder.itemView.setOnClickListener { onReportClick(report) }
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.agentReportTitle)
        val sum: TextView = itemView.findViewById(R.id.agentReportSum)
        val state: TextView = itemView.findViewById(R.id.agentReportState)
    }
}
