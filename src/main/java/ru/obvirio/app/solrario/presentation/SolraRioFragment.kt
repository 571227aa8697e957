/*
 * Shows the steps of a listing draft, which steps are done or rejected, and the publish and delete
 * controls, all redrawn from presenter states. User actions go into eventSubject, and events()
 * hands that stream to the MVPFragment base with a GetStepsInfo request for categoryId in front.
 * Each state the presenter builds comes back through render, which stores it and redraws the
 * screen. onViewCreated sets up the click handlers, and render replaces many of them for the
 * latest state. categoryId must be read in onCreate before events() subscribes, and wasInitialized
 * makes the steps-completed hand-off happen only once.
 */
package ru.obvirio.app.solrario.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import app.fragmentcallbacks.SupportChatClickListener
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import javax.inject.Inject
import ru.obvirio.app.R
import ru.obvirio.app.core.data.AccountManager
import ru.obvirio.app.core.domain.model.ProductState
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.UnauthorizedInteractionListener
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.databinding.FragmentSolraRioBinding
import ru.obvirio.app.publication.presentation.BackNavigationListener
import ru.obvirio.app.publication.presentation.PublicationActivity
import ru.obvirio.app.publication.presentation.PublicationSuccessFragment
import ru.obvirio.app.solrario.di.DaggerSolraRioComponent
import ru.obvirio.app.solrario.di.SolraRioModule
import timber.log.Timber
import ru.obvirio.app.core.presentation.showAuthorization

