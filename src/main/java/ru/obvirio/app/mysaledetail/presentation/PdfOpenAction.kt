/*
 * Opens a PDF viewer for a URL that carries the account login and password as query parameters.
 * The login and password come from MainActivity's AccountManager and are URL-encoded. The viewer
 * is shown only when a password exists.
 */
package ru.obvirio.app.mysaledetail.presentation

import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.staticpages.SimplePdfViewFragment
import java.net.URLEncoder

class PdfOpenAction(val fragment: MySaleDetailFragment) : (String, String?, Boolean) -> Unit {

    override fun invoke(url: String, title: String?, withProgress: Boolean) {

        var urlStr = ""
        // The "?" is always added, so with no login the result reads like "url?&password=p".
        urlStr += "$url?"


        var am: AccountManager
        // The cast throws if the fragment has no activity or the activity is not a MainActivity.
        val activity = fragment.activity as MainActivity
        am = activity.accountManager
        if (am.login() != null) {
            val email = am.login()
            // For example, login "x@y" becomes "email=x%40y", giving "a?email=x%40y" for url "a".
            urlStr += "email=" + URLEncoder.encode(email, "UTF-8")
        }
        val password = am.password()
        if (password != null) {
            val activityNullable = fragment.activity
            if (activityNullable != null) {
                val fragmentManager = activityNullable.supportFragmentManager
                if (fragmentManager != null) {
                    // The title!! throws if a null title reaches this call.
                    SimplePdfViewFragment.show(fragmentManager, "$urlStr&password=" + URLEncoder.encode(password, "UTF-8"), title!!, withProgress)
                }
            }
        }

    }

}
