/*
 * Builds the pages of the profile completion pager and passes each page the page count and the
 * steps already done. FragmentStatePagerAdapter creates pages on demand and keeps only the current
 * one resumed. The adapter keeps the last avatar and catalog pages it created in public fields.
 */
package ru.obvirio.app.accountmenu.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ru.obvirio.app.addbirthdayandavatar.presentation.AddAvatarFragment
import ru.obvirio.app.addbirthdayandavatar.presentation.AddBirthdayFragment
import ru.obvirio.app.catalogmenunew.presentation.NewCatalogMenuFragment
import ru.obvirio.app.core.domain.model.Category

/**
 * Pages of the profile completion pager: birthday, avatar and, with brands, the brands to follow.
 * A page that finishes its step tells [stepsListener], which moves the pager on.
 */
class FillAccountAdapter(
    fragmentManager: FragmentManager,
    val gender: String,
    val birthday: String?,
    val avatar: String?,
    val subscribedBrandsCount: Int?,
    val withBrands: Boolean,
    val onNextClicked: FillAccountAdapterListener
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    interface FillAccountAdapterListener {
        fun onNextClicked()
    }

    interface StepsListener {
        fun onStepsUpdated()
    }

    var status: String = ""

    var catalogFragment: NewCatalogMenuFragment? = null

    val stepsListener = object : StepsListener {
        // Forwards a finished step straight to onNextClicked; the adapter keeps no step state of
        // its own.
        override fun onStepsUpdated() = onNextClicked.onNextClicked()
    }

    var addAvatarFragment: AddAvatarFragment? = null

    /**
     * Rebuilt on every read from the constructor values. A non-blank birthday, a null avatar and 3
     * followed brands give [0, 2].
     */
    private val completed: ArrayList<Int>
        get() = arrayListOf<Int>().apply {
            if (!birthday.isNullOrBlank()) add(0)
            if (!avatar.isNullOrBlank()) add(1)
            if ((subscribedBrandsCount ?: 0) > 0) add(2)
        }

    override fun getCount(): Int = if (withBrands) 3 else 2

    /**
     * Position 2, the catalog page, is reached only when withBrands makes the count 3.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> AddBirthdayFragment(FillAccountAdapterItem(this), count, completed)
        1 -> AddAvatarFragment(FillAccountAdapterItem(this), count, completed).also { addAvatarFragment = it }
        else -> NewCatalogMenuFragment.newInstance(
            0, "", true, Category("", 0, null), true, count, completed
        ).also { catalogFragment = it }
    }
}
