/*
 * Shows the user's nickname, avatar and birth date, lets them pick a new avatar (and a date, when
 * none is stored yet) and sends a save request. Events go out through eventSubject, and events()
 * prepends GetUser. Each incoming State goes to render, which compares it with the previously
 * rendered one kept in state, so error toasts and the reload fire only when the state first turns
 * to Error. A new avatar arrives either from the camera result in onActivityResult or from
 * MainActivity's gallery callback into onPhotoSelected. It is compressed and stored in avatarFile,
 * whose observer redraws the image; the submit button then reads avatarFile and the date picker.
 */
package ru.obvirio.app.addbirthdayandavatar.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.MutableLiveData

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import ru.obvirio.app.R
import ru.obvirio.app.addbirthdayandavatar.di.AddBirthdayAndAvatarModule
import ru.obvirio.app.addbirthdayandavatar.di.DaggerAddBirthdayAndAvatarComponent
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.MVPFragment
import ru.obvirio.app.core.presentation.gone
import ru.obvirio.app.core.presentation.visible
import ru.obvirio.app.databinding.FragmentAddBirthdayAndAvatarBinding
import ru.obvirio.app.main.presentation.MainActivity
import ru.obvirio.app.photoselector.presentation.PhotoSelectorActivity
import ru.obvirio.app.main.presentation.PhotoSelectedListener

