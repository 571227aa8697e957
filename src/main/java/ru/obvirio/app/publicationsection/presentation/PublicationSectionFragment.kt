/*
 * Shows the sections in a CategoryChooser and passes the category the chooser reports as selected
 * to the host through OnFragmentInteractionListener. The presenter's state fills the chooser once,
 * on the first render that has sections, and shows a toast when loading fails. onBackPressed walks
 * the chooser's category stack back before letting the host handle back.
 */
package ru.obvirio.app.publicationsection.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.obvirio.app.R
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.databinding.FragmentPublicationSectionBinding
import ru.obvirio.app.publication.presentation.BackNavigationListener
import ru.obvirio.app.publication.presentation.CategoryChooser
import ru.obvirio.app.publication.presentation.PublicationActivity
import ru.obvirio.app.publicationsection.di.DaggerPublicationSectionComponent

/**
 * The first step of a new publication: the section (women, men, kids) and, inside it, the
 * category down to a leaf, which goes to the host.
 */
class PublicationSectionFragment : MVPFragment<PublicationSectionContract.Event, PublicationSectionContract.State,
        PublicationSectionFragment.OnFragmentInteractionListener, PublicationSectionPresenter>(), BackNavigationListener {

    interface OnFragmentInteractionListener {
        fun onCategorySelected(category: Category)
    }

    private val binding: FragmentPublicationSectionBinding by viewBinding(CreateMethod.BIND)

    private val eventsSubject = PublishSubject.create<PublicationSectionContract.Event>()

    /** Each view asks for the sections again. */
    override fun events(): Observable<PublicationSectionContract.Event> =
        eventsSubject.startWith(PublicationSectionContract.Event.GetAvailableSections)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Builds this step's component on top of the activity's shared publication component and
        // injects this fragment.
        DaggerPublicationSectionComponent.Builder().apply {
            publicationComponent = PublicationActivity.publicationComponent
        }.build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_publication_section, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(R.string.publication_section_title)
        binding.categoryChooser.setActionsListener(object : CategoryChooser.ActionsListener {
            // Search queries are ignored on this step.
            override fun onCategorySearch(query: String) = Unit

            override fun onCategorySelected(categoryRemote: Category) {
                // The chosen category goes straight to the host; this fragment keeps no choice of
                // its own.
                listener?.onCategorySelected(categoryRemote)
            }
        })
    }

    override fun render(state: PublicationSectionContract.State) {
        // The toast shows on every render while isError stays set.
        if (state.isError) context?.showToast(getString(R.string.publication_error_something_went_wrong))
        val adapter = binding.categoryChooser.adapter
        // Filled only while the chooser has no roots, so later states with sections leave the
        // chooser where the user navigated.
        if (state.sections.isNotEmpty() && adapter.rootCategories.isEmpty()) {
            adapter.rootCategories = state.sections
            adapter.categories = state.sections
            adapter.notifyDataSetChanged()
        }
    }

    /** Back leaves a category for its parent first; at the sections the host handles it. */
    override fun onBackPressed(): Boolean {
        val adapter = binding.categoryChooser.adapter
        // An empty stack means the user is at the section list, so false lets the host handle
        // back.
        if (adapter.categoryStack.empty()) return false
        adapter.navigateBack()
        return true
    }
}
