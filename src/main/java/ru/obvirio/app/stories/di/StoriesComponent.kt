/*
 * Injects the two stories fragments on top of the application component.
 */
package ru.obvirio.app.stories.di

import dagger.Component
import ru.obvirio.app.core.di.ApplicationComponent
import ru.obvirio.app.stories.presentation.StoriesPagerForNewStoriesFragment
import ru.obvirio.app.stories.presentation.StoryDisplayFragment

@Component(dependencies = [ApplicationComponent::class], modules = [StoriesModule::class])
interface StoriesComponent {
    fun injectStoriesPagerForNewStoriesFragment(fragment: StoriesPagerForNewStoriesFragment)

    fun injectStoryDisplayFragment(fragment: StoryDisplayFragment)

    /**
     * Forwards to injectStoryDisplayFragment, so both names inject StoryDisplayFragment the same
     * way.
     */
    fun inject(fragment: StoryDisplayFragment) = injectStoryDisplayFragment(fragment)
}
