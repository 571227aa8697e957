/*
 * Produces one value on demand for the profile screens, chosen by a type code and read from the
 * owner. The owner must be a ProfileFragment for codes 0 to 10 and a ProfileStreamsScreen for any
 * other code. Codes 0 to 2 build UI objects, 3 to 7 read fragment arguments, 8 and 9 read
 * preference flags, and 10 fetches a view model. The result is returned as Any?, so each caller
 * has to cast it to the type its code yields.
 */
package ru.obvirio.app.publicprofile.presentation

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.R
import ru.obvirio.app.bargain.domain.Destination
import ru.obvirio.app.core.data.requests.FilterRequest
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.databinding.LayoutToolbarBinding
import ru.obvirio.app.filter.presentation.FilterViewModel
import ru.obvirio.app.streamsales.presentation.my_streams.ProfileStreamsScreen

class ProfileFragmentSupplier(
    private val type: Int,
    private val owner: Any
) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                // Binds the toolbar view held by the fragment's binding, so the fragment's view
                // must already be created.
                LayoutToolbarBinding.bind((owner as ProfileFragment).getBinding().toolbar)
            }
            1 -> {
                BottomSheetDialog((owner as ProfileFragment).requireContext(), R.style.BottomSheetTheme_None).apply {
                    // The layout is inflated with a null parent, so its root layout parameters
                    // from XML are not applied.
                    setContentView(LayoutInflater.from(context).inflate(R.layout.bottom_sheet_profile_field_popup, null))
                }
            }
            2 -> {
                BottomSheetDialog((owner as ProfileFragment).requireContext(), R.style.BottomSheetTheme_None).apply {
                    setContentView(R.layout.bottom_sheet_profile_information)
                    // The upgrade button gets a ProfileClickListener with code 1 and this dialog;
                    // if the view is absent, the safe call skips it.
                    findViewById<View>(R.id.bottom_getPro)?.setOnClickListener(
                        ProfileClickListener(1, this))
                    // Looks up the Material sheet container by its design_bottom_sheet id so that
                    // the sheet opens fully expanded instead of at its peek height.
                    findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let {
                        BottomSheetBehavior.from(it)?.setState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                    // Dismissing this dialog marks the first-time popup as shown through
                    // ProfileDismissListener's dialog code.
                    setOnDismissListener(ProfileDismissListener(ProfileDismissListener.dialog, this))
                }
            }
            // requireArguments throws when the fragment has no arguments; a missing user id yields
            // 0L.
            3 -> {
                (owner as ProfileFragment).requireArguments().getLong("USER_ID_KEY", 0L)
            }
            4 -> {
                // category id
                (owner as ProfileFragment).requireArguments().getLong("PROFILE.CATEGORY_ID_KEY", 0L).takeIf {
                    it != 0L
                }
            }
            5 -> {
                // selected category id's
                (owner as ProfileFragment).requireArguments().getLongArray("PROFILE.CATEGORY_SELECTED_IDS_FROM_SEARCH_KEY")?.toList()
            }
            6 -> {
                // root category
                (owner as ProfileFragment).requireArguments().getParcelable<Category>("PROFILE.ROOT_CATEGORY_KEY")
            }
            7 -> {
                // filter request
                (owner as ProfileFragment).requireArguments().getParcelable<FilterRequest>("PROFILE.FILTER_REQUEST_KEY")
            }
            8 -> {
                // isStoriesEnabled
                (owner as ProfileFragment).requireContext().preferences().getBoolean("IS_STORIES_ENABLED_KEY", false)
            }
            9 -> {
                // isStreamSalesEnabled
                (owner as ProfileFragment).requireContext().preferences().getBoolean("IS_STREAM_SALES_ENABLED_KEY", false)
            }
            // Scoped to the activity, so fragments of the same activity share this
            // FilterViewModel instance.
            10 -> {
                ViewModelProvider((owner as ProfileFragment).requireActivity()).get(FilterViewModel::class.java)
            }
            else -> {
                (owner as ProfileStreamsScreen).viewModel.navigator.navigate(Destination.Stream(null))
                // Navigation is the only effect, so this code returns Unit instead of a value.
                Unit
            }
        }
    }
}
