/*
 * Shows the avatar step of filling in an account and turns presenter states into views. events()
 * feeds the presenter a GetUser request first and then whatever is pushed into intentSubject, and
 * render() draws each State that comes back. A picked photo is compressed in onPhotoSelected and
 * stored in selectedPhoto, which takes precedence over the server avatar once the user loads.
 * render() compares each new State with the one kept in state, so toasts and follow-up requests
 * fire only when a sub-state changes.
 */
package ru.obvirio.app.addbirthdayandavatar.presentation

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.MutableLiveData

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default

import ru.obvirio.app.R
import ru.obvirio.app.accountmenu.presentation.FillAccountAdapterItem
import ru.obvirio.app.accountmenu.presentation.PopupItemClickListener
import ru.obvirio.app.accountmenu.presentation.StepsAdapter
import ru.obvirio.app.addbirthdayandavatar.di.AddBirthdayAndAvatarModule
import ru.obvirio.app.addbirthdayandavatar.di.DaggerAddBirthdayAndAvatarComponent
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.FragmentAddAvatarBinding
import ru.obvirio.app.main.presentation.PhotoSelectedListener
import app.fragmentcallbacks.SwitchClickListener

/**
 * A null accountItem means no account menu needs updating, so a successful save just goes back;
 * stepsCompleted holds zero-based indexes of finished steps.
 */
