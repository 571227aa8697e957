package app.fragmentcallbacks

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import ru.obvirio.app.R
import ru.obvirio.app.accountaddressmenu.presentation.AddressMenuContract
import ru.obvirio.app.accountaddressmenu.presentation.AddressMenuFragment
import ru.obvirio.app.accountmenu.presentation.AccountMenuContract
import ru.obvirio.app.accountmenu.presentation.AccountMenuFragment
import ru.obvirio.app.accountmenu.presentation.AccountMenuUnauthorizedFragment
import ru.obvirio.app.accountorder.presentation.OrderDetailBottomAdapter
import ru.obvirio.app.accountorder.presentation.OrderDetailFragment
import ru.obvirio.app.accountorder.presentation.OrderStateAdapter
import ru.obvirio.app.accountorder.presentation.ResultHandler
import ru.obvirio.app.accountorders.domain.OrderItem
import ru.obvirio.app.accountorders.presentation.AccountOrdersClickListener
import ru.obvirio.app.addbirthdayandavatar.presentation.AddAvatarFragment
import ru.obvirio.app.addbirthdayandavatar.presentation.AddBirthdayAndAvatarContract
import ru.obvirio.app.addbirthdayandavatar.presentation.AddBirthdayAndAvatarFragment
import ru.obvirio.app.addbirthdayandavatar.presentation.AddBirthdayFragment
import ru.obvirio.app.address.domain.entities.AddressContext
import ru.obvirio.app.catalogmenunew.presentation.NewCatalogMenuFragment
import ru.obvirio.app.catalogmenunew.presentation.PopularBrandProductsAdapter
import ru.obvirio.app.cityselector.presentation.CitySelectorAdapter
import ru.obvirio.app.core.domain.model.AttributeValue
import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.domain.model.Category
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.BigCatalogAdapter
import ru.obvirio.app.core.presentation.CatalogRecyclerAdapter
import ru.obvirio.app.core.presentation.applySchedulers
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setChecked
import ru.obvirio.app.core.presentation.adapters.CatalogStoriesAdapter
import ru.obvirio.app.core.presentation.filters.domain.CategoryWithSizeList
import ru.obvirio.app.databinding.FragmentAddAvatarBinding
import ru.obvirio.app.databinding.FragmentAddBirthdayAndAvatarBinding
import ru.obvirio.app.databinding.FragmentAddBirthdayBinding
import ru.obvirio.app.databinding.FragmentCatalogMenuBinding
import ru.obvirio.app.databinding.FragmentOrderCommentBinding
import ru.obvirio.app.filter.domain.SealedMenuItem
import ru.obvirio.app.filter.domain.SortItem
import ru.obvirio.app.filter.domain.TopBrand
import ru.obvirio.app.filter.presentation.menu.adapter.CheckboxAdapter
import ru.obvirio.app.filter.presentation.menu.adapter.FilterAttrsAdapter
import ru.obvirio.app.filter.presentation.menu.adapter.FilterSortAdapter
import ru.obvirio.app.filter.presentation.menu.adapter.FiltersMenuAdapter
import ru.obvirio.app.filter.presentation.screens2.FilterBrandSelectListener
import ru.obvirio.app.filter.presentation.screens2.FilterSizeCategoryListener
import ru.obvirio.app.filter.presentation.viewholder.size.SizeGridAdapter
import ru.obvirio.app.ordercomment.data.OrderCommentType
import ru.obvirio.app.ordercomment.presentation.OrderCommentFragment
import ru.obvirio.app.orderfinish.presentation.OrderFinishActivity
import ru.obvirio.app.search.presentation.adapter.domain.UserItem
import ru.obvirio.app.search.presentation.holder.UserSearchHolder
import ru.obvirio.app.staticpages.SimplePdfViewFragment
import ru.obvirio.app.stories.data.Story

/**
 * Click listener shared by several screens; [type] selects the handler,
 * [target] and [payload] carry what that handler works on.
 */
class SwitchClickListener(val target: Any?, val type: Int, val payload: Any?) : View.OnClickListener {

