package ru.obvirio.app.stories.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import ru.obvirio.app.analytics.AnalyticsSender
import ru.obvirio.app.main.presentation.MainActivityModelFactory
import ru.obvirio.app.main.presentation.MainActivityViewModel

/**
 * The stories pager of the new home page; DaggerStoriesComponent gives it the main screen's model
 * factory and the analytics sender.
 */
class StoriesPagerForNewStoriesFragment : Fragment() {

    lateinit var modelFactory: MainActivityModelFactory

    lateinit var analyticsSender: AnalyticsSender

    val mainViewModel: MainActivityViewModel by activityViewModels { modelFactory }
}
