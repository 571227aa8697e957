/*
 * Renders an order's state history as a vertical timeline in a RecyclerView. The caller sets
 * states, notification and successHandler. The last row can show the notification message and an
 * action button, whose click confirms delivery through ClickRouter kind 3 and successHandler. Each
 * row loads icons through ImageLoader, colors its line and title by status and formats the time in
 * the default locale. Holders are recycled, so each bind resets every view it touches.
 */
package ru.obvirio.app.accountorder.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import app.fragmentcallbacks.SwitchClickListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.obvirio.app.R
import ru.obvirio.app.accountorders.domain.OrderItem
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.data.responses.NotificationResponseV2
import ru.obvirio.app.core.presentation.gone
import ru.obvirio.app.core.presentation.visible
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.databinding.ItemSaleStateBinding

internal class OrderStateAdapter : RecyclerView.Adapter<OrderStateAdapter.StateHolder>() {

    /**
     * SimpleDateFormat keeps mutable state, so these shared instances are used only from
     * onBindViewHolder.
     */
    private val dateFormat = SimpleDateFormat("dd MMMM", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    /**
     * Assigning states or notification does not redraw the list; the caller has to notify the
     * adapter after changing them.
     */
    var states: List<OrderItem.State> = emptyList()
    var notification: NotificationResponseV2? = null
    /**
     * ClickRouter reads this on each click, not at bind time, so the handler set most recently is
     * the one used.
     */
    var successHandler: OrderDetailFragmentShowSuccess? = null

    inner class StateHolder(val binding: ItemSaleStateBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface ActionListener {
    }

    override fun getItemCount(): Int = states.size

    override fun onBindViewHolder(holder: StateHolder, position: Int) = with(holder) {
        val state = states[position]
        val dateFormat = this@OrderStateAdapter.dateFormat
        val timeFormat = this@OrderStateAdapter.timeFormat
        // Example: with 4 states, only position 3 is last and can show the notification.
        val isLast = position == states.size - 1

        // #region Part #1 - main icon
        val icon = binding.stateMainIcon
        ImageLoader.setImageUrl(icon, state.icon)
        // #endregion

        // The last state shows the notification text and the action button when a notification is set
        val actionButton = binding.stateActionBtn
        val comment2 = binding.stateComment2
        if (isLast) {
            // On the last row the notification message replaces secondComment and is set as plain
            // text, while comments are parsed as HTML.
            if (notification != null) {
                comment2.text = notification?.message
                // The text view is hidden when the notification has no message, but the action
                // button is still shown.
                comment2.setVisible(notification?.message != null)
                actionButton.visible()
                actionButton.setOnClickListener(
                    ClickRouter(
                        3,
                        this@OrderStateAdapter
                    )
                )
            } else {
                // Flag 0 is HtmlCompat's legacy mode.
                comment2.text =
                    state.secondComment?.let { HtmlCompat.fromHtml(it, 0) }
                comment2.setVisible(state.secondComment != null)
                actionButton.gone()
            }
        } else {
            // Rows before the last never show the button, which clears it on a holder reused from
            // a former last row.
            comment2.text = state.secondComment?.let { HtmlCompat.fromHtml(it, 0) }
            comment2.setVisible(state.secondComment != null)
            actionButton.gone()
        }

        // #region Part #2 - alternative icon and item click
        val alterIcon = binding.stateAlterIcon
        val itemView = holder.itemView
        val link = state.alterIcon
        // Only rows with an alternative icon are clickable; clearing the drawable and listener on
        // null stops a reused holder from keeping the previous row's icon and click.
        when (link) {
            null -> {
                alterIcon.setImageDrawable(null)
                itemView.setOnClickListener(null)
            }
            else -> {
                ImageLoader.setImageUrl(alterIcon, link)
                itemView.setOnClickListener(
                    SwitchClickListener(
                        this@OrderStateAdapter,
                        14,
                        state
                    )
                )
            }
        }
        // #endregion

        // #region Part #3 - vertical line color by status
        val line = if (state.status == "COMPLETE") {
            // Exact, case-sensitive match: only the status COMPLETE gets the complete line color.
            R.color.order_state_line_complete
        } else {
            R.color.order_state_line
        }
        binding.stateVerticalLine.setBackgroundResource(line)
        // #endregion

        // #region Part #4 - title
        val title = binding.title
        title.text = state.title
        // contains is a substring test, so any status that includes disabled dims the title; this
        // check is independent of the COMPLETE check.
        val titleColor = if (state.status.contains("disabled")) {
            R.color.order_state_title_disabled
        } else {
            R.color.order_state_title
        }
        title.setTextColor(ContextCompat.getColor(itemView.context, titleColor))
        // #endregion

        // #region Part #5 - date/time
        binding.dateText.text = null
        binding.timeText.text = null
        state.time?.let {
            // Date takes milliseconds since the epoch, so time must be given in milliseconds, not
            // seconds.
            val date = Date(it.toLong())
            binding.dateText.text = dateFormat.format(date)
            binding.timeText.text = timeFormat.format(date)
        }
        // #endregion

        // #region Part #6 - comment 1
        val comment =
            state.comment?.let {
                HtmlCompat.fromHtml(it, 0)
            }
        binding.stateComment1.also {
            it.text = comment
            // Visibility follows the raw comment string, so a comment that parses to empty text
            // still leaves the view shown.
            it.setVisible(state.comment != null)
        }
        // #endregion

        // #region Part #7 - vertical line is hidden for the last state
        binding.stateVerticalLine.setVisible(position != states.lastIndex)
        // #endregion
    }

    /**
     * attachToParent is false because RecyclerView adds the row to the list itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateHolder {
        return StateHolder(
            ItemSaleStateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
