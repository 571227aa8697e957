/*
 * Opens the publication menu for a category. It first logs an AppsFlyer event tagged with the
 * current environment name, then replaces the fragment in root_content with a SolraRioFragment
 * that carries the category id. The transaction goes on the back stack, so Back restores the
 * previous fragment.
 */
package ru.obvirio.app.publication.presentation

import android.os.Bundle
import androidx.fragment.app.commit
import com.appsflyer.AppsFlyerLib
import ru.obvirio.app.R
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.publication.di.PerPublication
import ru.obvirio.app.solrario.presentation.SolraRioFragment
import timber.log.Timber

@PerPublication
class PublicationNavigator {

    fun openPublication(categoryId: Long, fragmentActivity: PublicationActivity) {
        val params = mapOf("environment" to Env.current().name)
        AppsFlyerLib.getInstance().logEvent(fragmentActivity, "open_publication_page", params)
        Timber.i("AppsFlyer: event=%s", "open_publication_page")
        fragmentActivity.supportFragmentManager.commit {
            replace(
                R.id.root_content,
                SolraRioFragment().apply {
                    // The id travels under the literal key CATEGORY_ID_KEY, so any reader of these
                    // arguments must use the same string.
                    arguments = Bundle().apply { putLong("CATEGORY_ID_KEY", categoryId) }
                },
                "PUBLICATION_MENU_FRAGMENT"
            )
            // Without this entry, Back would not undo the replace.
            addToBackStack("PUBLICATION_MENU_FRAGMENT")
        }
    }
}