class AddAvatarFragment(val accountItem: FillAccountAdapterItem?,
                        val stepSize: Int?,
                        var stepsCompleted: ArrayList<Int>) : MVPFragment<AddBirthdayAndAvatarContract.Event, AddBirthdayAndAvatarContract.State, AddAvatarFragment.OnFragmentInteractionListener, AddBirthdayAndAvatarPresenter>(), PhotoSelectedListener {

    interface OnFragmentInteractionListener {

        fun onSkipped()
        fun onStepsFinished()

    }

    /**
     * Built in onViewCreated, so it is null before the view exists.
     */
    var popupWindow: ListPopupWindow? = null
    private var stepsAdapter: StepsAdapter? = null
    /**
     * Set after the first successful save is handled, because render runs again for every later
     * State that still carries Success.
     */
    var saved = false

    private val binding: FragmentAddAvatarBinding by viewBinding(CreateMethod.BIND)
    /**
     * Holds the compressed photo, which stays null until one is picked; render shows it instead of
     * the server avatar.
     */
    val selectedPhoto = MutableLiveData<File>()

    override fun render(state: AddBirthdayAndAvatarContract.State) {
        val getUserState = state.getUserState
        if(getUserState is AddBirthdayAndAvatarContract.State.GetUserState.Success){
            val user = getUserState.user
            val avatarPath = user.avatarPath
            // A blank server path loads nothing, which leaves the submit button as onViewCreated
            // set it.
            if(selectedPhoto.value == null
                && avatarPath != null && avatarPath.isNotBlank()){
                ImageLoader.load(binding.cameraIcon, avatarPath)
                binding.submitButton.isSelected = false
            }
            else if(selectedPhoto.value != null){
                ImageLoader.load(requireContext(), binding.cameraIcon, selectedPhoto.value!!.path)
                binding.submitButton.isSelected = false
            }
            binding.titleText.text = user.nickname
            binding.linearLayout.show()
            binding.submitButton.show()
            binding.loadingBar.hide()
        }
        else if(getUserState is AddBirthdayAndAvatarContract.State.GetUserState.Loading){
            binding.linearLayout.hide()
            binding.submitButton.hide()
            binding.loadingBar.show()
        }
        else if(getUserState is AddBirthdayAndAvatarContract.State.GetUserState.Error){
            // No user came: the spinner stops and the failure is told once.
            binding.loadingBar.hide()
            if(this.state.getUserState !is AddBirthdayAndAvatarContract.State.GetUserState.Error){
                Toast.makeText(requireContext(), R.string.profile_load_error, Toast.LENGTH_SHORT).show()
            }
        }

        val saveBirthdayAndAvatarState = state.saveBirthdayAndAvatarState
        if(saveBirthdayAndAvatarState is AddBirthdayAndAvatarContract.State.SaveBirthDayAndAvatarState.Success){
            if(accountItem != null){
                if(!saved){
                    accountItem.adapter.status = "completed"
                    // Mark step 1 as completed in the catalog menu if it isn't yet
                    if (accountItem.adapter.catalogFragment?.completedSteps?.contains(1) == false) {
                        accountItem.adapter.catalogFragment?.let {
                            it.updateSteps(it.completedSteps?.plus(1)?.toList() ?: emptyList())
                        }
                    }
                    accountItem.adapter.stepsListener.onStepsUpdated()
                    saved = true
                }
            }
            else{
                activity?.onBackPressed()
            }
        }
        else if(saveBirthdayAndAvatarState is AddBirthdayAndAvatarContract.State.SaveBirthDayAndAvatarState.Error){
            // this.state still holds the previous state here, because it is replaced only at the
            // end of this method. The toast and the GetUser request therefore come only on entering
            // Error, not on every repeated Error render.
            if(this.state.saveBirthdayAndAvatarState !is AddBirthdayAndAvatarContract.State.SaveBirthDayAndAvatarState.Error){
                Toast.makeText(requireContext(), saveBirthdayAndAvatarState.message ?: saveBirthdayAndAvatarState.fallbackMessage, Toast.LENGTH_SHORT).show()
                intentSubject.onNext(AddBirthdayAndAvatarContract.Event.GetUser)
            }
        }

        // Stored last so that the checks above still see the previous State.
        this.state = state

    }

    override fun events(): Observable<AddBirthdayAndAvatarContract.Event> {
        // The user is requested as soon as the intents are subscribed to
        return intentSubject.startWith(AddBirthdayAndAvatarContract.Event.GetUser)
    }

    /**
     * Also used by render itself to request the user again after a failed save.
     */
    val intentSubject = PublishSubject.create<AddBirthdayAndAvatarContract.Event>()

    var state = AddBirthdayAndAvatarContract.State()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection needs requireContext(), so this runs only once the fragment is attached.
        DaggerAddBirthdayAndAvatarComponent.builder()
            .applicationComponent(AndroidApplication.applicationComponent())
            .addBirthdayAndAvatarModule(AddBirthdayAndAvatarModule(requireContext()))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view-binding delegate binds to this inflated view, so binding can be read only from
        // onViewCreated on.
        return inflater.inflate(R.layout.fragment_add_avatar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.avatarView.setOnClickListener(AvatarClickListener(this, 0))

        // Recreated on each view creation, so it always anchors to the current cameraIcon.
        popupWindow = ListPopupWindow(requireContext())
        val adapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_dropdown_item_1line, listOf(getString(R.string.menu_image_upload), getString(R.string.menu_image_delete)))
        popupWindow!!.run {
            setAdapter(adapter)
            anchorView = binding.cameraIcon // The popup is anchored to this view
            // 100 dp in pixels; at a density of 2.0 this gives 200 px.
            width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, resources.displayMetrics).toInt()
            height = ListPopupWindow.WRAP_CONTENT
            setOnItemClickListener(PopupItemClickListener(adapter, this@AddAvatarFragment, 1))
        }

        // A null or zero stepSize leaves the description text and the step list empty.
        if (stepSize != null && stepSize != 0) {
            // Remaining steps: with stepSize 3 and stepsCompleted [0], the count and the text both
            // use 2.
            binding.descriptionText.text = context?.resources?.getQuantityString(R.plurals.corner_badge_label, stepSize - stepsCompleted.size, stepSize - stepsCompleted.size)

            stepsAdapter = StepsAdapter(120)
            binding.recyclerView.adapter = stepsAdapter

            val steps = ArrayList<StepsAdapter.StepWrapper>()
            for (i in 0 until stepSize)	{
                // Index 1 is always marked current; any index listed in stepsCompleted is marked
                // completed.
                steps += StepsAdapter.StepWrapper(completed = stepsCompleted.contains(i), current = i == 1)
            }
            stepsAdapter?.setSteps(steps)
        }
        binding.cameraIcon.setOnClickListener(AvatarClickListener(this, 1))
        binding.progressBar.setOnClickListener(AvatarClickListener(this, 2))

        binding.submitButton.setOnClickListener(SwitchClickListener(binding, 16, this))

        selectedPhoto.observe(viewLifecycleOwner, AvatarFilterObserver(view, binding, this, 0))
        // A selected submit button marks that no photo is shown yet; render clears it once an
        // image is loaded.
        if(selectedPhoto.value == null)
            binding.submitButton.isSelected = true
    }

    override fun onPhotoSelected(contextref: Context, path: String) {
        val old = File(path)
        // A path whose file is missing is ignored and selectedPhoto keeps its value.
        if (old.exists()) {
            GlobalScope.launch(Dispatchers.Main) {
                // Compression is a suspend call, so it runs in a coroutine; the launch is on the
                // main dispatcher because LiveData.value must be set on the main thread.
                selectedPhoto.value = Compressor.compress(contextref, old) { default() }
            }
        }
    }

    interface ConfirmListener

    companion object{

    }

}
