/*
 * Extension getters that find views of the account menu layout by id on every read. None of them
 * caches its result: each access calls findViewById on the binding's root, which searches the view
 * tree again, so a caller that touches one view several times in a pass can keep it in a local.
 * The declared type of each getter is the cast applied to the view that is found. Because every
 * return type is non-null, an id absent from the layout throws NullPointerException at the read
 * instead of yielding null. All are internal, so only code in the same Kotlin module sees them.
 */
package ru.obvirio.app.accountmenu.presentation

import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.databinding.FragmentAccountMenuBinding

/*
 * The account menu views that AccountMenuFragment reads besides the fields FragmentAccountMenuBinding
 * holds, looked up in the same layout.
 */
internal val FragmentAccountMenuBinding.constraintLayout1: ConstraintLayout get() = root.findViewById(R.id.constraintLayout1)
/**
 * Each getter's type must match the class its id has in the layout. A different view class there
 * throws ClassCastException when the getter is read, not when the layout is inflated.
 */
internal val FragmentAccountMenuBinding.constraintLayout2: ConstraintLayout get() = root.findViewById(R.id.constraintLayout2)
internal val FragmentAccountMenuBinding.constraintLayout6: ConstraintLayout get() = root.findViewById(R.id.constraintLayout6)
internal val FragmentAccountMenuBinding.constraintLayout7: ConstraintLayout get() = root.findViewById(R.id.constraintLayout7)
internal val FragmentAccountMenuBinding.fillAccountAlert: ConstraintLayout get() = root.findViewById(R.id.fillAccountAlert)
/**
 * Each read returns whatever view holds the id in the current root, so after the binding's view is
 * replaced the getter reaches the new view, not a stale one.
 */
internal val FragmentAccountMenuBinding.recyclerView: RecyclerView get() = root.findViewById(R.id.recyclerView)
/**
 * The textViewN getters are plain TextViews, except textView4.
 */
internal val FragmentAccountMenuBinding.textView1: TextView get() = root.findViewById(R.id.textView1)
internal val FragmentAccountMenuBinding.textView2: TextView get() = root.findViewById(R.id.textView2)
internal val FragmentAccountMenuBinding.textView3: TextView get() = root.findViewById(R.id.textView3)
/**
 * Typed AccountMenuItem despite its name, so the view with id textView4 must be an
 * AccountMenuItem, or reading this throws ClassCastException.
 */
internal val FragmentAccountMenuBinding.textView4: AccountMenuItem get() = root.findViewById(R.id.textView4)
internal val FragmentAccountMenuBinding.textView5: TextView get() = root.findViewById(R.id.textView5)
internal val FragmentAccountMenuBinding.textView8: TextView get() = root.findViewById(R.id.textView8)
internal val FragmentAccountMenuBinding.textView10: TextView get() = root.findViewById(R.id.textView10)
/**
 * Read as ImageView, so any ImageView subclass in the layout also passes the cast.
 */
internal val FragmentAccountMenuBinding.imageView1: ImageView get() = root.findViewById(R.id.imageView1)
internal val FragmentAccountMenuBinding.imageView2: ImageView get() = root.findViewById(R.id.imageView2)
internal val FragmentAccountMenuBinding.offersBadgeTv: TextView get() = root.findViewById(R.id.offersBadgeTv)
internal val FragmentAccountMenuBinding.fragmentAccountMenuAcivRetryUpload: ImageView get() = root.findViewById(R.id.fragmentAccountMenuAcivRetryUpload)
internal val FragmentAccountMenuBinding.fragmentAccountMenuBtnRetry: Button get() = root.findViewById(R.id.fragmentAccountMenuBtnRetry)
internal val FragmentAccountMenuBinding.fragmentAccountMenuIvAvatar: ImageView get() = root.findViewById(R.id.fragmentAccountMenuIvAvatar)
internal val FragmentAccountMenuBinding.fragmentAccountMenuProgress: ProgressBar get() = root.findViewById(R.id.fragmentAccountMenuProgress)
internal val FragmentAccountMenuBinding.fragmentAccountMenuProgressUpload: ProgressBar get() = root.findViewById(R.id.fragmentAccountMenuProgressUpload)
/**
 * Read as RelativeLayout, so replacing this container in the layout with another ViewGroup needs
 * this type changed too.
 */
internal val FragmentAccountMenuBinding.fragmentAccountMenuRlProgressContainer: RelativeLayout get() = root.findViewById(R.id.fragmentAccountMenuRlProgressContainer)
/**
 * Read as ScrollView, so the layout must hold a ScrollView or a subclass of it here; an AndroidX
 * NestedScrollView is not one and would fail the cast.
 */
