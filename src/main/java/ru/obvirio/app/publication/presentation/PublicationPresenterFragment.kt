/*
 * A fragment with no layout that holds the injected PublicationPresenter; retainInstance keeps it
 * across configuration changes, so the presenter outlives activity recreation.
 */
package ru.obvirio.app.publication.presentation

import android.os.Bundle
import androidx.fragment.app.Fragment
import javax.inject.Inject

class PublicationPresenterFragment : Fragment() {

    init { retainInstance = true }

    @Inject lateinit var presenter: PublicationPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // presenter is lateinit, so reading it before this injection throws.
        PublicationActivity.getPublicationComponent().inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object
}
