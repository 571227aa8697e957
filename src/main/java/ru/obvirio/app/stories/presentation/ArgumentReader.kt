/*
 * Maps an index to one argument read from the StoriesPagerFragment bundle, so each instance acts
 * as a lazy getter for a single field.
 */
package ru.obvirio.app.stories.presentation

import ru.obvirio.app.core.presentation.getOptionalLong

/** Reads one argument of [StoriesPagerFragment], chosen by [index]. */
class ArgumentReader(
    val fragment: StoriesPagerFragment, val index: Int
) : () -> Any? {

    /**
     * requireArguments throws IllegalStateException when the fragment has no bundle; a missing
     * Long key yields 0 and a missing Boolean yields false.
     */
    override fun invoke(): Any? {
        // Any index above 4, or a negative one, falls through to FROM_PAGE_KEY, which gives null
        // when absent.
        return when (index) {
            0 -> fragment.requireArguments().getLong("CURRENT_USER_ID_KEY")
            1 -> fragment.requireArguments().getBoolean("MARK_AS_VIEWED_KEY")
            2 -> fragment.requireArguments()
                .getSerializable("STORIES_MODE_KEY") as StoriesPagerFragment.StoryMode
            3 -> fragment.requireArguments().getOptionalLong("PRODUCT_ID_KEY")
            4 -> fragment.requireArguments().getOptionalLong("SIZE_ID_KEY")
            else -> fragment.requireArguments().getString("FROM_PAGE_KEY")
        }
    }

}
