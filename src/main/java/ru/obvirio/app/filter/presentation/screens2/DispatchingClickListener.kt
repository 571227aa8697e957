/*
 * Routes clicks from filter, password, photo, product, publication, profile and sale screens
 * through one View.OnClickListener, picking the behavior by an integer action id. Each instance is
 * built with a target object, an action id and an argument, and onClick casts target and argument
 * to the types that id's branch expects before calling into them. In most branches the target is a
 * fragment, adapter or binding that owns state, and the argument carries the clicked item, a
 * second binding or a callback. The class keeps no state of its own between clicks, so every
 * behavior rests on what was passed at construction.
 */
package ru.obvirio.app.filter.presentation.screens2

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.amplitude.api.Amplitude
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.otaliastudios.cameraview.controls.Flash
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.observers.LambdaObserver
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import org.json.JSONObject
import ru.obvirio.app.R
import ru.obvirio.app.auth.data.FinishResetPasswordRequest
import ru.obvirio.app.auth.presentation.AuthActivity
import ru.obvirio.app.core.data.ImageLoader
import ru.obvirio.app.core.domain.model.AdditionalSize
import ru.obvirio.app.core.domain.model.AttributeValue
import ru.obvirio.app.core.domain.model.SaleItem
import ru.obvirio.app.core.presentation.UnauthorizedInteractionListener
import ru.obvirio.app.core.presentation.gone
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.observeOnMain
import ru.obvirio.app.core.presentation.preferences
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.core.presentation.showToast
import ru.obvirio.app.counterpartedit.data.CounterpartResultMapper
import ru.obvirio.app.databinding.FragmentFilterBrandBinding
import ru.obvirio.app.databinding.FragmentFilterPriceBinding
import ru.obvirio.app.databinding.FragmentPasswordChangeBinding
import ru.obvirio.app.databinding.FragmentPasswordResetCompletionBinding
import ru.obvirio.app.databinding.FragmentPhotoCropBinding
import ru.obvirio.app.databinding.FragmentPublicationBrandBinding
import ru.obvirio.app.databinding.FragmentPublicationDefectsBinding
import ru.obvirio.app.databinding.FragmentPublicationHowToSellPagerBinding
import ru.obvirio.app.databinding.FragmentPublicationProSizeBinding
import ru.obvirio.app.databinding.StoryCameraFragmentBinding
import ru.obvirio.app.mysaledetail.presentation.MySaleDetailActions
import ru.obvirio.app.ordercomment.data.OrderCommentType
import ru.obvirio.app.ordercomment.presentation.OrderCommentFragment
import ru.obvirio.app.passwordchange.presentation.PasswordChangeContract
import ru.obvirio.app.passwordchange.presentation.PasswordChangeFragment
import ru.obvirio.app.passwordreset.presentation.PasswordResetCompleteFragment
import ru.obvirio.app.photoselector.presentation.PhotoCropFragment
import ru.obvirio.app.photoselector.presentation.StoryCameraActivity
import ru.obvirio.app.product.presentation.DescriptionAdapter
import ru.obvirio.app.product.presentation.ProductContract
import ru.obvirio.app.product.presentation.ProductFragment
import ru.obvirio.app.product.presentation.ProductFragmentSupplier
import ru.obvirio.app.publication.presentation.PublicationContract
import ru.obvirio.app.publicationbrand.presentation.BrandsAdapter
import ru.obvirio.app.publicationbrand.presentation.PublicationBrandFragment
import ru.obvirio.app.publicationcondition.presentation.SimpleBottomDialog
import ru.obvirio.app.publicationdefects.data.DefectResponse
import ru.obvirio.app.publicationdefects.presentation.PublicationDefectsAdapter
import ru.obvirio.app.publicationdefects.presentation.PublicationDefectsFragment
import ru.obvirio.app.publicationextrainfo.presentation.ActionClickListener
import ru.obvirio.app.publicationextrainfo.presentation.AttrCheckedListener
import ru.obvirio.app.publicationextrainfo.presentation.ExtraSizeAdapter
import ru.obvirio.app.publicationextrainfo.presentation.PhotoRequestListener
import ru.obvirio.app.publicationextrainfo.presentation.SwitchAttrsAdapter
import ru.obvirio.app.publicationinformation.domain.ProSizeItem
import ru.obvirio.app.publicationinformation.presentation.AttrsAdapter
import ru.obvirio.app.publicationinformation.presentation.ColorAdapter
import ru.obvirio.app.publicationinformation.presentation.PublicationProSizeFragment
import ru.obvirio.app.almevik.domain.PublicationCard
import ru.obvirio.app.almevik.presentation.PublicationCardAdapter
import ru.obvirio.app.solrario.presentation.PublicationHowToSellPagerFragment
import ru.obvirio.app.publicprofile.presentation.UserCardAdapter
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmContract
import ru.obvirio.app.sale.saleconfirm.presentation.SaleConfirmFragment
import ru.obvirio.app.sale.salesongoingandcompleted.presentation.MySaleStateAdapter
import timber.log.Timber
import app.mapping4.AvatarUploadFunction
import ru.obvirio.app.offer.data.ResultFunction

