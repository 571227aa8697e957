/*
 * Each getItem builds a fresh StoryDisplayFragment whose arguments carry the position, the user,
 * that user's stories and the mode. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the shown
 * page's fragment reaches RESUMED, and its neighbours stop at STARTED.
 */
package ru.obvirio.app.stories.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import ru.obvirio.app.stories.data.StoryUser

/**
 * One StoryDisplayFragment per story user.
 */
class StoryPagerAdapter(
    fm: FragmentManager,
    var stories: ArrayList<StoryUser>,
    private val storyMode: StoriesPagerFragment.StoryMode
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = stories.size

    override fun getItem(position: Int): Fragment = StoryDisplayFragment().apply {
        arguments = Bundle().apply {
            putInt(StoryDisplayFragment.EXTRA_POSITION, position)
            val user = this@StoryPagerAdapter.stories[position]
            putParcelable("EXTRA_USER", user)
            putParcelableArrayList("EXTRA_STORY", user.stories)
            putSerializable("EXTRA_MODE", storyMode)
        }
    }

    /**
     * POSITION_NONE makes every notifyDataSetChanged, refresh included, drop and rebuild all
     * pages, so a changed stories list shows at once.
     */
    override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

    fun refresh() = notifyDataSetChanged()
}
