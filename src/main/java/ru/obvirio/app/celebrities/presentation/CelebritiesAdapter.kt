/*
 * Shows the celebrity list from a CelebritiesContract.State and reports follow-button taps.
 * setState swaps in the whole state. Each bind reads the row's profile together with the state's
 * followed and pending id sets. From these it chooses the button label, whether the button is
 * enabled and the value passed to the click callback.
 */
package ru.obvirio.app.celebrities.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.publicprofile.data.ProfileResponse

/**
 * A row per celebrity account: avatar, name, followers and the follow button.
 */
class CelebritiesAdapter(
    private val onSubscribeClick: (ProfileResponse, Boolean) -> Unit
) : RecyclerView.Adapter<CelebritiesAdapter.Holder>() {

    private var state = CelebritiesContract.State()

    /**
     * Replaces the state wholesale and rebinds every row, since notifyDataSetChanged carries no
     * per-item detail.
     */
    fun setState(newState: CelebritiesContract.State) {
        state = newState
        notifyDataSetChanged()
    }

    override fun getItemCount() = state.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context).inflate(R.layout.instagram_celebrity_recycler_item, parent, false)
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = state.items[position]
        // Follow status comes from state.followed rather than from the profile, so a finished
        // follow shows without reloading the list.
        val followed = item.id in state.followed
        val context = holder.itemView.context
        holder.nickname.text = item.nickname
        holder.username.text = item.name.orEmpty()
        // A missing followersCount counts as 0, both for choosing the plural form and for the
        // number shown.
        holder.followers.text = context.resources.getQuantityString(
            R.plurals.celebrities_followers, item.followersCount ?: 0, item.followersCount ?: 0
        )
        holder.verification.text = if (item.pro == true) context.getString(R.string.celebrities_pro) else ""
        holder.info.text = item.description.orEmpty()
        ImageLoader.loadAvatar(holder.thumbnail, item.avatar)
        holder.subscribe.setText(if (followed) R.string.celebrities_unsubscribe else R.string.celebrities_subscribe)
        // The button stays disabled while the row's id is in pending, which blocks repeat taps
        // until that id leaves pending.
        holder.subscribe.isEnabled = item.id !in state.pending
        // The callback gets the opposite of the current status: a followed row passes false
        // (unfollow), and an unfollowed row passes true (follow).
        holder.subscribe.setOnClickListener { onSubscribeClick(item, !followed) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val nickname: TextView = view.findViewById(R.id.nickname_text)
        val username: TextView = view.findViewById(R.id.username_text)
        val followers: TextView = view.findViewById(R.id.subscribers_number_text)
        val verification: TextView = view.findViewById(R.id.verification_status_text)
        val info: TextView = view.findViewById(R.id.infoText_091c)
        val thumbnail: ImageView = view.findViewById(R.id.thumbnail_image)
        val subscribe: Button = view.findViewById(R.id.subscribe_button)
    }
}