internal val FragmentAccountMenuBinding.fragmentAccountMenuSvContentContainer: ScrollView get() = root.findViewById(R.id.fragmentAccountMenuSvContentContainer)
internal val FragmentAccountMenuBinding.instagramObvirio: ImageView get() = root.findViewById(R.id.instagramObvirio)
internal val FragmentAccountMenuBinding.tgObvirio: ImageView get() = root.findViewById(R.id.tgObvirio)
internal val FragmentAccountMenuBinding.sellingRules: AccountMenuItem get() = root.findViewById(R.id.sellingRules)
internal val FragmentAccountMenuBinding.gdpr: AccountMenuItem get() = root.findViewById(R.id.gdpr)
internal val FragmentAccountMenuBinding.countryAndCurrency: AccountMenuItem get() = root.findViewById(R.id.countryAndCurrency)
internal val FragmentAccountMenuBinding.settings: AccountMenuItem get() = root.findViewById(R.id.settings)
internal val FragmentAccountMenuBinding.offersItem: AccountMenuItem get() = root.findViewById(R.id.offersItem)
internal val FragmentAccountMenuBinding.myProducts: AccountMenuItem get() = root.findViewById(R.id.myProducts)
internal val FragmentAccountMenuBinding.mySales: AccountMenuItem get() = root.findViewById(R.id.mySales)
/**
 * The menuItemN getters all return AccountMenuItem. A new menu row that code reads needs a getter
 * here whose id and type match the layout.
 */
internal val FragmentAccountMenuBinding.menuItem1: AccountMenuItem get() = root.findViewById(R.id.menuItem1)
internal val FragmentAccountMenuBinding.menuItem2: AccountMenuItem get() = root.findViewById(R.id.menuItem2)
internal val FragmentAccountMenuBinding.menuItem4: AccountMenuItem get() = root.findViewById(R.id.menuItem4)
internal val FragmentAccountMenuBinding.menuItem5: AccountMenuItem get() = root.findViewById(R.id.menuItem5)
internal val FragmentAccountMenuBinding.menuItem6: AccountMenuItem get() = root.findViewById(R.id.menuItem6)
internal val FragmentAccountMenuBinding.menuItem7: AccountMenuItem get() = root.findViewById(R.id.menuItem7)
internal val FragmentAccountMenuBinding.menuItem8: AccountMenuItem get() = root.findViewById(R.id.menuItem8)
internal val FragmentAccountMenuBinding.menuItem9: AccountMenuItem get() = root.findViewById(R.id.menuItem9)
internal val FragmentAccountMenuBinding.menuItem10: AccountMenuItem get() = root.findViewById(R.id.menuItem10)
internal val FragmentAccountMenuBinding.menuItem11: AccountMenuItem get() = root.findViewById(R.id.menuItem11)
internal val FragmentAccountMenuBinding.menuItem12: AccountMenuItem get() = root.findViewById(R.id.menuItem12)
internal val FragmentAccountMenuBinding.menuItem13: AccountMenuItem get() = root.findViewById(R.id.menuItem13)
internal val FragmentAccountMenuBinding.menuItem14: AccountMenuItem get() = root.findViewById(R.id.menuItem14)
internal val FragmentAccountMenuBinding.menuItem15: AccountMenuItem get() = root.findViewById(R.id.menuItem15)
internal val FragmentAccountMenuBinding.menuItem16: AccountMenuItem get() = root.findViewById(R.id.menuItem16)
internal val FragmentAccountMenuBinding.menuItem18: AccountMenuItem get() = root.findViewById(R.id.menuItem18)
internal val FragmentAccountMenuBinding.menuItem19: AccountMenuItem get() = root.findViewById(R.id.menuItem19)
internal val FragmentAccountMenuBinding.menuItem20: AccountMenuItem get() = root.findViewById(R.id.menuItem20)
internal val FragmentAccountMenuBinding.menuItem21: AccountMenuItem get() = root.findViewById(R.id.menuItem21)
internal val FragmentAccountMenuBinding.menuItem22: AccountMenuItem get() = root.findViewById(R.id.menuItem22)
internal val FragmentAccountMenuBinding.menuItem23: AccountMenuItem get() = root.findViewById(R.id.menuItem23)
internal val FragmentAccountMenuBinding.menuItem24: AccountMenuItem get() = root.findViewById(R.id.menuItem24)
internal val FragmentAccountMenuBinding.menuItem25: AccountMenuItem get() = root.findViewById(R.id.menuItem25)
/**
 * Follows the same rule as the rest: a layout without menuItem26 makes any read of this throw.
 */
internal val FragmentAccountMenuBinding.menuItem26: AccountMenuItem get() = root.findViewById(R.id.menuItem26)
