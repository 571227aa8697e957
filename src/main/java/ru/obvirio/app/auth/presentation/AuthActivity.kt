/*
 * onCreate builds an AuthComponent, publishes it in the static authComponent for the sign-in
 * screens, and injects the activity. The login button checks both fields, then calls the
 * repository on the IO scheduler and renders the result on the main thread. A success sets
 * RESULT_OK, finishes the activity and emits a login event on the shared subject. The registration
 * and reset forms are added over the content view with back-stack entries. onDestroy drops pending
 * subscriptions and clears the static component only while it is still this activity's own.
 */
package ru.obvirio.app.auth.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import ru.obvirio.app.R
import ru.obvirio.app.auth.di.AuthComponent
import ru.obvirio.app.auth.di.AuthModule
import ru.obvirio.app.auth.di.DaggerAuthComponent
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.Navigator
import ru.obvirio.app.databinding.FragmentLoginNewBinding
import ru.obvirio.app.login.domain.LogInResult
import ru.obvirio.app.passwordreset.presentation.PasswordResetFragment

/**
 * Sign-in: the login form, with registration and the password-reset request opened over it.
 * Finishes with RESULT_OK once an account is signed in.
 */
class AuthActivity : AppCompatActivity() {

    /**
     * Passed as the TYPE_KEY extra. REGISTER makes a fresh start open the registration form at
     * once.
     */
    enum class AuthType { LOGIN, REGISTER }

    lateinit var navigator: Navigator

    lateinit var accountManager: AccountManager

    /**
     * Kept apart from the static authComponent, so that onDestroy can tell whether a newer sign-in
     * screen has replaced it since.
     */
    private lateinit var ownComponent: AuthComponent

    lateinit var binding: FragmentLoginNewBinding

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = DaggerAuthComponent.builder()
            .authModule(AuthModule(this))
            .applicationComponent(AndroidApplication.appComponent())
            .build()
        ownComponent = component
        authComponent = component
        component.injectAuthActivity(this)

        binding = FragmentLoginNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.thirdHintText.setOnClickListener { logIn() }
        binding.forgotPasswordText.setOnClickListener { open(PasswordResetFragment()) }
        binding.registerText.setOnClickListener { open(registerFragment()) }
        // The savedInstanceState check stops a recreated activity from adding a second
        // registration form, since the fragment manager restores the first one.
        if (savedInstanceState == null && intent.getSerializableExtra(TYPE_KEY) == AuthType.REGISTER) {
            open(registerFragment())
        }
    }

    private fun logIn() {
        // The login is trimmed but the password is not. An empty field gets an error message, and
        // no request is sent.
        val login = binding.loginInput.text?.toString()?.trim().orEmpty()
        val password = binding.passwordInput.text?.toString().orEmpty()
        if (login.isEmpty()) {
            binding.loginInput.error = getString(R.string.this_field_is_required)
            return
        }
        if (password.isEmpty()) {
            binding.passwordInput.error = getString(R.string.this_field_is_required)
            return
        }
        binding.secondHintText.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        // The button stays disabled until render runs, so a second tap cannot start another login
        // while one is pending.
        binding.thirdHintText.isEnabled = false
        // The disposables are cleared in onDestroy, so a late answer never reaches the views of a
        // destroyed activity. No error handler is needed here, because the repository's
        // onErrorReturn turns failures into results.
        disposables.add(
            ownComponent.getAuthRepository().logIn(login, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::render)
        )
    }

    private fun render(result: LogInResult) {
        binding.progressBar.visibility = View.GONE
        binding.thirdHintText.isEnabled = true
        // A null error message falls back to the generic server error text. A ban shows its title
        // and description on two lines. Loading changes nothing beyond the two lines above.
        when (result) {
            is LogInResult.Success -> signedIn()
            is LogInResult.Error -> showError(result.message ?: getString(R.string.error_server))
            is LogInResult.BanError -> showError(result.title + "\n" + result.description)
            LogInResult.Loading -> Unit
        }
    }

    private fun showError(message: String) {
        binding.secondHintText.text = message
        binding.secondHintText.visibility = View.VISIBLE
    }

    /**
     * Tells the rest of the app (main screen, home page) once, and goes back to where sign-in was
     * asked.
     */
    fun signedIn() {
        // Returns early once finish() has run.
        if (isFinishing) return
        // The result is set before finish(), so the caller of startActivityForResult receives
        // RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
        ownComponent.getEventSubject().onNext(LogInResult.Success(accountManager.accountUserId.toString()))
    }

    /** The registration form, made by the fragment factory from its class name. */
    private fun registerFragment(): Fragment =
        supportFragmentManager.fragmentFactory.instantiate(classLoader, REGISTER_FRAGMENT)

    /**
     * Each form is added over android.R.id.content, so the login form stays in place beneath it.
     * Its back-stack entry lets back return to the login form.
     */
    private fun open(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    override fun onDestroy() {
        disposables.clear()
        // The identity check stops an older instance, destroyed after a newer one started, from
        // clearing the newer one's component.
        if (isFinishing && authComponent === ownComponent) {
            authComponent = null
        }
        super.onDestroy()
    }

    companion object {
        const val TYPE_KEY = "AUTH_TYPE"
        const val REFERRER_KEY = "AUTH_REFERRER"
        const val SOURCE_KEY = "AUTH_SOURCE"
        private const val REGISTER_FRAGMENT = "ru.obvirio.app.register.presentation.RegisterFragment"

        /** The component of the sign-in screen shown last; its screens reach the server through it. */
        @JvmStatic
        var authComponent: AuthComponent? = null

        /**
         * The type travels as a Serializable enum, which onCreate compares against REGISTER. The
         * referrer may be null.
         */
        fun createIntent(context: Context, type: AuthType, referrer: String?): Intent =
            Intent(context, AuthActivity::class.java)
                .putExtra(TYPE_KEY, type)
                .putExtra(REFERRER_KEY, referrer)

        /**
         * Starts sign-in without asking for a result, so the RESULT_OK it sets is not returned to
         * any caller.
         */
        fun start(context: Context, type: AuthType, referrer: String?) {
            context.startActivity(createIntent(context, type, referrer))
        }

        /** Opens sign-in for a result: RESULT_OK comes back under the request code once signed in. */
        fun showAuthWithReferrer(activity: Activity, type: AuthType, requestCode: Int, referrer: String?, source: Int) {
            activity.startActivityForResult(
                createIntent(activity, type, referrer).putExtra(SOURCE_KEY, source),
                requestCode
            )
        }
    }
}
