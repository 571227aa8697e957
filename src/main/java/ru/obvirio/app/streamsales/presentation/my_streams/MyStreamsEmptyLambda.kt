/*
 * Builds a new View on each call by inflating R.layout.fragment_collections and giving its
 * recycler a ComposeViewContainerAdapter. kind is fixed by whichever constructor ran, and it
 * chooses whether the adapter wraps a new ComposableLambdaImpl around EmptyItemLambda or uses
 * emptyStateLambda.
 */
package ru.obvirio.app.streamsales.presentation.my_streams

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R

class MyStreamsEmptyLambda : (Context) -> View {
    val kind: Int

    /**
     * Only the no-argument constructor yields kind 1, which takes the else branch of invoke.
     */
    constructor() {
        kind = 1
    }

    /**
     * The Unit argument only selects this overload; its value is never read.
     */
    constructor(unit: Unit) {
        kind = 0
    }

    override fun invoke(context: Context): View {
        return when (kind) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.fragment_collections, null
                )
                view.findViewById<RecyclerView>(R.id.recycler).adapter =
                    ComposeViewContainerAdapter(
                        ComposableLambdaImpl(1834070461, EmptyItemLambda(), true)
                    )
                view
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(
                    R.layout.fragment_collections, null
                )
                view.findViewById<RecyclerView>(R.id.recycler).adapter =
                    ComposeViewContainerAdapter(emptyStateLambda)
                view
            }
        }

    }
}