class AddBirthdayAndAvatarFragment :
    MVPFragment<AddBirthdayAndAvatarContract.Event, AddBirthdayAndAvatarContract.State, AddBirthdayAndAvatarFragment.OnFragmentInteractionListener, AddBirthdayAndAvatarPresenter>(),
    PhotoSelectedListener {
    companion object {
        /**
         * Request code that ties the PhotoSelectorActivity launch to its result in
         * onActivityResult.
         */
        private const val CAMERA_REQUEST = 1
    }

    interface OnFragmentInteractionListener {
        fun onBackRequested()

        fun onDone()
    }

    private val title: String? = null
    private val confirmListener: ConfirmListener? = null
    private val binding: FragmentAddBirthdayAndAvatarBinding by viewBinding(CreateMethod.BIND)
    /**
     * Compressed avatar picked by the user; null until a photo is chosen, and render prefers it
     * over the user's stored avatar path.
     */
    val avatarFile = MutableLiveData<File>()
    var popupWindow: ListPopupWindow? = null
    /**
     * Last rendered state; render reads it to detect transitions into Error and replaces it only
     * at its very end.
     */
    var state: AddBirthdayAndAvatarContract.State = AddBirthdayAndAvatarContract.State()
    /**
     * A PublishSubject does not replay, so anything emitted before subscription is lost; that is
     * why events() adds the first GetUser with startWith.
     */
    val eventSubject: PublishSubject<AddBirthdayAndAvatarContract.Event> = PublishSubject.create()

    override fun render(state: AddBirthdayAndAvatarContract.State) {
        when (state.getUserState) {
            is AddBirthdayAndAvatarContract.State.GetUserState.Success -> {
                val user = state.getUserState.user
                val imagePath = user.avatarPath
                // A locally picked file wins, so reloading the user after a failed save does not
                // replace the photo the user chose.
                if (avatarFile.value == null && !imagePath.isNullOrBlank()) {
                    ImageLoader.load(binding.avatarImage, user.avatarPath)
                } else if (avatarFile.value != null) {
                    ImageLoader.loadImageFromFile(requireContext(), binding.avatarImage, avatarFile.value!!.path)
                }
                user.birthDate?.let {
                    // the birth date comes in seconds
                    val calendar: Calendar = GregorianCalendar()
                    // Seconds become milliseconds, e.g. 946684800 becomes 946684800000; widening
                    // to Long first keeps the multiplication from overflowing Int.
                    calendar.time = Date(it.toLong() * 1000)
                    binding.datePicker.init(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH),
                        null
                    )
                    // A stored birth date locks the picker, so only users without one can set it.
                    binding.datePicker.isEnabled = false
                } ?: let {
                    binding.datePicker.isEnabled = true
                }
                binding.captionText.text = user.nickname
                binding.linearLayout.visible()
                binding.relativeLayout.visible()
                binding.datePicker.visible()
                binding.titleText.visible()
                binding.submitButton.visible()
                binding.loadingBar.gone()
            }
            is AddBirthdayAndAvatarContract.State.GetUserState.Loading -> {
                binding.relativeLayout.gone()
                binding.linearLayout.gone()
                binding.datePicker.gone()
                binding.titleText.gone()
                binding.submitButton.gone()
                binding.loadingBar.visible()
            }
            is AddBirthdayAndAvatarContract.State.GetUserState.Error -> {
                // No user came: the spinner stops and the failure is told once.
                binding.loadingBar.gone()
                // this.state still holds the previous state here, so the toast shows once per
                // failure and not on every render.
                if (this.state.getUserState !is AddBirthdayAndAvatarContract.State.GetUserState.Error) {
                    Toast.makeText(requireContext(), R.string.profile_load_error, Toast.LENGTH_SHORT).show()
                }
            }
            else -> Unit
        }
        when (state.saveBirthdayAndAvatarState) {
            is AddBirthdayAndAvatarContract.State.SaveBirthDayAndAvatarState.Success -> {
                // On success the confirm listener is used if present; otherwise the screen
                // navigates back.
                confirmListener?.onConfirm() ?: run {
                    activity?.onBackPressed()
                }
            }
            is AddBirthdayAndAvatarContract.State.SaveBirthDayAndAvatarState.Error -> {
                // Re-enables the button that the click handler disabled, so the user can retry.
                binding.submitButton.isEnabled = true
                if (this.state.saveBirthdayAndAvatarState !is AddBirthdayAndAvatarContract.State.SaveBirthDayAndAvatarState.Error) {
                    Toast.makeText(
                        requireContext(),
                        state.saveBirthdayAndAvatarState.message ?: state.saveBirthdayAndAvatarState.fallbackMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                    // Reloads the user after a failed save. The guard matters because later states
                    // are copies that keep this Error, and without it every following render would
                    // toast and request again.
                    eventSubject.onNext(
                        AddBirthdayAndAvatarContract.Event.GetUser
                    )
                }
            }
            else -> Unit
        }

        // Must stay last, since both when blocks above compare against the previous state.
        this.state = state
    }

    override fun events(): Observable<AddBirthdayAndAvatarContract.Event> {
        // The user loads as soon as the stream is subscribed, with no click needed.
        return eventSubject.startWith(AddBirthdayAndAvatarContract.Event.GetUser)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before any view setup uses the injected members.
        DaggerAddBirthdayAndAvatarComponent.builder()
            .applicationComponent(AndroidApplication.appComponent())
            .addBirthdayAndAvatarModule(
                AddBirthdayAndAvatarModule(requireContext())
            )
            .build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_add_birthday_and_avatar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        super.onViewCreated(view, savedInstanceState)
        // Popup anchored to the avatar; position 0 opens the camera and any other position opens
        // the gallery.
        popupWindow = ListPopupWindow(requireContext()).let {
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                listOf(getString(R.string.camera), getString(R.string.gallery))
            )
            it.setAdapter(adapter)
            it.anchorView = binding.avatarImage
            // Converts 100 dp to pixels, e.g. 275 px at a density of 2.75.
            it.width = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                100f,
                resources.displayMetrics
            ).toInt()
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.isModal = true
            it.setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
                if (position == 0) {
                    // The camera result comes back through onActivityResult under CAMERA_REQUEST.
                    @Suppress("DEPRECATION")
                    startActivityForResult(PhotoSelectorActivity.createIntent(requireActivity() as AppCompatActivity, true, 1, 1, 1000, 1000, 90), CAMERA_REQUEST)
                } else {
                    (activity as? MainActivity)?.requestGallery(this)
                }
            })
            it
        }
        title?.let {
            binding.toolbar.title = it
        }
        binding.avatarImage.setOnClickListener { popupWindow?.show() }
        binding.progressBar.setOnClickListener { popupWindow?.show() }
        binding.submitButton.setOnClickListener {
            // Stays disabled until render sees a save Error, which blocks duplicate submits.
            it.isEnabled = false
            // The picked day at local midnight becomes epoch seconds, matching the seconds format
            // render reads. The month is zero-based in both DatePicker and GregorianCalendar, so
            // it passes through unchanged.
            eventSubject.onNext(
                AddBirthdayAndAvatarContract.Event.SaveBirthdayAndAvatar(
                    GregorianCalendar(
                        binding.datePicker.year,
                        binding.datePicker.month,
                        binding.datePicker.dayOfMonth
                    ).timeInMillis / 1000,
                    avatarFile.value?.path
                )
            )
        }
        // Bound to the view lifecycle so it stops with the view; it redraws each time a newly
        // compressed file is set.
        avatarFile.observe(viewLifecycleOwner) { file ->
            ImageLoader.loadImageFromFile(view.context, binding.avatarImage, file.path)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val photo = data?.getStringExtra("SELECTED_PHOTOS_KEY")
        // Only a successful camera result that carries a path goes on; gallery picks reach
        // onPhotoSelected directly from MainActivity.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK && photo != null) onPhotoSelected(requireContext(), photo)
    }

    override fun onPhotoSelected(contextref: Context, path: String) {
        val file = File(path)
        // A missing file is ignored silently and the current avatar stays.
        if (file.exists()) {
            // Compressor.compress suspends, so it runs in a coroutine; the assignment happens on
            // the main thread, which setting MutableLiveData.value requires.
            GlobalScope.launch(Dispatchers.Main) {
                avatarFile.value = Compressor.compress(requireContext(), file) { default() }
            }
        }
    }

    interface ConfirmListener {
        fun onConfirm()
    }
}
