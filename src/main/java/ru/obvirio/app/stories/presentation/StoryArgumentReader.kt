/*
 * Maps an index to one value of StoryDisplayFragment: its position, story user, that user's
 * stories, or display mode.
 */
package ru.obvirio.app.stories.presentation

import ru.obvirio.app.stories.data.StoryUser

/** Reads one argument of [StoryDisplayFragment], chosen by [index]. */
class StoryArgumentReader(
    val fragment: StoryDisplayFragment,
    val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            // A missing bundle or position gives 0. Index 1 and the else branch cast to non-null
            // types, so a missing value throws.
            0 -> fragment.arguments
                ?.getInt("EXTRA_POSITION") ?: 0
            1 -> fragment.arguments
                ?.getParcelable<StoryUser>("EXTRA_STORY_USER") as StoryUser
            2 -> fragment.storyUser.stories
            else -> fragment.arguments
                ?.getSerializable("EXTRA_STORY_MODE") as StoriesPagerFragment.StoryMode
        }
    }
}
