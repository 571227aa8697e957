/*
 * Lists one channel's notification groups as switch rows in a RecyclerView, and setGroupsList must
 * run before any row is bound. That method stores the channel type, wraps each group with an
 * active flag taken from the mandatory groups, and redraws the list. Binding dims inactive rows,
 * picks a channel icon and attaches a SettingsToggleListener given the wrapper, an index and this
 * adapter. toggleListener is public and is never set or called in this class.
 */
package ru.obvirio.app.accountpushnotifications.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.accountpushnotifications.data.NotificationsSettingsType
import ru.obvirio.app.accountpushnotifications.data.PushGroupsResponse
import ru.obvirio.app.core.presentation.hideView
import ru.obvirio.app.core.presentation.showView

class PushSettingsGroupsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface SwitchListener {
        fun onCheckedIdsChanged(checkedIds: ArrayList<*>)
    }
    data class PushGroupWrapper(
        val group: PushGroupsResponse,
        var isActive: Boolean
    )

    var toggleListener: SwitchListener? = null
    /**
     * Set only in setGroupsList and read during bind. Filling items directly and binding before
     * any setGroupsList call throws UninitializedPropertyAccessException.
     */
    lateinit var type: NotificationsSettingsType
    var items: ArrayList<PushGroupWrapper> = arrayListOf()

    override fun getItemCount(): Int = items.size

    /** Shows the channel's groups; while the main switch is off, the other groups can't be changed. */
    fun setGroupsList(groups: List<*>, type: NotificationsSettingsType) {
        this.type = type
        val list = groups.map { it as PushGroupsResponse }
        // True only when every mandatory group has enabled == true, with null counting as off.
        // With no mandatory groups, all() on an empty list is true, so every row is active.
        val mainOn = list.filter { it.mandatory == true }.all { it.enabled == true }
        // Example: A mandatory with enabled=false and B optional gives mainOn false, so A stays
        // active and B is greyed. With A enabled, both are active.
        items = ArrayList(list.map { PushGroupWrapper(it, it.mandatory == true || mainOn) })
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = DEFAULT_INDEX + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val settingsHolder = holder as SettingsGroupHolder

        val item = items[position]

        val isActive = item.isActive

        settingsHolder.apply {
            // Inside this apply, isClickable belongs to the switch but itemView is the holder's
            // row, so an inactive item dims the whole row to alpha 0.4 yet blocks taps only on the
            // switch. Both branches set both values, so a recycled row never keeps the other
            // state.
            groupSwitch.apply {
                if (isActive) {
                    itemView.alpha = 1f
                    isClickable = true
                } else {
                    itemView.alpha = 0.4f
                    isClickable = false
                }
            }.also {
                val group = item.group
                groupTitleTv.text = group.title

                if (group.hint != null) {
                    groupTitleHintTv.text = group.hint
                    groupTitleHintTv.showView()
                } else {
                    groupTitleHintTv?.hideView()
                }

                // A recycled row may still hold the previous item's listener, which would fire
                // when isChecked is set just below. Clearing it first keeps that programmatic
                // change silent.
                it.setOnCheckedChangeListener(null)

                groupDescriptionTv.text = group.description
                it.isChecked = group.isChecked == true

                if (group.isEnabled == true) {
                    itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.whiteMain))
                    // Push keeps its icon's own colours, while email and WhatsApp icons are tinted
                    // with colorAccent. A null drawable leaves no start icon.
                    val drawable = when(type) {
                        NotificationsSettingsType.PUSH -> {
                            ContextCompat.getDrawable(itemView.context, R.drawable.ic_push_notifications)
                        }
                        NotificationsSettingsType.EMAIL -> {
                            ContextCompat.getDrawable(itemView.context, R.drawable.ic_email)?.apply {
                                setTint(ContextCompat.getColor(itemView.context, R.color.colorAccent))
                            }
                        }
                        NotificationsSettingsType.WHATSAPP -> {
                            ContextCompat.getDrawable(itemView.context, R.drawable.whatsapp)?.apply {
                                setTint(ContextCompat.getColor(itemView.context, R.color.colorAccent))
                            }
                        }
                    }
                    groupTitleTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

                    // The second argument is 0 for the main (mandatory) group, which switches the
                    // others with it, and 1 for a single group.
                    it.setOnCheckedChangeListener(SettingsToggleListener(item,
                        if (group.mandatory == true) DEFAULT_INDEX else DEFAULT_INDEX + 1, this@PushSettingsGroupsAdapter))

                } else {
                    // Rows whose group is not enabled get the grey background, no icon and index
                    // 1, even when the group is mandatory.
                    itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.whiteMainCloudyBluer))
                    groupTitleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    it.setOnCheckedChangeListener(SettingsToggleListener(item, DEFAULT_INDEX + 1, this@PushSettingsGroupsAdapter))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            DEFAULT_INDEX + 1 -> {
                SettingsGroupHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_push_settings_group,
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalArgumentException("Unknown View type")
        }
    }

    inner class SettingsGroupHolder(view: View) : RecyclerView.ViewHolder(view) {
        val groupTitleTv = view.findViewById<TextView>(R.id.item_push_settings_group_title)
        val groupTitleHintTv = view.findViewById<TextView>(R.id.item_push_settings_group_title_hint)
        val groupDescriptionTv = view.findViewById<TextView>(R.id.item_push_settings_group_description)
        val groupSwitch = view.findViewById<SwitchCompat>(R.id.item_push_settings_group_switch5)
    }

    companion object {
        /**
         * Base for both the single view type, 1, and the listener index, 0 or 1. Changing it
         * shifts all of them together, and onCreateViewHolder matches the new value.
         */
        const val DEFAULT_INDEX = 0
    }
}
