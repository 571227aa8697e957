package ru.obvirio.app.stories.presentation

import androidx.fragment.app.Fragment
import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.main.presentation.MainActivityModelFactory

/**
 * The stories pager of the new home page; DaggerStoriesComponent gives it the main screen's model
 * factory and the analytics sender.
 */
class StoriesPagerForNewStoriesFragment : Fragment() {

    lateinit var modelFactory: MainActivityModelFactory

    lateinit var analyticsSender: AnalyticsSender
}
