/*
 * Feeds a RecyclerView with rows built from UserCardWrapper entries: an optional celebrity
 * carousel, a search field, one row per user card, and one extra trailing row that shows progress
 * or an empty state. replaceItems rebuilds the rows and redraws everything. updateWithDiff runs
 * DiffUtil, so a change in follow state arrives as a Boolean payload that only restyles the
 * subscribe button. getItemCount and getItemViewType both read isLoading and searchQuery, which
 * callers set directly, and stopLoading removes the progress row. The search holder writes its
 * EditText and watcher back into adapter fields so clearSearch can reach the field, and clicks
 * leave through listener objects that are given the adapter.
 */
package ru.obvirio.app.publicprofile.presentation

import android.graphics.drawable.Drawable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.Locale
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.EmptyTextWatcher
import ru.obvirio.app.core.presentation.gone
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.filter.presentation.screens2.DispatchingClickListener
import ru.obvirio.app.landingnew.presentation.SubscribeCelebritiesAdapter
import ru.obvirio.app.publicprofile.data.ProfileResponse
import ru.obvirio.app.publicprofile.domain.UserCard
import timber.log.Timber

class UserCardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnUserCardActionsListener

    @JvmField
    var followsListener: ProfileFollowsListener? = null

    /**
     * Copied into the nested adapter only when bindCelebrities creates it, so changing this later
     * does not reach a celebritiesAdapter that already exists.
     */
    var celebrityClickListener: ProfileCelebrityClickListener? = null

    /**
     * Created on the first celebrity bind and reused after that, so the carousel keeps a single
     * adapter across rebinds.
     */
    @JvmField
    var celebritiesAdapter: SubscribeCelebritiesAdapter? = null

    /**
     * Row model in display order: the celebrity block (only when the celebrity list is non-empty),
     * the search row, then one wrapper per card. The trailing progress or empty row is not stored
     * here; it sits at index items.size.
     */
    private var items: ArrayList<UserCardWrapper> = ArrayList()
    /**
     * Snapshot of the last celebrity list passed in, or an empty list when null was passed.
     */
    private var celebrities: ArrayList<ProfileResponse> = ArrayList()

    /**
     * Adds one trailing row while loading, or when a query is set and no card rows exist. Example:
     * items = [search] with searchQuery "ab" gives 2 rows, and position 1 becomes the empty row.
     */
    override fun getItemCount(): Int {

        return if (isLoading) {
            1 + items.size
        } else if (!searchQuery.isNullOrEmpty() && items.none { it.userCard != null }) {
            // Empty view for a search without results
            1 + items.size
        } else {
            items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Positions inside items resolve by their flags, with the card checked first.
            // Positions at or past items.size fall through to the trailing-row cases.
            items.isNotEmpty() && position < items.size && items[position].userCard != null -> VIEW_TYPE_ITEM
            items.isNotEmpty() && position < items.size && items[position].isSearch -> VIEW_TYPE_SEARCH
            items.isNotEmpty() && position < items.size && items[position].isCelebrityBlock -> VIEW_TYPE_CELEBRITIES
            // The trailing row is a spinner while loading, and also before any query has been
            // assigned.
            isLoading || searchQuery == null -> VIEW_TYPE_PROGRESS
            else -> {
                // Empty view
                val newItems = ArrayList<UserCardWrapper>()
                // Card rows are collected only to test for emptiness. If any card exists, the
                // trailing row renders as progress.
                items.forEach {
                    if (it.userCard != null)
                        newItems.add(it)
                }
                // The empty view appears only when items holds no card rows.
                if (newItems.isEmpty())
                    VIEW_TYPE_EMPTY
                else
                    VIEW_TYPE_PROGRESS

            }
        }
    }

    var searchField: EditText? = null
    var searchQuery: String? = null

    var searchWatcher: TextWatcher? = null

    /**
     * Assigning this does not notify the RecyclerView. Only stopLoading reports the change in row
     * count.
     */
    var isLoading = false
    /**
     * The progress row sits at index items.size, so that is the position removed. A second call
     * does nothing because isLoading is already false.
     */
    fun stopLoading() {
        if (isLoading) {
            isLoading = false
            notifyItemRemoved(items.size)
        }
    }


    /**
     * Order of the rebuilt rows: celebrity block only if there are celebrities, then search, then
     * cards. The whole list is redrawn, so no animations run.
     */
    fun replaceItems(list: ArrayList<UserCard>, celebritiesList: List<ProfileResponse>?) {
        val temp = if (celebritiesList != null) ArrayList(celebritiesList) else ArrayList<ProfileResponse>()
        celebrities = temp

        this.items.clear()
        if(!celebritiesList.isNullOrEmpty())
            items.add(UserCardWrapper(isCelebrityBlock = true))
        items.add(UserCardWrapper(isSearch = true))

        val wrappers = list.map { UserCardWrapper(it.copy()) }
        items.addAll(wrappers)
        notifyDataSetChanged()
    }


    /**
     * Builds the same row layout as replaceItems, diffs it against the current items, and replaces
     * items before dispatchUpdatesTo. That order makes binds triggered by the dispatch read the
     * new rows; dispatching first would bind stale data.
     */
    fun updateWithDiff(list: ArrayList<UserCard>, celebritiesList: List<ProfileResponse>?) {
        val temp = if (celebritiesList != null) ArrayList(celebritiesList) else ArrayList<ProfileResponse>()
        celebrities = temp

        val newItems = ArrayList<UserCardWrapper>()
        if(!celebritiesList.isNullOrEmpty()) {
            newItems.add(UserCardWrapper(isCelebrityBlock = true))
         }
        newItems.add(UserCardWrapper(isSearch = true))

        val wrappers = list.map { UserCardWrapper(it.copy()) }
        newItems.addAll(wrappers.map { it.copy() })

        // Both lists are fresh ArrayLists, so the items.clear() below does not empty the snapshot
        // the callback compares against.
        val diffCallback = UserCardItemDiffCallback(ArrayList(items.map { it.copy() }), ArrayList(newItems.map { it.copy() }))
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        items.clear()
        if(!celebritiesList.isNullOrEmpty()) {
            items.add(UserCardWrapper(isCelebrityBlock = true))
        }
        items.add(UserCardWrapper(isSearch = true))

        val itemsWrappers = list.map { UserCardWrapper(it.copy()) }
        items.addAll(itemsWrappers.map { it.copy() })


        diffResult.dispatchUpdatesTo(this)
    }


    /**
     * While loading, positions at or past items.size are the progress row and have nothing to
     * bind. A card holder is created only for rows whose userCard is set, so the !! relies on the
     * view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The progress row is not bound.
        if (isLoading && position >= items.size) return

        if (holder is UserCardHolder) {
            Timber.d("test bindvieholder ${items[position].userCard?.nick?.toString()}")
            holder.bind(items[position].userCard!!)
        } else if (holder is SearchHolder) {
            holder.bind()
        } else if (holder is CelebrityHolder) {
            holder.bindCelebrities(celebrities)
        }
    }

    /**
     * Payload binds come from getChangePayload. With no payload, the row gets a full bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {

        Timber.d("test bindvieholder2 enter" + position.toString())
        Timber.d("test isLoading " + isLoading)


        if (isLoading && position >= items.size) return
        if (holder is UserCardHolder) {
            if (payloads.isEmpty()) {

                Timber.d("test bindvieholder2 ${items[position].userCard?.nick?.toString()}")
                holder.bind(items[position].userCard!!)
            } else {
                Timber.d("test bindvieholder2 shit")
                // Only the first payload is read. A payload that is not a Boolean returns without
                // rebinding. Example: doIFollow changing from false to true gives true, which
                // selects the button and sets s_people_subs text in the minor color.
                val payload = (payloads[0] as? Boolean) ?: return
                holder.isFollowed = payload
                holder.buttonSubscribe.setSelected(payload)
                holder.buttonSubscribe.text = holder.buttonSubscribe.context.getString(if (holder.isFollowed) R.string.s_people_subs else R.string.s_people_followers)
                holder.buttonSubscribe.setTextColor(
                    ContextCompat.getColor(holder.buttonSubscribe.context, if (holder.isFollowed) R.color.minor else R.color.vysokopodie)
                )
            }
        } else if (holder is SearchHolder) {
            holder.bind()
        } else if (holder is CelebrityHolder) {
            holder.bindCelebrities(celebrities)
        }
    }

    /**
     * Each view type from getItemViewType maps to one layout, and any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ITEM -> UserCardHolder(inflater.inflate(R.layout.item_user_card, parent, false))
            VIEW_TYPE_SEARCH -> SearchHolder(inflater.inflate(R.layout.item_article_search, parent, false))
            VIEW_TYPE_CELEBRITIES -> CelebrityHolder(inflater.inflate(R.layout.item_article_head, parent, false))
            VIEW_TYPE_PROGRESS -> ProgressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_progress, parent, false))
            VIEW_TYPE_EMPTY -> EmptyHolder(inflater.inflate(R.layout.item_empty, parent, false))
            else -> throw IllegalArgumentException("Wrong view type")
        }
    }

    /**
     * userId and isFollowed keep the state from the last bind. The payload path in
     * onBindViewHolder updates isFollowed without a full bind.
     */
    inner class UserCardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView = view.findViewById<TextView>(R.id.nameTextView)
        val subtitleView = view.findViewById<TextView>(R.id.subtitleTextView)
        val followersView = view.findViewById<TextView>(R.id.followersTextView)
        val avatarView = view.findViewById<ImageView>(R.id.avatarView)
        val categoryView = view.findViewById<TextView>(R.id.categoryView)
        val buttonSubscribe = view.findViewById<TextView>(R.id.subscribe_button)

        @JvmField
        var userId = 0L
        @JvmField
        var isFollowed = false

        fun bind(userCard: UserCard) {
            userId = userCard.id
            isFollowed = userCard.doIFollow
            // nick must be non-empty, because first() throws on an empty string. Example: "anna"
            // shows "A", uppercased with the default locale.
            val initial = userCard.nick.first().toString().uppercase(Locale.getDefault())
            categoryView.text = initial
            // The letter placeholder stays visible and the avatar stays hidden until Glide reports
            // a result. With no avatar URL, the else branch keeps that state.
            categoryView.show()
            if (avatarView != null) {
                avatarView.hide()
            }
            val avatarUrl = userCard.avatar
            if (avatarUrl != null) {
                Glide.with(avatarView.context)
                    .load(ImageLoader.getImageUrl(avatarUrl))
                    .listener(object : RequestListener<Drawable?> {

                        // Returning false lets Glide continue its default handling after the views
                        // have been swapped.
                        override fun onLoadFailed(
                            e: GlideException?, model: Any?,
                            target: Target<Drawable?>?, isFirstResource: Boolean
                        ): Boolean {
                            categoryView?.show()
                            avatarView?.hide()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?, model: Any?,
                            target: Target<Drawable?>?, dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            categoryView?.hide()
                            avatarView?.show()
                            return false
                        }
                    })
                    .centerCrop()
                    .transform(ImageLoader.CropCircleTransformation(avatarView.context))
                    .into(avatarView)
            } else {
                categoryView.show()
                avatarView?.hide()
            }
            nameView.setText(userCard.nick)
            subtitleView.text = subtitleView.context.getString(if (userCard.isPro) R.string.c_pro else R.string.c_promo)
            followersView.text = followersView.context.getString(R.string.s_products_for_sale, userCard.productsForSale)

            // Both listeners use the same class. The third argument tells the subscribe button
            // apart from a tap on the whole row.
            buttonSubscribe.setOnClickListener(UserCardClickListener(this@UserCardAdapter, this, 0))
            itemView.setOnClickListener(UserCardClickListener(this@UserCardAdapter, this, 1))
            buttonSubscribe.setSelected(isFollowed)
            // This styling matches the payload path in the three-argument onBindViewHolder, so
            // both must change together.
            buttonSubscribe.text = buttonSubscribe.context.getString(if (userCard.doIFollow) R.string.s_people_subs else R.string.s_people_followers)
            buttonSubscribe.setTextColor(
                ContextCompat.getColor(buttonSubscribe.context, if (userCard.doIFollow) R.color.minor else R.color.vysokopodie)
            )
            // Your own profile gets no subscribe button, and gone() removes it from the layout
            // rather than just hiding it.
            if (userCard.isMyProfile) buttonSubscribe.gone()
            else buttonSubscribe.show()
        }
    }

    inner class CelebrityHolder(view : View) : RecyclerView.ViewHolder(view) {
        val celebritiesRecycler = view.findViewById<RecyclerView>(R.id.categories_recycler_view)
        val titleView = view.findViewById<TextView?>(R.id.article_title)

        fun bindCelebrities(profiles : ArrayList<ProfileResponse>)
        {
            if (celebritiesAdapter == null) {
                val adapter = SubscribeCelebritiesAdapter()
                adapter.listener = celebrityClickListener
                celebritiesAdapter = adapter
            }
            // The nested adapter is attached on every bind, and its items are replaced with a full
            // redraw.
            celebritiesRecycler.adapter = celebritiesAdapter
            celebritiesAdapter?.let {
                it.items = profiles
                it.notifyDataSetChanged()
            }
            if(titleView != null)
                titleView.setOnClickListener(ProfileClickListener(2, this@UserCardAdapter))
        }
    }

    inner class ProgressViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class EmptyHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class SearchHolder(view: View) : RecyclerView.ViewHolder(view) {
        val searchEt = view.findViewById<EditText>(R.id.editTextSearch)
        val clear = view.findViewById<ImageView>(R.id.searchClearButton)
        private var watcher: TextWatcher? = null

        /**
         * Publishes searchEt to the adapter so clearSearch can reach the field that is currently
         * bound.
         */
        fun bind() {
            this@UserCardAdapter.searchField = searchEt
            val swacher = object : TextWatcher by EmptyTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The clear button is visible only when the text is not blank, and every
                    // change goes to followsListener, including an empty one.
                    clear.setVisible(!s.isNullOrBlank())
                    followsListener?.let {
                        val query = s.toString()
                        it.onSearchQueryChanged(query)
                    }
                }

            }
            // Each bind replaces this holder's watcher on the field, and searchWatcher holds only
            // the latest one.
            watcher?.let { searchEt.removeTextChangedListener(it) }
            searchEt.addTextChangedListener(swacher)
            watcher = swacher
            searchWatcher = swacher

            clear.setOnClickListener(DispatchingClickListener(this@SearchHolder, 24, this@UserCardAdapter))
        }
    }

    /**
     * A row is expected to carry exactly one role: a card, the celebrity block or the search row.
     * Equality of this data class drives areContentsTheSame, so two search wrappers always compare
     * equal and the search row is never rebound by a diff.
     */
    data class UserCardWrapper(
        val userCard: UserCard? = null,
        val isCelebrityBlock: Boolean = false,
        val isSearch: Boolean = false
    )

    /**
     * setText(null) leaves the field empty and fires the watcher, so followsListener receives an
     * empty query.
     */
    fun clearSearch() {
        searchField?.setText(null)
    }


    inner class UserCardItemDiffCallback(private val old: ArrayList<UserCardWrapper>, private val new: ArrayList<UserCardWrapper>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return old.size
        }

        override fun getNewListSize(): Int {
            return new.size
        }

        /**
         * Two card rows are the same item when their ids match. Otherwise they match only when
         * both are search rows or both are celebrity blocks.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Two card rows are the same item when their ids match. Otherwise they match
            // only for two search rows or two celebrity blocks.
            if (old[oldItemPosition].userCard !== null && new[newItemPosition].userCard !== null) {
                if (old[oldItemPosition].userCard!!.id != new[newItemPosition].userCard!!.id) {
                    return false
                }
            } else {
                if (!(old[oldItemPosition].isSearch && new[newItemPosition].isSearch) &&
                    !(old[oldItemPosition].isCelebrityBlock && new[newItemPosition].isCelebrityBlock)) {
                    return false
                }
            }
            return true
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows have the same contents only when the whole wrapper is equal, including the
            // card.
            return old[oldItemPosition] == new[newItemPosition]
        }

        /**
         * A payload exists only when both rows are cards whose doIFollow differs, for example true
         * to false gives false. For any other change the result is null, and the row gets a full
         * bind.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            var payload: Boolean? = null
            if (old[oldItemPosition].userCard !== null && new[newItemPosition].userCard !== null) {
                if (new[newItemPosition].userCard!!.doIFollow != old[oldItemPosition].userCard!!.doIFollow) {
                    payload = new[newItemPosition].userCard?.doIFollow
                }
            }
            return payload
        }
    }

    /**
     * The view type values only need to be distinct from one another; their order has no meaning.
     */
    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_EMPTY = 1

        private const val VIEW_TYPE_SEARCH = 3
        private const val VIEW_TYPE_PROGRESS = 2
        private const val VIEW_TYPE_CELEBRITIES = 4
    }
}
