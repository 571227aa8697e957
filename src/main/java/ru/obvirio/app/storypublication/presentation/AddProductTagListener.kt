/*
 * Reacts to events from a product tag on the story slide. A deleted tag leaves both the tags
 * container and the fragment's tagViews list. The other two calls show or hide the editor buttons
 * and the delete zone on the fragment's views. The controlsHidden flag, shared with the fragment's
 * own motion view callbacks, makes repeated calls do nothing.
 */
package ru.obvirio.app.storypublication.presentation

import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.stories.presentation.customview.StoryTagView

class AddProductTagListener(
    private val fragment: StoryFrameCreationFragment
) : StoryTagView.OnDeleteListener {
    override fun onTagDeleted(tag: StoryTagView) {
        fragment.binding.storyTagsContainer.removeView(tag)
        // Dropping it from tagViews keeps it out of publish() and out of the saved tag snapshots.
        fragment.tagViews.remove(tag)
    }

    override fun showControls() {
        if (fragment.controlsHidden) {
            fragment.controlsHidden = false
            fragment.binding.storyFiltersButton.show()
            fragment.binding.storyPublishButton.show()
            fragment.binding.storyTagsButton.show()
            fragment.binding.storyDeleteZone.hide()
            fragment.binding.storyAddTagButton.show()
        }
    }

    override fun hideControls() {
        if (!fragment.controlsHidden) {
            fragment.controlsHidden = true
            fragment.filtersMenuVisible = false

            fragment.binding.storyFiltersButton.hide()
            fragment.binding.storyPublishButton.hide()
            fragment.binding.storyTagsButton.hide()
            fragment.binding.storyFiltersList.hide()
            fragment.binding.storyFiltersMenu.hide()
            fragment.binding.storyDeleteZone.show()
            fragment.binding.storyAddTagButton.hide()
        }
    }
}
