/*
 * Shows story slides as picture rows of a fixed height, with an optional loading row after them.
 * Items come from setItems or the stories field. showLoading adds the extra row, and
 * removeErrorItem takes it away again with a full refresh. The view type depends only on the
 * position compared with the size of stories: type 1 is a slide and type 2 is the loading row.
 */
package ru.obvirio.app.core.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.dpToPx
import ru.obvirio.app.databinding.CatalogRecyclerProgressItemBinding
import ru.obvirio.app.stories.data.Story
import ru.obvirio.app.stories.presentation.StoriesPagerFragment.StoryMode

/**
 * Story slides as a grid of their pictures; a tap hands the slide and the adapter's mode to the
 * listener.
 */
class CatalogStoriesAdapter(val storyMode: StoryMode) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface InteractionListener {
        /**
         * Gets the tapped slide together with the storyMode that the adapter was built with.
         */
        fun onStoryClick(story: Story, mode: StoryMode)
    }

    var listener: InteractionListener? = null

    /**
     * Assigning this field directly does not refresh the list, but setItems does.
     */
    var stories: List<Story> = emptyList()

    /** Shows a full-row loading item (view type 2) after the slides. */
    var showLoading = false

    fun setItems(stories: List<Story>) {
        this.stories = stories
        // Redraws every row, because no diff between the old and new lists is worked out.
        notifyDataSetChanged()
    }

    fun removeErrorItem() {
        // Refreshes only when the loading row was showing, so a repeated call does nothing.
        if (showLoading) {
            showLoading = false
            notifyDataSetChanged()
        }
    }

    /**
     * For example, 5 slides with showLoading true give 6 items, and the loading row is at position
     * 5.
     */
    override fun getItemCount() = stories.size + if (showLoading) 1 else 0

    /**
     * Any position past the last slide gets type 2.
     */
    override fun getItemViewType(position: Int) = if (position >= stories.size) 2 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 2) {
            return object : RecyclerView.ViewHolder(
                CatalogRecyclerProgressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            ) {}
        }
        val image = ImageView(parent.context)
        // The width fills the parent. The height is 160 dp converted to pixels, with any fraction
        // of a pixel dropped.
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.context.dpToPx(160f).toInt())
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row has no data to bind.
        if (getItemViewType(position) == 2) return
        val story = stories[position]
        val image = holder.itemView as ImageView
        image.contentDescription = story.slideId
        ImageLoader.load(image, story.url)
        // The click listener is set again on each bind, so a recycled view reports the slide that
        // is bound to it now.
        image.setOnClickListener { listener?.onStoryClick(story, storyMode) }
    }
}
