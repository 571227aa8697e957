/*
 * Implements Hidable and declares only an empty nested ActionsListener interface.
 */
package ru.obvirio.app.filter.presentation.viewholder.size

import androidx.compose.runtime.internal.StabilityInferred

import ru.obvirio.app.filter.presentation.viewholder.Hidable

@StabilityInferred(parameters = 0)
class SizesViewHolder : Hidable {

    interface ActionsListener {

    }
}
