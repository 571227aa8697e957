// Stands in for the support-chat SDK's (ru.eltebex) permission helper: runs an action once the user
// grants the permission, explaining first when the system asks for it.
package ru.eltebex.common_gui

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** Made while [fragment] is created (it registers for the permission's result). */
class PermissionLauncher(private val fragment: Fragment, private val permission: String, private val rationale: String) {

    /** True while the dialog that explains the permission is open. */
    var h = false

    private var onGranted: (() -> Unit)? = null

    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onGranted?.invoke()
        onGranted = null
    }

    fun launch(onGranted: () -> Unit) {
        val context = fragment.requireContext()
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
            return
        }
        this.onGranted = onGranted
        if (!fragment.shouldShowRequestPermissionRationale(permission)) {
            launcher.launch(permission)
        } else if (!h) {
            h = true
            AlertDialog.Builder(context)
                .setMessage(rationale)
                .setPositiveButton("Разрешить") { _, _ -> launcher.launch(permission) }
                .setOnDismissListener { h = false }
                .show()
        }
    }
}
