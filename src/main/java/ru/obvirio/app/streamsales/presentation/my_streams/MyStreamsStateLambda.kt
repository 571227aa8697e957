/*
 * Builds a new View per call by inflating R.layout.fragment_collections with no parent. It then
 * sets the recycler's adapter to a ComposeViewContainerAdapter wrapping one ComposableLambdaImpl,
 * whose content is BanItemLambda or StreamsUnavailableItemLambda according to kind.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R

// kind 0 shows the ban state, any other value the unavailable state
class MyStreamsStateLambda(
    val state: MyStreamsUiState,
    val kind: Int,
) : (Context) -> View {
    override fun invoke(context: Context): View {
        return when (kind) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.fragment_collections, null
                )
                // state must be MyStreamsUiState.Ban here; any other subtype throws
                // ClassCastException before the adapter is set, leaving the inflated view unused.
                view.findViewById<RecyclerView>(R.id.recycler).adapter =
                    ComposeViewContainerAdapter(
                        ComposableLambdaImpl(
                            551372261,
                            BanItemLambda(
                                state = state as MyStreamsUiState.Ban,
                            ),
                            true
                        )
                    )
                view
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.fragment_collections, null
                )
                // Any kind other than 0, including negatives, lands here and needs state to be
                // MyStreamsUiState.StreamsUnavailable, or the cast throws ClassCastException.
                view.findViewById<RecyclerView>(R.id.recycler).adapter =
                    ComposeViewContainerAdapter(
                        ComposableLambdaImpl(
                            -1134889460,
                            StreamsUnavailableItemLambda(
                                state = state as MyStreamsUiState.StreamsUnavailable,
                            ),
                            true
                        )
                    )
                view
            }
        }

    }
}
