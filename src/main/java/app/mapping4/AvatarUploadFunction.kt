package app.mapping4

import ru.obvirio.app.R
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.passwordreset.presentation.PasswordResetCompleteFragment

/** A callback chosen by kind; 21: the new password is set, so the reset screen says so and closes. */
class AvatarUploadFunction(val kind: Int, val target: Any?) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val fragment = target as PasswordResetCompleteFragment
        fragment.context?.showToast(fragment.getString(R.string.password_change_success))
        fragment.activity?.onBackPressed()
        return Unit
    }
}
