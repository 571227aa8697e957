/*
 * Shows a horizontal row of profile cards drawn from items, binding each card's name, initial,
 * avatar and follow button when RecyclerView asks for it, while taps on a card go to listener.
 */
package ru.obvirio.app.landingnew.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.subscribe.SubscribeClickListener
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.dpToPx
import ru.obvirio.app.publicprofile.data.ProfileResponse
import ru.obvirio.app.publicprofile.presentation.ProfileCelebrityClickListener

/**
 * The celebrities one may follow, each with the follow button; a tap on the button goes through
 * SubscribeClickListener to the listener's profile screen, a tap on the card opens their Instagram
 * card.
 */
class SubscribeCelebritiesAdapter : RecyclerView.Adapter<SubscribeCelebritiesAdapter.Holder>() {

    /**
     * When null, taps on a card do nothing, because the card's click calls it through ?.
     */
    @JvmField
    var listener: ProfileCelebrityClickListener? = null

    /**
     * A plain field: assigning a new list redraws nothing until a notify call, such as
     * notifyItemAt, follows.
     */
    @JvmField
    var items: List<ProfileResponse> = emptyList()

    fun notifyItemAt(index: Int) = notifyItemChanged(index)

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = Holder.VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_user_card, parent, false)
        // cards side by side, a part of the next one showing
        view.layoutParams.width = parent.context.dpToPx(240f).toInt()
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val profile = items[position]
        val view = holder.itemView
        view.findViewById<TextView>(R.id.nameTextView).text = profile.nickname
        // The initial is the nickname's first character in upper case, e.g. "anna" gives "A"; an
        // empty nickname leaves it empty.
        view.findViewById<TextView>(R.id.categoryView).text = profile.nickname.take(1).uppercase()
        ImageLoader.loadAvatar(view.findViewById<ImageView>(R.id.avatarView), profile.avatar)
        val button = view.findViewById<TextView>(R.id.subscribe_button)
        // Only doIFollow == true picks s_people_subs; false and null both pick s_people_followers.
        button.setText(if (profile.doIFollow == true) R.string.s_people_subs else R.string.s_people_followers)
        // A new listener object is set on every bind, given this adapter and the bound profile, so
        // a recycled card never keeps the previous profile.
        button.setOnClickListener(SubscribeClickListener(this, profile, 1))
        view.setOnClickListener { listener?.onCelebrityClick(profile) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
