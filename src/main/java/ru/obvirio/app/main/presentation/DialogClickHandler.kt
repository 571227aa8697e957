/*
 * Handles a dialog button press in one of two ways chosen by kind, ignoring which button was
 * pressed. Kind 0 opens the Uri in data through the activity's deep-link router, then processes it
 * in the application address context. Any other kind stores a closed flag in app preferences and
 * hides the commission explanation view in the binding given as data.
 */
package ru.obvirio.app.main.presentation

import android.content.DialogInterface
import android.net.Uri
import ru.obvirio.app.address.domain.entities.AddressContext
import ru.obvirio.app.core.presentation.appPreferences
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.databinding.FragmentPublicationConditionBinding
import ru.obvirio.app.publicationcondition.presentation.PublicationConditionFragment

class DialogClickHandler(target: Any, kind: Int, data: Any) : DialogInterface.OnClickListener {
    val target = target
    val kind = kind
    val data = data

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val model: MainActivity = target as MainActivity
                model.viewModel.deepLinkRouter.open(data as Uri)
                model.handleDeepLink(AddressContext.APPLICATION)
            }
            else -> {
                val context = (target as PublicationConditionFragment).requireContext()
                val editor = context.appPreferences.edit()
                editor.putBoolean("COMMISSION_EXPLANATION_CLOSED_KEY", true)
                // The flag changes in memory at once, and apply writes it to disk in the
                // background.
                editor.apply()
                (data as FragmentPublicationConditionBinding).commissionExplanation?.let { it.hide() }
            }
        }
    }
}