class SolraRioFragment : MVPFragment<SolraRioContract.Event, SolraRioContract.State, SolraRioFragment.OnFragmentInteractionListener,
        SolraRioPresenter>(), BackNavigationListener {
    /**
     * Filled by inject() in onCreate; as a lateinit field it throws if read before that.
     */
    @Inject
    lateinit var accountManager: AccountManager
    /**
     * Stays -1 until onCreate reads the arguments; render may later replace it with state.newId,
     * so later GetStepsInfo or LoadUser events carry that id.
     */
    var categoryId: Long = -1
    /**
     * Becomes true on the first state with proceedToSellerInfo and is never reset here; after
     * that, render skips the hand-off and onActivityResult sends no LoadUser.
     */
    var wasInitialized = false
    /**
     * A ReplaySubject keeps every event and replays all of them to each new subscriber, so events
     * pushed before the presenter subscribes are still delivered.
     */
    val eventSubject: ReplaySubject<SolraRioContract.Event> = ReplaySubject.create()
    /**
     * Holds the last rendered state; it is null until the first render.
     */
    var state: SolraRioContract.State? = null
    val binding by viewBinding<FragmentSolraRioBinding>(CreateMethod.BIND)

    override fun events(): Observable<SolraRioContract.Event> {
        // categoryId is read when this is called, so the call must come after onCreate has set it;
        // a call after render stored newId asks for steps of that id instead.
        // Sent to moderation while its photos upload, the draft is handed to the host instead.
        return eventSubject.filter {
            // Only a NEED_MODERATION Publish is offered to publishAfterUpload; if that returns
            // false, or the host is not a PublicationActivity, the event goes on to the presenter
            // as usual.
            !(it is SolraRioContract.Event.Publish && it.productState == ProductState.NEED_MODERATION
                    && (activity as? PublicationActivity)?.publishAfterUpload(it.id) == true)
        }.startWith(SolraRioContract.Event.GetStepsInfo(categoryId))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored, whatever the request code.
        if (resultCode != Activity.RESULT_OK) return
        // Request 11211 only reloads the user before the first proceed; once wasInitialized is
        // set, the result is dropped.
        if (requestCode == 11211 && !wasInitialized) {
            eventSubject.onNext(SolraRioContract.Event.LoadUser(categoryId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were set, and getLong returns 0 when the key
        // is missing.
        categoryId = requireArguments().getLong("CATEGORY_ID_KEY")

        // Injection happens here, before any view or event code can read accountManager.
        DaggerSolraRioComponent.Builder().apply {
            publicationComponent = PublicationActivity.getPublicationComponent()
            module = SolraRioModule(requireContext())
        }.build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_publication_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The number passed to each MenuClickListener is all that tells these actions apart;
        // render later replaces the label and description handlers.
        binding.status.setOnClickListener(MenuClickListener(this, 4))
        binding.caption.setOnClickListener(MenuClickListener(this, 5))
        binding.hint.setOnClickListener(MenuClickListener(this, 6))
        binding.counter.setOnClickListener(MenuClickListener(this, 7))
        binding.label.setOnClickListener(MenuClickListener(this, 8))
        binding.description.setOnClickListener(MenuClickListener(this, 9))
        // The image and subtitle get warning listeners that hold the binding, with ids 0 and 1.
        binding.image.setOnClickListener(SolraRioWarningListener(binding, this, 0))

        // The warning block is hidden only after WARNING_ALERT_CLOSED is stored as true; a missing
        // preference leaves it shown.
        if (activity?.preferences()?.getBoolean("WARNING_ALERT_CLOSED", false) == true)
            binding.warningAlertRl.hide()
        else
            binding.warningAlertRl.show()

        binding.panel.setOnClickListener(MenuClickListener(this, 0))
        binding.subtitle.setOnClickListener(SolraRioWarningListener(binding, this, 1))
    }

    /**
     * Undoes what the Loading publish state disabled, except description, which each caller sets
     * on its own.
     */
    fun enableActionButtons() {
        binding.status.isEnabled = true
        binding.caption.isEnabled = true
        binding.hint.isEnabled = true
        binding.counter.isEnabled = true
        binding.footer.isEnabled = true
    }

    /**
     * Back always finishes the host activity and reports the event as handled.
     */
    override fun onBackPressed(): Boolean {
        activity?.finish()
        return true
    }

    /**
     * Sections run in a fixed order and later ones override description. With all steps done, Idle
     * and DRAFT, its listener goes from action 1 to 0 and ends on 3.
     */
    override fun render(state: SolraRioContract.State) {
        this.state = state
        Timber.d("render rejectSteps: ${state.rejectSteps}")

        // The footer handler is set again on every render, whatever the state.
        binding.footer.setOnClickListener(MenuClickListener(this, 1))
        if (state.proceedToSellerInfo && !wasInitialized) {
            wasInitialized = true

            // newId replaces both the host's productId and categoryId; if it is null, both keep
            // their values.
            state.newId?.let {
                (activity as PublicationActivity).productId = it
                categoryId = it
            }

            // wasInitialized is set even when no listener is attached, so a missed hand-off is not
            // retried.
            listener?.onStepsCompleted()
        }

        if (state.isUnauthorized) {
            listener?.showAuthorization(this)
        }

        // Both flags hide the spinner; if both are set, the success block runs next and hides
        // errorFl again.
        if (state.isGetStepsInfoError) {
            binding.fragmentSolraRioLoadingPb.hide()
            binding.errorFl.show()
        }

        if (state.isGetStepsInfoSuccess) {
            binding.fragmentSolraRioLoadingPb.hide()
            binding.errorFl.hide()

            val stepsCompleted = state.stepsCompleted
            // Progress is the count of true entries, e.g. [true, true, false, true, false, false]
            // gives 3.
            val completed = stepsCompleted.count { it }
            binding.secondProgress.progress = completed

            // stepsCompleted needs at least six entries, or indexing throws
            // IndexOutOfBoundsException.
            toggleStep(stepsCompleted[0], binding.fragmentSolraRioAcivStep1, binding.fragmentSolraRioTvStep1)
            toggleStep(stepsCompleted[1], binding.fragmentSolraRioAcivStep2, binding.fragmentSolraRioTvStep2)
            toggleStep(stepsCompleted[2], binding.fragmentSolraRioAcivStep3, binding.fragmentSolraRioTvStep3)
            toggleStep(stepsCompleted[3], binding.fragmentSolraRioAcivStep4, binding.fragmentSolraRioTvStep4)
            toggleStep(stepsCompleted[4], binding.fragmentSolraRioAcivStep5, binding.fragmentSolraRioTvStep5)
            toggleStep(stepsCompleted[5], binding.fragmentSolraRioAcivStep6, binding.fragmentSolraRioTvStep6)

            // Only when every step is done does description become active with action 1; otherwise
            // it opens support chat 11.
            if (stepsCompleted.all { it }) {
                binding.description.isEnabled = true
                binding.description.isSelected = true
                binding.description.setOnClickListener(SolraRioActionListener(this, state, 1))
            } else {
                binding.description.isEnabled = false
                binding.description.isSelected = false
                binding.description.setOnClickListener(SupportChatClickListener(11))
            }

            binding.deleteButton.setOnClickListener(MenuClickListener(this, 2))
            binding.brand.text = state.brand
            activity?.title = state.leafCategory
            // isPro is nullable; null counts as not pro and leaves the counter text unchanged.
            if (state.isPro == true) {
                binding.counter.text = getString(R.string.publication_condition_pro)
            }

            binding.secondProgress.hide()
            binding.label.setOnClickListener(SolraRioActionListener(state, this))
        }

        when (val publishState = state.publishState) {
            is SolraRioContract.PublishState.Loading -> {
                // Loading disables description and the five action buttons; Idle and Error turn
                // them back on.
                binding.description.isEnabled = false
                binding.description.isSelected = false

                binding.status.isEnabled = false
                binding.caption.isEnabled = false
                binding.hint.isEnabled = false
                binding.counter.isEnabled = false
                binding.footer.isEnabled = false
            }
            is SolraRioContract.PublishState.Idle -> {
                // Repeats the steps check from above but with action 0, which replaces the action
                // 1 set when steps loaded.
                if (state.stepsCompleted.all { it }) {
                    binding.description.isEnabled = true
                    binding.description.isSelected = true
                    binding.description.setOnClickListener(SolraRioActionListener(this, state, 0))
                } else {
                    binding.description.isEnabled = false
                    binding.description.isSelected = false
                    binding.description.setOnClickListener(SupportChatClickListener(11))
                }
                enableActionButtons()
            }
            is SolraRioContract.PublishState.Error -> {
                // Error enables description even when steps are incomplete and keeps whatever
                // listener it already has.
                binding.description.isEnabled = true
                binding.description.isSelected = true
                enableActionButtons()
                context?.showToast(getString(R.string.publication_error_try_again))
            }
            is SolraRioContract.PublishState.DeleteError -> {
                // Turns the delete button back on after the Deleting state turned it off.
                context?.showToast(getString(R.string.publication_error_try_again))
                binding.deleteButton.isEnabled = true
            }
            is SolraRioContract.PublishState.Success -> {
                // When published without moderation, this fragment is replaced in root_content by
                // the success screen; otherwise the listener is told and a toast is shown.
                if (publishState.publishedWithoutModeration) {
                    parentFragmentManager
                            .beginTransaction()
                            .replace(R.id.root_content, PublicationSuccessFragment(), "PublicationSuccessFragment")
                            .commit()
                } else {
                    listener?.onPublishFailed()
                    context?.showToast(getString(R.string.publication_sent_to_moderation))
                }
            }
            is SolraRioContract.PublishState.Deleting -> {
                binding.deleteButton.isEnabled = false
            }
            is SolraRioContract.PublishState.Deleted -> {
                // Deleted leaves through the activity's own back handling rather than finish().
                activity?.onBackPressed()
            }
        }

        val rejectReason = state.rejectReason
        val rejectSteps = state.rejectSteps

        // productState is compared as a string; any other value leaves description as the earlier
        // sections set it.
        when (state.productState) {
            "DRAFT", "NEED_MODERATION" -> {
                // The text changes only when there is a non-blank reason or a non-empty step list,
                // but the listener becomes action 3 either way.
                if (!rejectReason.isNullOrBlank() || !rejectSteps.isNullOrEmpty())
                    binding.description.text = getString(R.string.publication_fix_and_send)
                binding.description.setOnClickListener(SolraRioActionListener(this, state, 3))
            }
            "PUBLISHED" -> {
                binding.description.text = getText(R.string.choose)
                binding.description.setOnClickListener(MenuClickListener(this, 3))
            }
        }

        // A blank but non-null reason still shows the reject block.
        binding.fragmentSolraRioRejectLl.setVisible(rejectReason != null)
        binding.title.text = rejectReason

        // Step numbers 2, 3 and 4 in rejectSteps each turn on one reject marker; a null list hides
        // all three.
        binding.fragmentSolraRioIvPhotosReject.setVisible(rejectSteps != null && rejectSteps.contains(2))
        binding.fragmentSolraRioIvDescriptionReject.setVisible(rejectSteps != null && rejectSteps.contains(3))
        binding.fragmentSolraRioIvConditionAndPriceReject.setVisible(rejectSteps != null && rejectSteps.contains(4))
    }

    /**
     * Implemented by the host; render calls onStepsCompleted, onPublishFailed and
     * showAuthorization on it.
     */
    interface OnFragmentInteractionListener : UnauthorizedInteractionListener {
        fun onEditRequested()
        fun onStepsCompleted()
        fun onPublicationUpdated()
        fun onLoginRequired()
        fun onPreviewRequested()
        fun onPublishFailed()
        fun onStepsChanged(stepsCompleted: Boolean?)
    }

    companion object {
        // A completed step shows its icon instead of its text
        @JvmStatic
        fun toggleStep(isCompleted: Boolean, icon: AppCompatImageView, container: TextView) {
            if (isCompleted) {
                container.hide()
                icon.show()
            } else {
                icon.hide()
                container.show()
            }
        }
    }
}