/**
 * The actionId must match the runtime types of target and argument. A mismatched pair makes the
 * cast inside the chosen branch throw ClassCastException when the view is clicked, not when the
 * listener is built.
 */
class DispatchingClickListener(
    val target: Any?,
    val actionId: Int,
    val argument: Any?
) : View.OnClickListener {

    /**
     * The unchecked casts are the ones to generic types such as ArrayList<Long> and the function
     * types in branches 0, 8, 14, 25, 26 and the else branch; erasure means these casts are not
     * checked at the cast itself.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                target as FilterAttrsFragment
                // The argument list of ids is handed to SelectionUpdater together with 0, and the
                // view model reloads its filters from that.
                target.viewModel.reloadFilters(SelectionUpdater(argument as ArrayList<Long>, 0))
            }
            1 -> {
                target as FilterBrandFragment
                // The filters are reloaded before the chips are removed, so the chip group is
                // emptied even though the reload result arrives later.
                target.filterViewModel.reloadFilters(CounterpartResultMapper(15))
                (argument as FragmentFilterBrandBinding).chipGroup.removeAllViews()
            }
            2 -> {
                target as FilterPriceFragment
                target.filterViewModel.reloadFilters(CounterpartResultMapper(21))
                (argument as FragmentFilterPriceBinding).run {
                    maxPriceInput.text?.clear()
                    minPriceInput.text?.clear()
                }
                // bindPriceFilter runs after both inputs are cleared, so it sees empty min and max
                // fields.
                target.bindPriceFilter()
            }
            3 -> {
                (target as MySaleDetailActions?)?.invoke(argument as SaleItem.Product)
            }
            4 -> {
                target as PasswordChangeFragment
                target.binding.run {
                    // Errors from the previous attempt are cleared first, so only the field found
                    // wrong on this click shows an error.
                    confirmPasswordLayout.error = null
                    newPasswordLayout.error = null
                    currentPasswordLayout.error = null
                }
                (argument as FragmentPasswordChangeBinding).run {
                    val confirmPassword = confirmPasswordInput.text
                    // The checks stop at the first failure in this order: confirm, new, current,
                    // then mismatch. With all three fields blank, only the confirm field gets an
                    // error.
                    if(confirmPassword == null || confirmPassword.isBlank())
                        confirmPasswordLayout.error = target.getText(R.string.this_field_is_required)
                    else {
                        val newPassword = newPasswordInput.text
                        if(newPassword == null || newPassword.isBlank())
                            newPasswordLayout.error = target.getText(R.string.this_field_is_required)
                        else {
                            val currentPassword = currentPasswordInput.text
                            if(currentPassword == null || currentPassword.isBlank())
                                currentPasswordLayout.error = target.getText(R.string.this_field_is_required)
                            else if(newPasswordInput.text.toString() != confirmPasswordInput.text.toString())
                                confirmPasswordLayout.error = target.getText(R.string.password_mismatch)
                            else target.eventSubject.onNext(PasswordChangeContract.Event.ChangePassword(
                                currentPasswordInput.text.toString(), newPasswordInput.text.toString()))
                        }
                    }
                }
            }
            5 -> {
                target as FragmentPasswordResetCompletionBinding
                target.run {
                    // Both inputs lose focus and the keyboard is hidden before validation, whether
                    // or not the request is sent.
                    confirmInput.clearFocus()
                    passwordInput.clearFocus()
                    (argument as PasswordResetCompleteFragment).run {
                        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                            ?.hideSoftInputFromWindow(view?.windowToken, 0)

                        // When either field is empty or the two differ, the branch ends without
                        // any message or request.
                        if(PasswordResetCompleteFragment.isFilled(confirmInput.text)
                                && PasswordResetCompleteFragment.isFilled(passwordInput.text)
                                && confirmInput.text.toString() == passwordInput.text.toString()) {
                            val request = FinishResetPasswordRequest(hash, confirmInput.text.toString(), passwordInput.text.toString())
                            // authComponent is forced non-null, so a null component throws here
                            // before any request is made. The call runs on a new thread and its
                            // result is delivered on the main thread.
                            val observable = AuthActivity.authComponent!!.authApi()
                                .finishResetPassword(request)
                                .subscribeOn(Schedulers.newThread())
                                .observeOnMain()
                            // The next value goes to ResultFunction wrapping AvatarUploadFunction
                            // for this fragment; errors use Functions.ON_ERROR_MISSING.
                            val observer = LambdaObserver(ResultFunction(5, AvatarUploadFunction(21, this)), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
                            observable.subscribe(observer)
                            // The observer is added to the fragment's disposables, so disposing
                            // that container also ends the subscription.
                            disposables.add(observer)
                        }
                    }
                }
            }
            6 -> {
                target as PhotoCropFragment
                // The crop is written under the app's internal files directory, which needs no
                // storage permission.
                val filesDir = target.requireContext().filesDir
                // The millisecond timestamp keeps names apart between crops, e.g.
                // obvirio_publication_crop_12345.jpg; two crops in the same millisecond use the
                // same file.
                val outUri = filesDir.resolve(
                    String.format("obvirio_publication_crop_%s.jpg", System.currentTimeMillis())).let(Uri::fromFile)
                (argument as FragmentPhotoCropBinding).cropView.croppedImageAsync(
                    Bitmap.CompressFormat.JPEG, target.jpegQuality, target.width, target.height,
                    if(target.width == 300 && target.height == 300)
                        CropImageView.RequestSizeOptions.RESIZE_EXACT
                    else CropImageView.RequestSizeOptions.RESIZE_INSIDE, outUri)
            }
            7 -> {
                target as StoryCameraActivity
                // cameraReady is flipped on each click and then drives both the button's selected
                // state and the flash, so the two always agree.
                target.cameraReady = !target.cameraReady
                argument as StoryCameraFragmentBinding
                argument.flashButton.setSelected(target.cameraReady)
                if(target.cameraReady) argument.cameraView.setFlash(Flash.ON)
                else argument.cameraView.setFlash(Flash.OFF)
            }
            8 -> {
                // Only the item's type string reaches the callback; the rest of the
                // DescriptionItem is dropped.
                val type = (argument as DescriptionAdapter.DescriptionItem).type
                (target as (String) -> Unit)(type)
            }
            9 -> {
                target as ProductFragment
                // The argument state's product is forced non-null, so clicking before a product is
                // loaded throws.
                target.eventSubject.onNext(ProductContract.Event.TranslateProduct((argument as ProductContract.State).product!!.productId))
            }
            10 -> {
                target as ProductFragment
                target.state.product!!.run {
                    (target.listener as ProductFragment.OnFragmentInteractionListener?)
                        ?.showSizeChart(categoryId, sizes.firstOrNull()?.id, sizeType, sizes.map { it.id }.toLongArray(), productId)
                }
                (argument as BottomSheetDialog).dismiss()
            }
            11 -> {
                target as ProductFragment
                // Both analytics events are logged before the authorization check, so unauthorized
                // clicks are counted too.
                target.trackEvent(linkedMapOf("action" to "bargain"))
                Amplitude.getInstance(null).logEvent("user_activity", JSONObject(mapOf("type" to "price_offer")))
                if(target.isUnauthorized) {
                    val listener: UnauthorizedInteractionListener? =
                        target.listener as ProductFragment.OnFragmentInteractionListener?
                    listener?.onUnauthorizedInteraction(target, false, 12, "barg")
                }
                else {
                    // == calls BigDecimal.equals, which also compares scale, so only a value equal
                    // to 5000 with scale 0 takes this branch; a null argument falls through to the
                    // next checks.
                    if((argument as BigDecimal?) == BigDecimal(5000)) {
                        target.context?.let { context ->
                            context.showToast(target.getString(R.string.maximum_price_reached_message_v2))
                        }
                    }
                    else if(target.bargainSettings == null) {
                        // The pending action is stored on the fragment before the dialog opens, so
                        // that code can run it later.
                        target.pendingAction = ProductFragmentSupplier(target, 7)
                        target.bargainDialog?.show()
                    }
                    else {
                        val pendingAction = ProductFragmentSupplier(target, 5)
                        // With no context the preferences are null, and the action then runs at
                        // once without any hint.
                        val sharedPreferences = target.context?.preferences()

                        // bargain hints are shown until the preference flag is set
                        if(sharedPreferences != null &&
                            !sharedPreferences.getBoolean("FIRST_TIME_BARGAIN_HINTS_SHOWN.PRODUCT", false))
                        {
                            // The pending action is handed to the hint so it can run after the
                            // hint; the hint dialog is shown right after.
                            target.showBargainHint(pendingAction)
                            target.bargainHintDialog?.show()
                        }
                        else pendingAction.invoke()
                    }
                }
            }
            12 -> {
                target as BrandsAdapter
                // Clicks are ignored unless the adapter allows selection.
                if(target.hasSelection) {
                    // selectedItem is set before the callback, so the listener already sees the
                    // new selection when it runs.
                    target.selectedItem = argument as BrandsAdapter.BrandAdapterItem
                    target.listener?.run {
                        onBrandSelected(argument, true)
                    }
                }
            }
            13 -> {
                target as FragmentPublicationBrandBinding
                target.run {
                    // Clearing the search resets the text, the highlight and the list to allItems,
                    // then drops the selection and hides the next button and the clear icon.
                    fragmentPublicationBrandEtSearch.setText("")
                    (argument as PublicationBrandFragment).run {
                        adapter?.run {
                            highlightText = ""
                            items = allItems
                            // notifyDataSetChanged redraws the whole list because items was
                            // swapped for a different list.
                            notifyDataSetChanged()
                        }
                        adapter?.selectedItem = null
                    }
                    fragmentPublicationBrandSpbNext.hide()
                    fragmentPublicationBrandAcivClear.gone()
                }
            }
            14 -> {
                target as SimpleBottomDialog
                target.run {
                    (argument as (Int) -> Unit)(picker.currentItemPosition)
                    dismiss()
                }
            }
            15 -> {
                target as PublicationDefectsAdapter
                val holder = argument as PublicationDefectsAdapter.DefectHolder
                // Add-button rows are dropped, and any row without a defect becomes a placeholder
                // numbered holder position + 1. Example: with the holder at position 2, each
                // placeholder gets 3. addDefect then receives that same number.
                target.listener?.onDefectsUpdated(
                    target.items
                        .filter { !it.isAddButton }
                        .map { wrapper -> wrapper.defect ?: DefectResponse(null, null, holder.bindingAdapterPosition + 1, null) })

                target.listener?.addDefect(holder.bindingAdapterPosition + 1)
            }
            16 -> {
                (target as FragmentPublicationDefectsBinding).run {
                    // A save button that is not selected makes the click do nothing; its selected
                    // state works as the enabled flag.
                    if(saveButton.isSelected) {
                        argument as PublicationDefectsFragment
                        (argument.listener as PublicationDefectsFragment.OnFragmentInteractionListener?)
                            ?.dispatchEvent(PublicationContract.Event.SaveStep4(argument.publicationId, false,
                                argument.conditionId.toInt(), argument.state?.price, argument.state?.rrpPrice, argument.state?.defects))
                    }
                }
            }
            17 -> {
                val context = v.context
                val size = argument as AdditionalSize
                target as ExtraSizeAdapter
                // The dialog view is inflated with no parent and set on the AlertDialog, which
                // supplies the window.
                val view = LayoutInflater.from(context).inflate(R.layout.dialog_publication_instruction, null)
                val alertDialog = AlertDialog.Builder(context)
                    .setView(view)
                    .create()
                val imageView = view.findViewById<ImageView>(R.id.image)
                val button = view.findViewById<View>(R.id.dismiss_button)
                val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
                // The progress bar is shown before the load starts and is handed to
                // PhotoRequestListener along with the image request.
                progressBar?.show()
                Glide.with(context)
                    .load(ImageLoader.getImageUrl(size.image))
                    .listener(PhotoRequestListener(progressBar))
                    .into(imageView)
                // The dismiss button gets ActionClickListener(0, alertDialog), bound to this
                // dialog instance.
                button.setOnClickListener(ActionClickListener(0, alertDialog))
                alertDialog.show()
            }
            18 -> {
                with(argument as SwitchAttrsAdapter.SwitchAttrHolder) {
                    (target as AttrCheckedListener)
                        .invoke(titleView.text.toString(), !switchView.isChecked)
                }
            }
            19 -> {
                (target as AttrsAdapter).run {
                    // filterKey is forced non-null, so an adapter without a key throws on click;
                    // the argument is the chosen value string.
                    listener?.onAttrSelected(filterKey!!, argument as String)
                }
            }
            20 -> {
                (target as ColorAdapter).run {
                    // Only the AttributeValue's value string is reported, under the adapter's
                    // filterKey, which is forced non-null.
                    listener?.onAttrSelected(filterKey!!, (argument as AttributeValue).value)
                }
            }
            21 -> {
                target as PublicationProSizeFragment
                with(target) {
                    // A missing sizeType falls back to proSizeInfo's own type, then to the first
                    // key of sizesByType; it stays null when both are missing.
                    if(sizeType == null) sizeType = proSizeInfo.sizeType ?: proSizeInfo.sizesByType.keys.firstOrNull()
                    sizeType?.let { sizeType ->
                        val isLast = proSizeAdapter.items.size == proSizeInfo.sizesByType.getValue(sizeType).size - 1
                        (argument as FragmentPublicationProSizeBinding).addSize
                            .let { if(isLast) it.hide() else it.show() }
                    }
                    proSizeAdapter.run {
                        // A blank ProSizeItem is always appended, even when sizeType stayed null
                        // and the button check was skipped.
                        items.add(ProSizeItem())
                        Timber.d("sizeList")
                        notifyDataSetChanged()
                    }
                }
            }
            22 -> {
                (argument as PublicationCardAdapter).onClickListener.onCardClick(target as PublicationCard)
            }
            23 -> {
                with(target as FragmentPublicationHowToSellPagerBinding) {
                    // On the last page the click acts as back, otherwise it moves one page on.
                    // Example: with count 4 and currentItem 3, onBackPressed is called. The pager
                    // adapter is forced non-null.
                    if(pager.currentItem == pager.adapter!!.count - 1)
                        (argument as PublicationHowToSellPagerFragment).activity?.onBackPressed()
                    else pager.currentItem = pager.currentItem + 1
                }
            }
            24 -> {
                target as UserCardAdapter.SearchHolder
                // The search text is cleared before the follows listener is told, so the listener
                // sees an empty field.
                target.searchEt.setText(null)
                (argument as UserCardAdapter).followsListener?.onSearchCleared()
            }
            25 -> {
                (target as (SaleItem) -> Unit).invoke(argument as SaleItem)
            }
            26 -> {
                (target as (SaleItem) -> Unit).invoke(argument as SaleItem)
            }
            27 -> {
                (target as SaleConfirmFragment).run {
                    parentFragmentManager.beginTransaction().run {
                        // The order comment fragment replaces the current one in
                        // fragment_container, given the order id, the pickup type and the comment
                        // from the Success state.
                        replace(
                            R.id.fragment_container,
                            OrderCommentFragment.newInstance(
                                orderId,
                                OrderCommentType.PICKUP_COMMENT,
                                (argument as SaleConfirmContract.State.SaleState.Success).comment
                            ),
                            "OrderCommentFragment"
                        )
                        // Adding the transaction to the back stack means back returns to the sale
                        // confirmation screen.
                        addToBackStack("OrderCommentFragment")
                        commit()
                    }
                }
            }
            28 -> {
                (target as MySaleStateAdapter).listener?.onStateClick(argument as SaleItem.State)
            }
            else -> {
                (target as (SaleItem) -> Unit).invoke(argument as SaleItem)
            }
        }
    }
}
