/*
 * Binds ProfileResponse rows into a user list: avatar or initial, name, two bolded counters, bio
 * and a follow button. setData replaces the list without notifying. markSubscribed and
 * markUnsubscribed change doIFollow on the profile objects that the list shares, then redraw only
 * that row, so the button text, color and selected state follow the flag on the next bind. Row and
 * button clicks go to the optional IInteractionListener, with the user id and the doIFollow value
 * read when the click happens.
 */
package ru.obvirio.app.notifications.presentation

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.publicprofile.data.ProfileResponse

class InstagramUsersAdapter :
    RecyclerView.Adapter<InstagramUsersAdapter.Holder>() {

    /**
     * Replaced whole by setData; markSubscribed and markUnsubscribed change these same instances
     * in place.
     */
    private var users: List<ProfileResponse> = listOf()

    /**
     * Read inside the click lambdas, so it can be set or changed after rows are bound.
     */
    var listener: IInteractionListener? = null

    override fun getItemCount(): Int = users.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val userResponse = users[position]
        holder.divider.apply {
            // Hidden when holder.bindingAdapterPosition equals the last index, shown otherwise so a recycled row
            // resets.
            if(holder.bindingAdapterPosition == users.size-1){
                hide()
            }else{
                show()
            }
        }

        // The first character of nickname becomes the fallback initial; a null or empty nickname
        // gives an empty string.
        val lastName = userResponse.nickname?.firstOrNull()?.toString() ?: ""
        holder.initial.text = lastName

        val context = holder.itemView.context
        // With an avatar URL, Glide loads the URL cropped to a circle. The listener switches
        // visibility between the initial and the avatar depending on the outcome, and returning
        // false lets Glide go on with its normal handling of the target.
        userResponse.avatar?.let { url ->
            Glide.with(context)
                .load(ImageLoader.getImageUrl(url))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?,
                        target: Target<Drawable>?, isFirstResource: Boolean
                    ): Boolean {
                        holder.initial?.show()
                        holder.avatar?.hide()

                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?, model: Any?,
                        target: Target<Drawable>?, dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        holder.initial?.hide()
                        holder.avatar?.show()

                        return false
                    }
                })
                .centerCrop()
                .transform(ImageLoader.CropCircleTransformation(context))
                .into(holder.avatar)

        } ?: kotlin.run {
            // No avatar URL, so any earlier load is cleared and the initial is shown instead.
            Glide.with(context).clear(holder.avatar)
            holder.initial.show()
            holder.avatar?.hide()
        }
        // A null name clears the text.
        userResponse.name?.let { name ->
            holder.fullName?.text = name
        } ?: kotlin.run {
            holder.fullName?.text = ""
        }

        // The plural form is chosen by productsCount, with null counted as 0. The bold span covers
        // the first N characters, where N is the digit count: productsCount 1234 bolds characters
        // 0..4, and a null count bolds one character.
        context?.resources?.also { resources ->
            resources.getQuantityString(
                R.plurals.followers_count,
                userResponse.productsCount ?: 0,
                (userResponse.productsCount ?: 0)
            ).also { text ->
                SpannableString(text).apply {
                    setSpan(
                        StyleSpan(
                            Typeface.BOLD),
                        0,
                        userResponse.productsCount?.toString()?.length ?: 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }.also { spannableString ->
                    holder.followersText.text = spannableString
                }
            }
        }

        // instSubscribersCount fills posts_count_holder, and null shows as "0". The span uses the
        // same rule: a count of 56 bolds the first 2 characters, and null bolds 1.
        userResponse.instSubscribersCount.also { postsCount ->
            context.getString(
                R.string.posts_count_holder,
                postsCount?.toString() ?: "0"
            ).also { text ->
                SpannableString(text).apply {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        postsCount?.toString()?.length ?: 1,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }.also { spannableString ->
                    holder.postsText.text = spannableString
                }
            }
        }
        holder.itemView.setOnClickListener {
            listener?.onUserClick(userResponse.id)
        }

        // The selected state follows doIFollow, with null treated as not following. The click
        // lambda reads the flag at click time, so after markSubscribed it reports true without a
        // rebind.
        holder.subscribeButton?.also { button ->
            button.setOnClickListener {
                listener?.onSubscriptionChanged(userResponse.id, userResponse.doIFollow ?: false)
            }
            button.isSelected = userResponse.doIFollow ?:false
        }
        // Text and color are set in both branches so a recycled row never keeps the other state; a
        // null doIFollow takes the follow branch.
        if(userResponse.doIFollow == true){
            holder.subscribeButton.text = context.getString(R.string.unfollow_button_text)
            holder.subscribeButton.setTextColor(ContextCompat.getColor(context, R.color.red))
        }else{
            holder.subscribeButton.text = context.getString(R.string.follow_button_text)
            holder.subscribeButton.setTextColor(ContextCompat.getColor(context, R.color.text_color_main))
        }

        // A null description leaves the bio empty.
        holder.bio?.text = userResponse.description
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_user_instagram, parent, false)
        return Holder(view)
    }

    /**
     * No notify call is made here; the caller must refresh the adapter after replacing the list.
     */
    fun setData(users: List<ProfileResponse>) {
        this.users = users
    }

    /**
     * Changes the matching profile in place. With no id match, user is null, indexOf returns -1
     * and nothing is redrawn.
     */
    fun markSubscribed(userId: Long) {
        val user = users.firstOrNull { it.id == userId }

        user?.apply {
            doIFollow = true
        }

        val position = users.indexOf(user)
        if (position != -1) {
            notifyItemChanged(position)
        }
    }
    /**
     * Mirror of markSubscribed that sets doIFollow to false and redraws the matching row, if one
     * is found.
     */
    fun markUnsubscribed(userId: Long) {
        val user = users.firstOrNull { it.id == userId }

        user?.apply {
           doIFollow = false
        }

        val position = users.indexOf(user)
        if (position != -1) {
            notifyItemChanged(position)
        }
    }

    interface IInteractionListener {
        fun onUserClick(userId: Long)
        fun onSubscriptionChanged(userId: Long, subscribed: Boolean)
    }

    /**
     * Views are looked up once per holder. fullName and bio are declared nullable and written
     * through ?., so binding skips them when the layout lacks those ids.
     */
    inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val avatar = itemView.findViewById<ImageView>(R.id.avatar)
        val fullName = itemView.findViewById<TextView?>(R.id.fullName)
        val bio = itemView.findViewById<TextView?>(R.id.bio)
        val followersText = itemView.findViewById<TextView>(R.id.followers_text)
        val postsText = itemView.findViewById<TextView>(R.id.posts_text)
        val subscribeButton = itemView.findViewById<Button>(R.id.subscribe)
        val initial = itemView.findViewById<TextView>(R.id.avatar_initial)
        val divider = itemView.findViewById<View>(R.id.divider)
    }
}
