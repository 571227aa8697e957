/*
 * Serves as one callback with two unrelated behaviours, picked by the private variant code that
 * each public constructor fixes. The Placeable constructor gives a layout placement step that
 * slides an indicator by an animated fraction of one segment width. The view constructor gives a
 * Boolean handler that switches an empty profile section between its own-profile and other-profile
 * form, then sets the container's visibility from that Boolean. Fields are shared by both modes,
 * so their names fit only the first constructor.
 */
package ru.obvirio.app.landingnew.presentation.components.buttons

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.publicprofile.presentation.ProfileAdapter
import ru.obvirio.app.publicprofile.presentation.ProfileAdapterClickListener
import ru.obvirio.app.publicprofile.presentation.ProfileContract

class ProfileSectionUpdater private constructor(
    private val variant: Int,
    private val extra1: Any,
    private val segments: Any,
    private val secondary: Any,
    private val extra: Any,
    private val extra2: Any
) : (Any) -> Unit {

    constructor(
        extra1: Placeable,
        segments: ArrayList<*>,
        secondary: Placeable,
        extra: Placeable,
        extra2: State<Float>
    ) : this(0, extra1, segments, secondary, extra, extra2)

    constructor(
        adapter: ProfileAdapter,
        container: LinearLayout,
        actionView: TextView,
        hintView: TextView,
        titleView: TextView
    ) : this(1, adapter, hintView, container, actionView, titleView)

    override fun invoke(input: Any) {
        when (variant) {
            0 -> (input as Placeable.PlacementScope).run {
                val placeable = extra1 as Placeable

                // Integer division: a width of 300 over 3 segments gives 100, while an empty list
                // throws ArithmeticException.
                val drawX = placeable.width / (segments as ArrayList<*>).size

                // The indicator slides by the animated fraction of one segment width
                val width = (((extra2 as State<*>).value as Number).toFloat() * drawX).toInt()

                (secondary as Placeable).placeRelative(width, 0)

                (extra as Placeable).placeRelative(0, 0)

                placeable.placeRelative(0, 0)
            }
            else -> {
                val isVisible = input as Boolean
                val adapter = extra1 as ProfileAdapter
                val profileState = adapter.state.profileState
                val actionView: View = extra as TextView
                val hintView = segments as TextView
                val titleView = extra2 as TextView
                val context = adapter.context
                // Only a successful load of the viewer's own profile shows the action and hint;
                // any other state or another user's profile takes the else branch.
                if (profileState is ProfileContract.GetProfileState.Success && profileState.isMyProfile) {
                    actionView.show()
                    hintView.show()
                    titleView.text = context.getString(R.string.profile_empty_own_title)
                    actionView.setOnClickListener(ProfileAdapterClickListener(adapter, 1))
                } else {
                    hintView.hide()
                    titleView.text = context.getString(R.string.profile_empty_title)
                    actionView.hide()
                }
                (secondary as LinearLayout).setVisible(isVisible)
            }
        }
    }
}
