/*
 * Builds the root filter screen from the activity-scoped FilterViewModel: a sort list, the filter
 * rows from filterItems, and three root-category tabs. Tapping a row pushes its FilterScreen onto
 * the view model's navigationStack and adds that filter's fragment over this one, under its class
 * name; those screens return with dismiss. Apply calls applySelection and then pops the back stack
 * up to and including TAG, which also removes any filter screen still above the menu. Two
 * observers, one on selection and one on progress, are bound to the view's lifecycle.
 */
package ru.obvirio.app.filter.presentation.screens2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.obvirio.app.R
import ru.obvirio.app.databinding.FragmentFilterMenuBinding
import ru.obvirio.app.filter.domain.Filter
import ru.obvirio.app.filter.domain.SealedMenuItem
import ru.obvirio.app.filter.presentation.FilterScreen
import ru.obvirio.app.filter.presentation.FilterViewModel
import ru.obvirio.app.filter.presentation.menu.adapter.FilterSortAdapter
import ru.obvirio.app.filter.presentation.menu.adapter.FiltersMenuAdapter

/**
 * The filters of a product list: the sort orders, a row per filter (category, brand, size,
 * condition, price, seller, the attributes) with what is picked in it, the number of products the
 * selection finds, and apply and reset. Each row opens its screen over this one.
 */
class FilterMenuFragment : Fragment(R.layout.fragment_filter_menu) {

    val binding: FragmentFilterMenuBinding by viewBinding(CreateMethod.BIND)

    /**
     * Scoped to the activity, so the menu and every filter screen it opens read and change the
     * same selection.
     */
    val filterViewModel: FilterViewModel by lazy { ViewModelProvider(requireActivity())[FilterViewModel::class.java] }

    /**
     * A sort tap replaces only the sort id and reloads with it.
     */
    val sortAdapter = FilterSortAdapter(object : FilterSortAdapter.ActionListener {
        override fun selectItem(id: Int) = filterViewModel.reloadFilters { it.copy(sort = id) }
    })

