/*
 * Handles a switch's checked change in one of three ways chosen by type, casting the two Any
 * fields to different classes in each branch. Types 0 and 1 set the enabled flag of a push group
 * from PushSettingsGroupsAdapter. They then report the ids of all enabled groups to the adapter's
 * toggleListener, and type 0 also carries the change over to the other groups. Any other type
 * treats the fields as a SearchMenuFragment and loaded search menu data and refills the top users
 * list.
 */
package ru.obvirio.app.accountpushnotifications.presentation

import android.widget.CompoundButton
import ru.obvirio.app.search.menu.presentation.SearchMenuContract
import ru.obvirio.app.search.menu.presentation.SearchMenuFragment

class SettingsToggleListener(
    @JvmField val checkedValueHolder: Any?,
    @JvmField val type: Int,
    @JvmField val listener: Any?
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> { // Group toggle that also switches the other groups
                val pushGroup = checkedValueHolder as PushSettingsGroupsAdapter.PushGroupWrapper
                pushGroup.group.enabled = isChecked
                val adapter = listener as PushSettingsGroupsAdapter
                // Update rest of groups if needed
                if (!isChecked) {
                    // map runs only for its side effects, changing the items in place and
                    // discarding the new list. Groups whose mandatory flag is true or null keep
                    // their state.
                    adapter.items
                        .filter { it.group.mandatory == false }
                        .map {
                            it.group.enabled = false
                            it.isActive = false
                            it
                        }
                } else {
                    if (isChecked) {
                        // Switching on enables and activates every group, mandatory or not.
                        adapter.items
                            .map {
                                it.group.enabled = true
                                it.isActive = true
                                it
                            }
                    }
                }
                // All changes has been done. Publish update
                adapter.toggleListener
                    ?.onCheckedIdsChanged(
                        ArrayList(adapter.items
                            .filter { it.group.enabled == true }
                            .map { it.group.id!! })
                    )
            }
            1 -> { // Single group toggle
                val pushGroup = checkedValueHolder as PushSettingsGroupsAdapter.PushGroupWrapper
                pushGroup.group.enabled = isChecked
                val adapter = listener as PushSettingsGroupsAdapter
                // The ids are collected from all items, not just the toggled one. An enabled group
                // with a null id throws from the !! call.
                adapter.toggleListener
                    ?.onCheckedIdsChanged(
                        ArrayList(adapter.items.filter { it.group.enabled == true }
                            .map { it.group.id!! })
                    )
            }
            else -> {
                val fragment = checkedValueHolder as SearchMenuFragment
                val data = listener as SearchMenuContract.State.InitData.Success

                // Each toggle starts again from data.users, so the filter never builds on an
                // earlier filtered list.
                fragment.topUsersAdapter.setItems(
                    if (isChecked) { // Set filtered if needed
                        data.users.filter { it.proOnly }
                    } else { // Set as they are
                        data.users
                    }
                )
            }
        }
    }
}
