/*
 * Lets the user pick sizes for one category, in one size system shown as chips and the other
 * systems shown as a list. onCreate takes the activity-scoped FilterViewModel and builds a
 * SizeGridApi client. onViewCreated requests the category's sizes, and SizeGridCallback builds the
 * screen from the response. A checked chip goes through SizeGridActionListener, which narrows the
 * list through updateSizeList and writes the selection back. Open it with show, since category and
 * fromMenu come from the arguments show sets.
 */
package ru.obvirio.app.filter.presentation.screens2

import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.filter.presentation.viewholder.size.SizeGridAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvirio.app.R
import ru.obvirio.app.core.data.ErrorHandleCallAdapterFactory
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.core.presentation.AndroidApplication
import ru.obvirio.app.core.presentation.applySchedulers
import ru.obvirio.app.core.presentation.log
import ru.obvirio.app.databinding.FragmentFilterSizeGridBinding
import ru.obvirio.app.filter.presentation.FilterViewModel
import ru.obvirio.app.sizegrid.data.SizeGridApi
import ru.obvirio.app.sizegrid.presentation.SizeAdapter

class FilterSizeGridFragment : Fragment(R.layout.fragment_filter_size_grid) {

    /**
     * SizeGridCallback and SizeGridActionListener read and write the selection through this field.
     */
    lateinit var filterViewModel: FilterViewModel
    private lateinit var gridApi: SizeGridApi
    /**
     * Size values of every system except the one shown as chips, keyed by system code in response
     * order; null until the response arrives.
     */
    var otherSizes: LinkedHashMap<String, List<SizeValue>>? = null
    val binding: FragmentFilterSizeGridBinding by viewBinding(CreateMethod.BIND)
    /**
     * Every use forces it with !!, so the category argument is required.
     */
    val category: Category? by lazy { requireArguments().getParcelable<Category>("CATEGORY_KEY") }
    /**
     * Picks how the screen closes: navigate up when true, pop the fragment back stack otherwise.
     */
    private val fromMenu by lazy { requireArguments().getBoolean("FROM_MENU_KEY") }
    val sizeAdapter = SizeAdapter()
    /** The chips of the category's sizes, in the size system shown. */
    val sizeGridAdapter by lazy {
        SizeGridAdapter(binding.sizeChipGroup, SizeGridActionListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so other fragments of that activity share this instance and its
        // selection.
        filterViewModel = ViewModelProvider(requireActivity())[FilterViewModel::class.java]
        val component = AndroidApplication.component
        val gson = component.gson()
        gridApi = Retrofit.Builder()
            .baseUrl("https://marketplace.example/mobile/api/v1/")
            .client(component.okHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ErrorHandleCallAdapterFactory())
            .build()
            .create(SizeGridApi::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.resetText.isEnabled = true

        binding.resetText.setOnClickListener {
            // Clears only this category, e.g. {5:{S}, 9:{M}} with category 5 gives {5:{}, 9:{M}},
            // because the new pair replaces the entry for its key.
            filterViewModel.selectionState.value = filterViewModel.selectionState.value!!.let { selection ->
                selection.copy(sizes = selection.sizes + (category!!.id to emptySet()))
            }
            filterViewModel.buildRequest(filterViewModel.selectionState.value!!, true, true)
        }

        // Errors become Unit, so a failed request leaves the grid without chips; SizeGridCallback
        // runs inside map for its effects on this fragment.
        val sizesRequest = gridApi.getSizes(category!!.id)
            .applySchedulers()
            .map(SizeGridCallback(this))
            .onErrorReturn { Unit }
            .subscribe()
        // Disposing with the view keeps the callback from touching the binding of a destroyed
        // view.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) sizesRequest.dispose()
        })

        binding.sizeList.adapter = sizeAdapter

        // Closes without applying; sizes already written to selectionState stay there.
        binding.imageView.setOnClickListener {
            if (fromMenu) {
                findNavController().navigateUp()
            } else {
                parentFragmentManager.popBackStack()
            }
        }

        binding.frameLayout.setOnClickListener {
            filterViewModel.applySelection()
            if (fromMenu) {
                findNavController().navigateUp()
            } else {
                parentFragmentManager.popBackStack()
            }
        }

        filterViewModel.progressState.observe(viewLifecycleOwner) { state ->
            binding.progressBar.setVisible(state is FilterViewModel.ProgressState.Loading)
        }
    }

    /**
     * Keeps only the systems that have no value with this id, e.g. a check of id 12 drops the
     * system that contains 12 and lists the rest. While otherSizes is null, the list is empty.
     */
    fun updateSizeList(id: Long) {
        val list = otherSizes?.asSequence()
            ?.also { log("creating sizeList…") }
            ?.filter { entry -> entry.value.none { it.id == id } }
            ?.toList()
            ?: emptyList()
        log("SizeList created: ${list.size}")
        sizeAdapter.setItems(list)
    }

    companion object {

        /**
         * Replaces the container's content and adds a back-stack entry, which the non-menu close
         * path pops.
         */
        fun show(fm: FragmentManager, category: Category, fromMenu: Boolean) {
            fm.commit {
                replace(
                    R.id.container,
                    FilterSizeGridFragment().apply {
                        arguments = Bundle().apply {
                            putBoolean("FROM_MENU_KEY", fromMenu)
                            putParcelable("CATEGORY_KEY", category)
                        }
                    },
                    "FilterSizeGridFragment"
                )
                addToBackStack("FilterSizeGridFragment")
            }
        }
    }
}
