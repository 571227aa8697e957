/*
 * Handles the outcomes of StoriesPagerFragment requests, and number picks the branch when the
 * instance is built. Most branches show a short Toast for a failure. Branch 1 prefers the server's
 * message taken from an HTTP error body. Branch 5 receives a loaded StoriesStateDTO page, appends
 * its users to the fragment's preloaded list, starts video preloading for them and hands the whole
 * list to the pager adapter.
 */
package ru.obvirio.app.stories.presentation

import android.widget.Toast
import com.google.gson.JsonParser
import ru.obvirio.app.R
import ru.obvirio.app.core.data.networkmodel.CallException
import ru.obvirio.app.stories.data.StoriesStateDTO
import ru.obvirio.app.stories.data.StoryUser

/** Result and error handlers of [StoriesPagerFragment], chosen by [number]. */
class StoriesPagerCallback(
    val value: StoriesPagerFragment,
    val number: Int
) : (Any?) -> Any? {
    /**
     * input is an error for branch 1 and a StoriesStateDTO for branch 5; the other branches ignore
     * it.
     */
    override fun invoke(input: Any?): Any? {
        var message: String? = null
        when (number) {
            0 -> {
                // context is checked rather than required, so no toast appears once the fragment
                // is detached.
                value.context
                    ?.let { context ->
                        Toast.makeText(
                            context, "Read slide error", Toast.LENGTH_SHORT
                        )
                            .show()
                    }
            }
            1 -> {
                val error = input as Throwable?
                val context = value.context
                // The default no-internet text is set only when a context exists; otherwise
                // message stays null unless the body supplies one.
                if (context != null) {
                    message =
                        context.getString(
                            R.string.stories_onslide_mark_as_id_no_internet
                        )
                }

                // For an HTTP error, a JSON body such as {"message":"Slide not found"} replaces
                // the default with its message text. A null body, JSON that is not an object or a
                // missing field throws inside the try and leaves the default.
                if (error
                        is CallException.Http
                ) {
                    try {
                        message =
                            JsonParser.parseString(
                                error.errorBody!!
                                    .string()
                            )
                                .asJsonObject
                                .get(
                                    "message"
                                ).asString
                    } catch (e: Exception) {
                        // keep the default message
                    }
                }

                value.context
                    ?.let { toastContext ->
                        Toast.makeText(
                            toastContext, message, Toast.LENGTH_SHORT
                        ).show()
                    }
            }
            2 -> {
                // requireContext throws IllegalStateException if the fragment is detached, unlike
                // branches 0, 1 and 4.
                Toast.makeText(
                    value
                        .requireContext(), "Like error", Toast.LENGTH_SHORT
                ).show()
            }
            3 -> {
                Toast.makeText(
                    value
                        .requireContext(), "Like error", Toast.LENGTH_SHORT
                ).show()
            }
            4 -> {
                value.context
                    ?.let { context ->
                        Toast.makeText(
                            context, "Read slide error", Toast.LENGTH_SHORT
                        )
                            .show()
                    }
            }
            5 -> {
                val state = input as StoriesStateDTO

                // The page counter advances before storyList is read, so it has already moved if a
                // null list throws below.
                value.preloadedStoriesPage++

                val newStoryUsers = ArrayList(
                    state.storyList
                        ?.map { dto ->
                            StoryUser
                                .fromDto(
                                    dto
                                )
                                .apply {
                                    // With a null currentUserId, the right side is null, so only
                                    // an entry with a null id matches.
                                    isCurrent =
                                        dto.id ==
                                                value.currentUserId?.toString()
                                }
                        }
                        ?.toMutableList()!!
                )
                // New users are appended after earlier pages, but only this page's users are
                // passed on for video preloading.
                value.preloadedStoryUsers.addAll(newStoryUsers)

                // reinit adapter
                value.preLoadVideos(
                    newStoryUsers
                )
                // The adapter receives the full accumulated list, and refresh then redraws it.
                value.pagerAdapter.stories =
                    value.preloadedStoryUsers
                value.pagerAdapter.refresh()
            }
            else -> {
                Toast.makeText(
                    value
                        .requireContext(), "load page error", Toast.LENGTH_SHORT
                ).show()
            }
        }
        // The result is always Unit, which matches the (Any?) -> Any? signature.
        return Unit
    }

}
