/*
 * Turns a MyStreamsUiState plus an owner into either one LazyListScope item or a
 * RecyclerView-backed view, depending on kind. For kinds 0 and 1, invoke adds a single item to the
 * given scope and returns Unit. For any other kind it inflates R.layout.fragment_collections from
 * a Context and returns that View. Callers must therefore cast the Any result to match the kind
 * they constructed.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R

// kind picks the content: 0 and 1 fill a LazyColumn, any other value builds the streams view
class MyStreamsListLambda(
    val state: MyStreamsUiState,
    val owner: Any,
    val kind: Int,
) : (Any) -> Any {
    /**
     * input must be a LazyListScope when kind is 0 or 1, and a Context otherwise. owner must be a
     * MyStreamsViewModel or a ProfileStreamsScreen to match. Any other pairing fails with
     * ClassCastException.
     */
    override fun invoke(input: Any): Any {
        return when (kind) {
            // Each call adds one more item, so invoking twice on the same scope yields two items.
            0 -> {
                (input as LazyListScope).item(
                    content = ComposableLambdaImpl(
                        1831888841,
                        MyStreamsItemContent(
                            state = state,
                            viewModel = owner as MyStreamsViewModel,
                        ),
                        true
                    )
                )
                Unit
            }
            // Differs from kind 0 only in wrapping MyStreamsItemContentAlt under its own key.
            1 -> {
                (input as LazyListScope).item(
                    content = ComposableLambdaImpl(
                        -1365760566,
                        MyStreamsItemContentAlt(
                            state = state,
                            viewModel = owner as MyStreamsViewModel,
                        ),
                        true
                    ),
                )
                Unit
            }
            else -> {
                // Besides the owner cast described above, this branch also casts state to
                // MyStreamsUiState.StreamsAvailable, so any other state fails here with
                // ClassCastException.
                val view = LayoutInflater.from(input as Context).inflate(
                    R.layout.fragment_collections,
                    null
                )
                // Because it is inflated with a null parent, the view is returned unattached to
                // any hierarchy.
                view.findViewById<RecyclerView>(R.id.recycler).adapter =
                    ComposeViewContainerAdapter(
                        ComposableLambdaImpl(
                            -1002565715,
                            StreamsAvailableItemLambda(
                                state = state as MyStreamsUiState.StreamsAvailable,
                                fragment = owner as ProfileStreamsScreen,
                            ),
                            true
                        )
                    )
                view
            }
        }

    }
}