    /**
     * Dispatches on type and casts target and payload to the pair that branch expects; a
     * mismatched pair throws ClassCastException at the cast. Any type outside 0 to 28 falls
     * through to the last branch, so a new handler needs its own number before that branch.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The counter text is disabled before the request is sent, so the field stays
                // locked while the save runs; the callbacks passed below get the same binding.
                val binding = target as FragmentOrderCommentBinding
                binding.counterText.isEnabled = false
                // Inside this block, commentType, api and orderId come from the fragment passed as
                // payload, and `this` is that fragment, which is handed to each callback.
                with(payload as OrderCommentFragment) {
                    // Each comment type calls its own save method and then subscribes with a pair
                    // of consumers: in RxJava the first takes the result and the second takes the
                    // error. Any other comment type sends nothing and leaves the counter disabled.
                    when (commentType) {
                        OrderCommentType.DELIVERY -> api.saveDeliveryComment(
                            orderId,
                            binding.commentEditText.text.toString()
                        ).applySchedulers()
                            .subscribe(
                                FunctionConsumer(3, OrderCommentCallback(binding, this, 3)),
                                FunctionConsumer(4, OrderCommentCallback(binding, this, 5))
                            )
                        OrderCommentType.PICKUP -> api.savePickupComment(
                            orderId,
                            binding.commentEditText.text.toString()
                        ).applySchedulers()
                            .subscribe(
                                FunctionConsumer(5, OrderCommentCallback(binding, this, 4)),
                                FunctionConsumer(0, OrderCommentCallback(binding, this, 0))
                            )
                        // The cart comment is saved without an order id, so only the edited text
                        // is sent.
                        OrderCommentType.CART -> api.saveCartDeliveryComment(
                            binding.commentEditText.text.toString()
                        ).applySchedulers()
                            .subscribe(
                                FunctionConsumer(1, OrderCommentCallback(binding, this, 1)),
                                FunctionConsumer(2, OrderCommentCallback(binding, this, 2))
                            )
                        else ->
                        {}
                    }
                }
            }
            1 -> {
                val activity = target as OrderFinishActivity
                activity.profile?.let {
                    // Only runs when the activity has a profile, using its id. The call runs on
                    // the io scheduler; the empty error lambda means a failure is dropped rather
                    // than passed to RxJava's global error handler.
                    activity.api.subscribe(it.id).subscribeOn(Schedulers.io()).subscribe({}, {})
                }
                (payload as BottomSheetDialog).dismiss()
            }
            2 -> {
                val adapter = target as CatalogStoriesAdapter
                // The adapter's story mode is passed along with the story; when the adapter has no
                // listener the click does nothing.
                adapter.listener?.onStoryClick(payload as Story, adapter.storyMode)
            }
            3 -> {
                val targetRes = target as UserSearchHolder.ActionListener
                targetRes.onUserClick(payload as UserItem)
            }
            4 -> {
                val targetRes = target as Snackbar
                targetRes.apply {
                    (payload as View.OnClickListener).onClick(v)
                    // Runs after the action's handler.
                    dismiss()
                }
            }
            5 -> {
                val targetRes = target as FilterBrandSelectListener
                targetRes.onBrandSelected(payload as Brand)
            }
            6 -> {
                // A top brand is turned into a plain Brand with only its id and name, so both
                // brand branches reach the same onBrandSelected callback.
                val topBrand = payload as TopBrand
                val targetRes = target as FilterBrandSelectListener
                targetRes.onBrandSelected(Brand(topBrand.id, topBrand.name))
            }
            7 -> {
                // The unchecked cast lets any one-argument function act as target; it receives
                // only the item's value, not the menu item itself.
                val targetRes = target as Function1<Any?, Unit>
                targetRes.invoke((payload as SealedMenuItem.MenuItem).value)
            }
            8 -> {
                val targetRes = target as Function1<Any?, Unit>
                targetRes.invoke((payload as SealedMenuItem.SwitchItem).value)
            }
            9 -> {
                val sizeValue = payload as SizeValue
                (target as SizeGridAdapter).apply {
                    // The adapter's selection is updated before the listener is told, so the
                    // listener already sees the new selected id.
                    selectedId = sizeValue.id
                    listener.onChecked(sizeValue.id)
                }
            }
            10 -> {
                val targetRes = target as AddressMenuFragment
                // Requests the address list for the given context by pushing an event into the
                // fragment's subject rather than calling the loader directly.
                targetRes.eventsSubject.onNext(AddressMenuContract.Event.GetAddressList(payload as AddressContext))
            }
            11 -> {
                val targetRes = target as AccountMenuFragment
                // Payload is the avatar string handed to the upload event; the fragment's actions
                // stream handles the upload.
                targetRes.actions.onNext(AccountMenuContract.Event.UploadAvatar(payload as String))
            }
            12 -> {
                (payload as AccountMenuUnauthorizedFragment).apply {
                    // The document address is built from the current base URL value plus a fixed
                    // path, so it follows whatever environment Env holds when clicked.
                    val pdfUrl = Env.baseUrl.value + "/info/pdf/pravila-prodazh.pdf"
                    // Target must be the FragmentManager that hosts the viewer; the caption is
                    // read through the unauthorized fragment's getString, so that fragment must be
                    // attached.
                    SimplePdfViewFragment.show(
                        target as FragmentManager,
                        pdfUrl,
                        getString(R.string.instruction_product_caption),
                        true
                    )
                }
            }
            13 -> {
                // A null handler makes the click a no-op.
                val targetRes = target as ResultHandler?
                targetRes?.invoke(payload as OrderItem.Product)
            }
            14 -> {
                (target as OrderStateAdapter).successHandler?.let { h ->
                    val stateItem = payload as OrderItem.State
                    with(h.fragment) {
                        with(secondaryBottomDialog.value) {
                            // Keeps only the order's products whose id is listed in this state;
                            // when productIds is null the comparison with true fails and the list
                            // is empty.
                            val products = h.orderItem.products.filter {
                                stateItem.productIds?.contains(it.productId) == true
                            }.map {
                                // A per-product description overrides the product's own one when
                                // present, looked up by key; for productId 42 the key is
                                // "description_42". Products without such a key are kept
                                // unchanged.
                                stateItem.descriptions?.get("description_${it.productId}")?.let { descr ->
                                    it.copy(description = descr)
                                }
                                    ?: it
                            }

                            // The divider is added only when the list has no decoration yet, so
                            // repeated clicks reuse one divider instead of stacking them.
                            if (binding.dialogOrderRv.itemDecorationCount == 0) binding.dialogOrderRv
                                .addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.item_divider_checkout
                                    )?.let {
                                        // If the drawable cannot be loaded, the decoration keeps
                                        // its default divider.
                                        setDrawable(it)
                                    }
                                })
                            val adapter = binding.dialogOrderRv.adapter as OrderDetailBottomAdapter
                            // The list starts with the state's title, or an empty string when it
                            // has none, followed by the filtered products, so the adapter must
                            // accept both strings and products.
                            adapter.items = listOf(stateItem.title ?: "") + products
                            adapter.notifyDataSetChanged()
                            // The sheet is set to expanded before it is shown so it opens at full
                            // height.
                            behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            show()
                        }
                    }
                }
            }
            15 -> {
                val newFragment = OrderDetailFragment().apply {
                    arguments = Bundle().apply {
                        // Only the order id is passed; OrderDetailFragment reads it back from its
                        // arguments under this key.
                        putLong("OrderDetailFragment.ORDER_ID_KEY", (payload as OrderItem).id)
                    }
                }
                (target as AccountOrdersClickListener).fragment.fragmentManager?.beginTransaction()
                    ?.replace(R.id.fragment_container, newFragment, "OrderDetailFragment")
                    ?.addToBackStack("OrderDetailFragment")
                    ?.commit()
            }
            16 -> {
                with(target as FragmentAddAvatarBinding) {

                    // A selected submit button blocks the save, so this branch sends nothing while
                    // the button is in that state.
                    if (!submitButton.isSelected) with((payload as AddAvatarFragment)) {

                        // The saved flag is reset before the state check, so it is cleared even
                        // when no event is sent.
                        saved = false

                        val model = state.getUserState
                        // The save needs a loaded user; in any other state the block returns and
                        // no event is sent.
                        if (model !is AddBirthdayAndAvatarContract.State.GetUserState.Success) return@with


                        var avatarFile: String? = null
                        selectedPhoto.value?.let {
                            avatarFile = it.path
                        }
                        // This screen saves only the avatar, so the birthday is always null; the
                        // avatar path is null when no photo is selected.
                        intentSubject.onNext(
                            AddBirthdayAndAvatarContract.Event.SaveBirthdayAndAvatar(null, avatarFile)
                        )
                    }
                }
            }
            17 -> {
                with((payload as FragmentAddBirthdayAndAvatarBinding)) {

                    (target as AddBirthdayAndAvatarFragment).apply {

                        val model = state.getUserState
                        if (model !is AddBirthdayAndAvatarContract.State.GetUserState.Success) return@apply


                        var birthdayTs: Long? = null
                        // A birthday is sent only if the user has none yet; otherwise null leaves
                        // the stored date unchanged.
                        if (model.user.birthDate == null) {
                            // The calendar keeps the current time of day and takes the picker's
                            // year, month and day (both use zero-based months); dividing by 1000
                            // gives seconds, e.g. 1700000000123 ms becomes 1700000000.
                            birthdayTs = Calendar.getInstance().apply {
                                set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
                            }.timeInMillis / 1000
                        }
                        // Reads the fragment's avatarFile property through `this`, since that name
                        // would otherwise be taken by the local value.
                        val avatarFile: String? = this.avatarFile.value?.path
                        eventSubject.onNext(
                            AddBirthdayAndAvatarContract.Event.SaveBirthdayAndAvatar(birthdayTs, avatarFile)
                        )
                    }
                }
            }
            18 -> {
                with((payload as FragmentAddBirthdayBinding)) {

                    (target as AddBirthdayFragment).apply {

                        // The saving flag is cleared before the user check, so it is reset even
                        // when the save is skipped.
                        saving = false

                        val model = state.getUserState
                        if (model !is AddBirthdayAndAvatarContract.State.GetUserState.Success) return@apply


                        var birthdayTs: Long? = null
                        // As on the combined screen, a date is sent only when the user has no
                        // birth date; otherwise the event carries null.
                        if (model.user.birthDate == null) {
                            birthdayTs = Calendar.getInstance().apply {
                                set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
                            }.timeInMillis / 1000
                        }
                        eventSubject.onNext(
                            AddBirthdayAndAvatarContract.Event.SaveBirthday(birthdayTs)
                        )
                    }
                }
            }
            19 -> {
                with(target as FragmentCatalogMenuBinding) {
                    // The onboarding block is hidden before search starts, so it no longer sits
                    // over the search view.
                    brandOnboardingLl.hide()
                }
                (payload as NewCatalogMenuFragment).initSearch()
            }
            20 -> {
                (target as PopularBrandProductsAdapter).apply {
                    // Only the item's id is passed to the product click callback.
                    onProductClick.invoke((payload as CatalogRecyclerAdapter.CatalogItem).id)
                }
            }
            21 -> {
                // The listener records the city in the history, then reports the selection.
                (target as CitySelectorAdapter).listener?.cityChosen(payload as CitySelectorAdapter.CityWrapper)
            }
            22 -> {
                (target as BigCatalogAdapter).apply {
                    // A like is reported by item id; with no click listener the click is ignored.
                    clickListener?.onLikeClick((payload as CatalogRecyclerAdapter.CatalogItem).id)
                }
            }
            23 -> {
                (target as CheckboxAdapter).apply {
                    (payload as CheckboxAdapter.Holder).imageView.setChecked(!v.isSelected)
                }
            }
            24 -> {
                val attributeValue = payload as AttributeValue
                (target as FilterAttrsAdapter.ActionListener).selectAttribute(attributeValue.id)
            }
            25 -> {
                (target as FilterSortAdapter).apply {
                    // Sort options are reported to the listener by id alone.
                    listener.selectItem((payload as SortItem).id)
                }
            }
            26 -> {
                (target as FiltersMenuAdapter).apply {
                    // Menu and switch items go to separate listener methods, so the same adapter
                    // is the target for both types.
                    listener.menuItemClick(payload as SealedMenuItem.MenuItem)
                }
            }
            27 -> {
                (target as FiltersMenuAdapter).apply {
                    listener.switchItemClick(payload as SealedMenuItem.SwitchItem)
                }
            }
            28 -> {
                val size = payload as CategoryWithSizeList.Size
                (target as FilterSizeCategoryListener).onCategorySelected(Category(size.name, size.id, null))
            }
            else -> {
                // Besides type 29, every number not matched above lands here and is treated as a
                // size title.
                val title = payload as CategoryWithSizeList.Title
                (target as FilterSizeCategoryListener).onCategorySelected(Category(title.name, title.id, null))
            }
        }
    }

}
