/*
 * Binds a list of UserItem rows into UserSearchHolder views. Each row gets a subtitle: the user
 * name, with the part matching the current query in bold or the whole name bold if no query is
 * set, followed by a colored pro or base account label. Callers push data through setQueryAndItems
 * or setItems, and each replaces the list and redraws every row. setItems keeps the previous
 * query. Each row also gets a pluralized quote count, an uppercased initial, an avatar, a divider
 * hidden on the last row, and a click handler that passes the UserItem to the listener.
 */
package ru.obvirio.app.search.presentation.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.search.presentation.adapter.domain.UserItem
import ru.obvirio.app.search.presentation.holder.UserSearchHolder

class TopUsersAdapter(val listener: UserSearchHolder.ActionListener) : RecyclerView.Adapter<UserSearchHolder>()
{
    /**
     * Stays null until setQueryAndItems runs, and while null the whole name is bolded.
     */
    private var query: String? = null
    private var items: List<UserItem> = emptyList()

    fun setQueryAndItems(query: String, data: List<UserItem>) {
        this.query = query

        this.items = data
        // notifyDataSetChanged rebinds every visible row because no diff is computed.
        notifyDataSetChanged()
    }

    fun setItems(data: List<UserItem>) {
        this.items = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserSearchHolder =
        UserSearchHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_user, parent, false))

    override fun onBindViewHolder(holder: UserSearchHolder, position: Int)
    {
        val user = items[position]

        val query = this.query
        // Holds the item count, so the last row sits at lastIndex - 1.
        val lastIndex = items.size
        val listener = listener

        val bindingPosition = holder.bindingAdapterPosition

        // Apply divider visibility
        val divider = holder.divider
        if (bindingPosition == lastIndex - 1) {
            divider?.hide()
        } else {
            divider?.show()
        }

        val name = user.name

        // The trailing space separates the name from the status label appended below.
        val description = SpannableStringBuilder(name).append(" ")

        if (query != null) {
                // Matching ignores case: name "Anna Petrova" with query "pet" gives index 5 and
                // end 8, bolding "Pet". When there is no match, indexOf returns -1 and no span is
                // set.
                val accountIndex = name.indexOf(
                    query,
                    ignoreCase = true
                )
                val accountLastIndex = accountIndex + query.length
                if (accountIndex != -1)
                    description.setSpan(
                        StyleSpan(Typeface.BOLD),
                        accountIndex, accountLastIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
        } else {
            description.setSpan(
                StyleSpan(Typeface.BOLD),
                0, description.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // The label starts right after the name and space; for "Anna " that is index 5.
        val accountStatusFirstIndex = description.length


        val statusRes = if (user.proOnly) R.string.s_pro_account else R.string.s_base_account



        description.append(holder.itemView.context.getString(statusRes))

        val accountStatusLastIndex = description.length
        val accountStatusColor =
            ContextCompat.getColor(holder.itemView.context, R.color.secondary_2)
        // SPAN_EXCLUSIVE_INCLUSIVE also colors any text appended at the end of the label.
        description.setSpan(
            ForegroundColorSpan(accountStatusColor),
            accountStatusFirstIndex,
            accountStatusLastIndex,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        val subtitle = holder.subtitleView

        subtitle?.text = description

        // user.count both picks the plural form and fills the number into the string.
        val quoteCount = holder.itemView.context.resources.getQuantityString(
            R.plurals.number_of_quotes,
            user.count,
            user.count
        )

        holder.priceView?.text = quoteCount

        // Shows only the uppercased first character, so "anna" displays as "A".
        holder.nameView?.text =
            name.first().uppercaseChar().toString()

        holder.avatarView?.let { ImageLoader.loadImage(it, user.avatar) }

        // The listener is set again on every bind, so a recycled holder reports its current user.
        holder.itemView.setOnClickListener {
            listener.onUserClick(user)
        }
    }

}