    val filtersAdapter = FiltersMenuAdapter(object : FiltersMenuAdapter.FilterInteractionListener {
        override fun infoClick(type: SealedMenuItem.InfoType) {}

        // Row taps open the row's screen through open.
        override fun menuItemClick(item: SealedMenuItem.MenuItem) = open(item)

        override fun switchItemClick(item: SealedMenuItem.SwitchItem) {}
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            sortList.layoutManager = LinearLayoutManager(requireContext())
            sortList.adapter = sortAdapter
            firstList.layoutManager = LinearLayoutManager(requireContext())
            firstList.adapter = filtersAdapter
            // Labels of the three root-category tabs that selectCategory marks.
            firstFrame.setText(R.string.woman)
            secondFrame.setText(R.string.man)
            thirdFrame.setText(R.string.categories_children)
            closeButton.setOnClickListener(FilterMenuActionClickListener(this@FilterMenuFragment, 0))
            subtitleText.setText(R.string.filter_menu_reset)
            subtitleText.setOnClickListener { filterViewModel.onReset(enableAllTypes = true) }
            applyButton.setText(R.string.filter_menu_apply)
            applyButton.setOnClickListener {
                filterViewModel.applySelection()
                // Popping inclusively by TAG removes this menu and every filter screen added above
                // it in one step.
                parentFragmentManager.popBackStack(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
        filterViewModel.selectionState.observe(viewLifecycleOwner, FilterMenuObserver(this, binding))
        filterViewModel.progressState.observe(viewLifecycleOwner, FilterMenuObserver(binding, this))
    }

    /** The filter rows, with what is picked in each. */
    fun filterItems(): List<SealedMenuItem> {
        // Requires selectionState to hold a value; the !! throws otherwise.
        val selection = filterViewModel.selectionState.value!!
        // The text for a row with nothing picked. The category, brand and condition rows use their
        // own text from FilterMenuStringProvider instead.
        val all = getString(R.string.filter_menu_all)
        // The rows appear in this order. Each value joins the picked names with joinToString's
        // default ", ". Sizes are flattened across their groups. Price shows a "from" or "to" part
        // only for a bound that is set: a lower bound alone gives just the "from" text, and no
        // bounds give the all text. A null seller list shows the all text.
        val items = mutableListOf<SealedMenuItem>(
            SealedMenuItem.MenuItem(
                getString(R.string.filter_menu_category),
                selection.categories.joinToString { it.name }.ifEmpty { FilterMenuStringProvider(this, 2).invoke() as String },
                FilterScreen.Category
            ),
            SealedMenuItem.MenuItem(
                getString(R.string.filter_menu_brand),
                filterViewModel.allBrands.filter { it.id in selection.brands }.joinToString { it.name }
                    .ifEmpty { FilterMenuStringProvider(this, 1).invoke() as String },
                FilterScreen.Brands
            ),
            SealedMenuItem.MenuItem(
                getString(R.string.filter_menu_size),
                selection.sizes.values.flatten().joinToString { it.value }.ifEmpty { all },
                FilterScreen.Sizes
            ),
            SealedMenuItem.MenuItem(
                getString(R.string.filter_menu_condition),
                selection.conditions.sorted().joinToString { conditionName(it) }
                    .ifEmpty { FilterMenuStringProvider(this, 3).invoke() as String },
                FilterScreen.Condition
            ),
            SealedMenuItem.MenuItem(
                getString(R.string.filter_menu_price),
                listOfNotNull(
                    selection.priceRange.first?.let { getString(R.string.filter_menu_price_from, it.toPlainString()) },
                    selection.priceRange.second?.let { getString(R.string.filter_menu_price_to, it.toPlainString()) }
                ).joinToString(" ").ifEmpty { all },
                FilterScreen.Price
            ),
            SealedMenuItem.MenuItem(
                getString(R.string.filter_menu_seller),
                selection.sellerTypes?.joinToString {
                    // Pro maps to the pro label; any other value maps to the simple-seller label.
                    getString(if (it == Filter.Value.Pro) R.string.pro_seller else R.string.simple_seller)
                } ?: all,
                FilterScreen.Customer
            )
        )
        // One row per attribute, in attrTree's order. Each row carries its name so that open can
        // pass it to FilterAttrsFragment.
        filterViewModel.attrTree.forEach { (name, values) ->
            items += SealedMenuItem.MenuItem(
                name,
                values.filter { it.id in selection.attributes }.joinToString { it.value }.ifEmpty { all },
                FilterScreen.Attrs,
                attributeName = name
            )
        }
        return items
    }

    /** The on/off filters; this list has none. */
    fun extraItems(): List<SealedMenuItem> = emptyList()

    /** Marks the tab of the root category. */
    fun selectCategory(id: Long) {
        // At most one tab ends up selected, and an id matching none of the three clears all of
        // them.
        binding.firstFrame.isSelected = id == 2L
        binding.secondFrame.isSelected = id == 105L
        binding.thirdFrame.isSelected = id == 188L
    }

    /**
     * 1 gives new, 2 gives excellent, and any other value, 3 or an unknown one, gives good.
     * Because the caller sorts first, conditions {3, 1} read as new, then good.
     */
    private fun conditionName(id: Int) = getString(
        when (id) {
            1 -> R.string.filter_condition_new
            2 -> R.string.filter_condition_excellent
            else -> R.string.filter_condition_good
        }
    )

    private fun open(item: SealedMenuItem.MenuItem) {
        filterViewModel.navigationStack.push(item.type)
        val screen = when (item.type) {
            FilterScreen.Category -> FilterCategoryFragment()
            FilterScreen.Brands -> FilterBrandFragment()
            // The Attrs screen needs the row's attributeName; a null name becomes an empty title.
            FilterScreen.Attrs -> FilterAttrsFragment.newInstance(item.attributeName.orEmpty())
            FilterScreen.Condition -> FilterConditionFragment()
            FilterScreen.Price -> FilterPriceFragment()
            FilterScreen.Customer -> FilterSellerFragment()
            FilterScreen.Sizes -> FilterSizeFragment()
            FilterScreen.Menu -> return
        }
        // add keeps the menu under the new screen. The class name serves as both the tag and the
        // back-stack name, and dismiss later pops it as the top entry.
        parentFragmentManager.beginTransaction()
            .add(R.id.container, screen, screen.javaClass.simpleName)
            .addToBackStack(screen.javaClass.simpleName)
            .commit()
    }

    companion object {
        const val TAG = "FilterMenuFragment"

        /** Opens the filters of the product list shown (its FilterViewModel) over it. */
        fun show(fm: FragmentManager) {
            // Added, not replaced, so the product list stays beneath. TAG is the back-stack name
            // that apply pops inclusively.
            fm.beginTransaction()
                .add(R.id.container, FilterMenuFragment(), TAG)
                .addToBackStack(TAG)
                .commit()
        }

        fun newInstance(fm: FragmentManager) = show(fm)
    }
}

/** A filter screen over the menu goes back to what is under it. */
fun Fragment.dismiss() {
    // Pops only the top back-stack entry, which for a filter screen is the entry it was added
    // with.
    parentFragmentManager.popBackStack()
}
