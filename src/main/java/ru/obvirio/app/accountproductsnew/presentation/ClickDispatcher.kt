/*
 * Routes a view click to one of twelve branches chosen by the integer type given at construction,
 * so a single listener class serves rejection dialogs, catalog likes, brand chips, cart adds, ban
 * notices, defect photos, size pickers, story filters, stickers and audio messages. The three
 * untyped constructor values carry everything a branch needs, and each branch casts them to the
 * types it expects, so a mismatch only throws ClassCastException when the click happens. The class
 * keeps no state of its own; every branch reads and mutates the fragments, adapters and holders
 * passed in, and the same arguments give the same behaviour on repeated clicks.
 */
package ru.obvirio.app.accountproductsnew.presentation

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.facebook.appevents.AppEventsLogger
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.ChipGroup

import java.math.BigDecimal

import ru.obvirio.app.R
import ru.obvirio.app.analytics.model.AnalyticsEvent
import ru.obvirio.app.ban.data.BanResponse
import ru.obvirio.app.core.data.responses.NewProductRemote
import ru.obvirio.app.core.domain.model.AdditionalSizeValue
import ru.obvirio.app.core.domain.model.Brand
import ru.obvirio.app.core.domain.model.SizeValue
import ru.obvirio.app.core.presentation.CatalogRecyclerAdapter
import ru.obvirio.app.core.presentation.applySchedulers
import ru.obvirio.app.core.presentation.gone
import ru.obvirio.app.core.presentation.findIndex
import ru.obvirio.app.core.presentation.log
import ru.obvirio.app.core.presentation.visible
import ru.obvirio.app.databinding.DialogPublicationSizeOneBinding
import ru.obvirio.app.databinding.FragmentSizeGridBinding
import ru.obvirio.app.filter.presentation.screens2.BrandSelectionTransform
import ru.obvirio.app.filter.presentation.screens2.FilterBrandFragment
import ru.obvirio.app.motionviews.widget.entity.BackgroundEntity
import ru.obvirio.app.offer.presentation.OfferContract
import ru.obvirio.app.offer.presentation.OfferDetails
import ru.obvirio.app.offer.presentation.OfferFragment
import ru.obvirio.app.product.presentation.ProductFragment
import ru.obvirio.app.publication.presentation.PublicationContract
import ru.obvirio.app.publicationdefects.data.DefectResponse
import ru.obvirio.app.publicationdefects.presentation.PublicationDefectsAdapter
import ru.obvirio.app.publicationextrainfo.presentation.PublicationExtraInfoFragment
import ru.obvirio.app.publicationinformation.domain.ProSizeItem
import ru.obvirio.app.publicationinformation.presentation.PublicationInformationFragment
import ru.obvirio.app.sale.saleagentdetail.presentation.SelectedSizeClickListener
import ru.obvirio.app.sizegrid.presentation.SizeGridFragment
import ru.obvirio.app.storypublication.presentation.FilterMenuAdapter
import ru.obvirio.app.storypublication.presentation.StickersAdapter
import ru.eltebex.chat_gui.chat.MediaPlayerAdapter
import ru.eltebex.chat_gui.chat.messages.adapters.MessagesAdapter
import ru.eltebex.common_gui.b

/**
 * Click listener shared by several screens; [type] selects which handler runs.
 */
class ClickDispatcher(
    val target: Any?,
    val source: Any?,
    val data: Any?,
    val type: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Values 0 to 10 each have their own branch, and any other value, negative ones included,
        // falls through to the audio-message branch at the end.
        when (type) {
            0 -> {
                val btn = target as AccountProductsNewAdapter.DefaultHolder.RejectHolder
                // The generic localized reason is fetched up front so it can stand in when the
                // item carries no custom comment.
                val text: String = btn.itemView.context.getString(R.string.dialog_reject_other_reason)
                (source as AdapterCallbacks?)?.run {
                    val item = data as NewProductRemote
                    // A missing rejectReason and a missing otherComment both fall back to the
                    // generic text, so the dialog never shows an empty message.
                    val message = item.rejectReason?.otherComment ?: text
                    // The lazy dialog is created on first access and then reused, so only its
                    // message text changes between clicks.
                    fragment.dialog_reject.value.apply {
                        findViewById<TextView>(R.id.message)?.text = message
                        show()
                    }
                }
            }
            1 -> {
                val adapter = target as CatalogRecyclerAdapter
                val item = source as CatalogRecyclerAdapter.CatalogItem
                // The analytics event is sent before the like state changes, so it fires on both
                // like and unlike clicks; the call is skipped when no sender is set.
                adapter.analyticsSender?.send(
                    AnalyticsEvent(
                        "click", mapOf(
                            "page" to "catalog_category_products",
                            "id_chapter" to item.page,
                            "item" to "wishlist",
                            "id_item" to item.id,
                            "index" to item.index
                        )
                    )
                )
                val vh = data as CatalogRecyclerAdapter.CatalogHolder
                // The holder's current liked flag picks the direction: a liked item drops to
                // likesCount minus one (5 becomes 4) and reports onLikeClick, otherwise it rises
                // to likesCount plus one and reports onPriceClick.
                if (vh.liked) adapter.clickListener?.also {
                    vh.updateLikes(item.likesCount - 1, false)
                    it.onLikeClick(item.id)
                }
                else adapter.clickListener?.also {
                    // An unparseable price string such as "abc" becomes zero, while "1990.50"
                    // becomes the BigDecimal 1990.50.
                    val price = item.price.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    // The count is updated on the holder at once, before the listener call, so the
                    // UI reflects the click without waiting for a response.
                    vh.updateLikes(item.likesCount + 1, true)
                    it.onPriceClick(
                        item.id,
                        price
                    )
                }
            }
            2 -> {
                val fragment = target as FilterBrandFragment
                // The selection change is pushed to the view model first, and the brand's chip is
                // then removed from the selected-brands group by hand.
                with(fragment) { filterViewModel.onSelectionChanged(BrandSelectionTransform(data as Brand, 0)) }
                fragment.binding.selectedBrands.removeView(source as View)
            }
            3 -> {
                val fragment = target as OfferFragment
                // The add-to-cart event goes out on the fragment's subject first; the analytics
                // logging and listener callback below run after it regardless of its outcome.
                fragment.eventSubject.onNext(
                    OfferContract.Event.AddToCart(
                        productId = (source as OfferDetails.Product).id,
                        sizeId = (source as OfferDetails.Product).size.id
                    )
                )
                val bundle = Bundle()
                bundle.putString("fb_currency", "RUB")
                bundle.putString("fb_content_type", "product")
                // The content id sent is the product id.
                bundle.putString("fb_content_id", (source as OfferDetails.Product).id.toString())
                val fbLogger = AppEventsLogger.newLogger(fragment.context)
                // The event value is the BigDecimal passed as data, turned into a double for the
                // SDK, and flush sends the queued events at once instead of waiting for a batch.
                fbLogger.logEvent("FBSDKAppEventNameAddedToCart", (data as BigDecimal).toDouble(), bundle)
                fbLogger.flush()
                (fragment.listener as OfferFragment.OnFragmentInteractionListener?)?.onAddedToCart()
            }
            4 -> {
                val fragment = target as ProductFragment
                val place = source as String
                val ban = data as BanResponse
                try {
                    // The bottom sheet is stored on the fragment so it can be reached later; it is
                    // rebuilt on every click.
                    fragment.banDialog = BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialogTheme).apply {
                        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_product_ban, null))
                    }
                    val prefix = fragment.requireContext().getString(R.string.product_caution)
                    val spanned = SpannableStringBuilder("$prefix ${fragment.requireContext().getString(R.string.product_ban_place, place)}")
                    // The colour span starts right after the prefix, so only the space and the
                    // place text are tinted; with a prefix of length 8 the span covers index 8 to
                    // the end.
                    spanned.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(fragment.requireContext(), R.color.main_newblack)
                        ),
                        prefix.length,
                        spanned.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    fragment.banDialog?.findViewById<TextView>(R.id.tv_product_ban_place_name)?.text = spanned
                    // The description is inserted through a format string, so the red span is
                    // counted back from the end to cover the description plus two characters
                    // before it.
                    val comment = fragment.requireContext().getString(R.string.test_ban_comment, ban.description)
                    val spanned1 = SpannableStringBuilder(comment)
                    spanned1.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(fragment.requireContext(), R.color.main_red)
                        ),
                        spanned1.length - (ban.description?.length ?: 0) - 2,
                        spanned1.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    fragment.banDialog?.findViewById<TextView>(R.id.message)?.text = spanned1
                    fragment.banDialog?.show()
                } catch (ignored: Exception) { }
            }
            5 -> {
                val adapter = target as PublicationDefectsAdapter
                adapter.listener?.also { listener ->
                    val defect = (source as PublicationDefectsAdapter.DefectWrapper).defect
                    val defectId = defect?.id
                    val defectNum = defect?.number
                    val fragment = listener.fragment
                    // The server deletion is only requested when the defect has an id, and its
                    // result is ignored apart from printing errors; the local list below changes
                    // whether or not the request succeeds.
                    defectId?.let { id ->
                        fragment.api.deleteDefectImage(fragment.publicationId, id.toLong())
                            .applySchedulers()
                            .subscribe({

                            }, { error ->
                                error.printStackTrace()
                            })
                    }
                    val defectsAdapter = fragment.defectsAdapter
                    if (defectsAdapter != null && defectNum != null) {
                        // The wrapper is found by its defect number rather than by adapter
                        // position, so numbers must stay unique within the list.
                        val position = defectsAdapter.items.indexOfFirst { it.defect?.number == defectNum }
                        defectsAdapter.items.removeAt(position)
                        // Renumber the defects that followed the removed one
                        for (index in position until defectsAdapter.items.size - 1) {
                            // Each remaining wrapper with a number in the loop's range is shifted
                            // down by one so the numbering stays contiguous after the removal.
                            if (defectsAdapter.items[index].defect?.number != null) {
                                defectsAdapter.items[index].defect?.number = defectsAdapter.items[index].defect?.number!! - 1
                            }
                        }
                        // A single remaining item means no defects are left, so an empty defect
                        // numbered 1 is put back at the front, the limit is cleared and the add
                        // button is deactivated.
                        if (defectsAdapter.items.size == 1) {
                            defectsAdapter.items.add(0, PublicationDefectsAdapter.DefectWrapper(DefectResponse(null, null, 1, null)))
                            defectsAdapter.isLimitReached = false
                            defectsAdapter.items.firstOrNull { it.isAddButton }?.isActive = false
                        }
                        // Every wrapper that is not the add button must carry a defect here,
                        // because the double-bang throws on a null one.
                        defectsAdapter.listener?.onDefectsChanged(
                            defectsAdapter.items.filter { !it.isAddButton }.map { it.defect!! }
                        )
                        defectsAdapter.notifyDataSetChanged()
                    }
                }
                (data as PublicationDefectsAdapter.DefectHolder).uploadedPhoto.setImageDrawable(null)
            }
            6 -> {
                val fragment = target as PublicationExtraInfoFragment
                // Before switching sizes, the values entered for the previously selected size are
                // saved; null values are dropped, so entries (3, "42") and (4, null) give the map
                // {3: "42"}.
                val sizeById = fragment.extraSizeAdapter?.currentValues()
                    ?.filter { it.value != null }
                    ?.map { Pair(it.id, it.value!!) }
                    ?.toMap()
                val list = fragment.extraSizes?.map {
                    if (it.sizeValue?.id == fragment.selectedSizeId) {
                        // Only the entry whose size id matches the old selection receives the
                        // saved map; all other entries are kept unchanged.
                        it.copy(additionalSizes = sizeById)
                    } else it
                }
                fragment.extraSizes = list
                (source as ChipGroup).apply {
                    // The highlight only moves when the clicked view belongs to this group,
                    // leaving exactly the clicked chip selected.
                    if(indexOfChild(view) != -1){
                        for ( i in 0 until childCount) {
                            getChildAt(i).isSelected = false
                            view.isSelected = true
                        }
                    }
                }
                // The new selection is stored before the adapter is refilled, so the lookup below
                // reads the values saved for the newly clicked size.
                fragment.selectedSizeId = (data as SizeValue).id
                fragment.extraSizeAdapter?.update(
                    fragment.extraSizes
                        ?.firstOrNull { it.sizeValue?.id == fragment.selectedSizeId }
                        ?.additionalSizes
                        ?.map { AdditionalSizeValue(it.key.toLong(), it.value) },
                    fragment.state!!.additionalSizeTypes!!
                )
            }
            7 -> {
                val binding: DialogPublicationSizeOneBinding = target as DialogPublicationSizeOneBinding
                // Both pickers are read by their current positions, and the chosen entries are
                // compared as strings against size type names and size names.
                val sizeOneSelected = binding.sizeValuePicker.data[binding.sizeValuePicker.currentItemPosition].toString()
                val sizeTwoSelected = binding.sizeTypePicker.data[binding.sizeTypePicker.currentItemPosition].toString()
                val fragment = source as PublicationInformationFragment
                // The type name chosen in the second picker is turned into its id, which then
                // selects the list of sizes searched by name.
                val selectedSizeTwoId = fragment.sizeTypeIds!![sizeTwoSelected]
                val state = fragment.state
                val sizeOne = state.sizesByType[selectedSizeTwoId]?.firstOrNull { sizeOneSelected == it.name }
                // A matching size becomes a one-element list with a count of 1, and no match sends
                // null instead of an empty list.
                val list = sizeOne?.let { listOf(ProSizeItem(it, 1, null)) }
                (fragment.listener as PublicationInformationFragment.OnFragmentInteractionListener?)?.onEvent(
                    PublicationContract.Event.SaveStep1(
                        fragment.publicationId,
                        true,
                        selectedSizeTwoId,
                        list,
                        state.selectedAttributes,
                        !state.attributes.isNullOrEmpty() && state.selectedAttributes.size == state.requiredAttributes.size
                    )
                )
                (data as BottomSheetDialog).dismiss()
            }
            8 -> {
                val fragment = target as SizeGridFragment
                (source as ChipGroup).apply {
                    if(indexOfChild(view) != -1){
                        for ( i in 0 until childCount) {
                            getChildAt(i).isSelected = false
                            view.isSelected = true
                        }
                    }
                }
                val binding: FragmentSizeGridBinding = fragment.binding
                // The clicked size value's id is used as the group key for the size list and as
                // the id checked for a size table.
                val position = (data as SizeValue).id
                log("SizeAdapter ready: ${fragment.sizeAdapter != null}")
                // Only the entries whose key equals the clicked id are kept, and a missing
                // sizeGroups gives an empty list so the adapter is still cleared.
                val sizeList = fragment.sizeGroups?.entries?.let { entries ->
                    log("creating sizeList\u2026")
                    entries
                        .asSequence()
                        .filter { it.key == position }
                        .toList()
                } ?: emptyList()
                log("SizeList created: ${sizeList.size}")
                fragment.sizeAdapter?.submitItems(sizeList)
                // The size table button is shown only when this id has a table and the category id
                // is positive; otherwise it is hidden.
                if (fragment.sizeTableIds?.contains(position) == true && fragment.categoryIdLazy.value > 0L) {
                    binding.sizeTableButton.visible()
                    binding.sizeTableButton.setOnClickListener(
                        SelectedSizeClickListener(
                            1,
                            position,
                            fragment
                        )
                    )
                } else binding.sizeTableButton.gone()
                fragment.binding.title.setText(R.string.dialog_category_device)
            }
            9 -> {
                val adapter = target as FilterMenuAdapter
                // The previously selected filter is cleared and redrawn first; the index is
                // checked against both null and -1 before it is used.
                adapter.filters.findIndex { it.selected }
                    ?.apply {
                        if (this != -1) {
                            adapter.filters[this].selected = false
                            adapter.notifyItemChanged(this)
                        }
                    }
                val wrapper = source as FilterMenuAdapter.FilterPreviewWrapper
                wrapper.selected = true
                val holder = data as FilterMenuAdapter.FilterHolder
                // Only the clicked holder's frame is restyled here, while the cleared item is
                // redrawn through notifyItemChanged.
                holder.selectionFrame.background =
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.story_selection_background)
                adapter.listener?.run {
                    val pair = Pair(wrapper.name, wrapper.filter)
                    val filter = pair.second
                    if (filter != null) {
                        // A wrapper without a filter leaves the image filter as it was, and the
                        // background falls back to the unfiltered source bitmap below.
                        fragment.gpuImage?.setFilter(filter)
                    }
                    // The background is expected as the second entity of the motion view, and the
                    // safe cast skips the bitmap swap when it is missing or of another type.
                    val entity = fragment.binding.motionView.entities?.get(1) as? BackgroundEntity
                    if (entity != null) {
                        entity.bitmap = if (filter != null) {
                            fragment.gpuImage!!.bitmapWithFilterApplied
                        } else {
                            fragment.sourceBitmap()
                        }
                    }
                    // The invalidate is needed so the motion view redraws with the new background
                    // bitmap.
                    fragment.binding.motionView.invalidate()
                }
            }
            10 -> {
                // The sticker bitmap is taken from the holder's image view, which has to hold a
                // BitmapDrawable or the cast throws.
                val bitmap = ((target as StickersAdapter.StickerHolder).imageView.drawable as BitmapDrawable).bitmap
                val holder: StickersAdapter = source as StickersAdapter
                holder.listener?.run {
                    val wrapper = data as StickersAdapter.StickerWrapper
                    fragment.addedStickers.add(wrapper)
                    // The wrapper's default size wins when set; otherwise the bitmap's own pixel
                    // size is used.
                    val width = wrapper.defaultWidth ?: bitmap.width
                    val height = wrapper.defaultHeight ?: bitmap.height
                    fragment.stickersDialogLazy.value.hide()
                    // The sticker is added through post, so it runs on a later pass of the UI
                    // thread after the dialog has been hidden.
                    fragment.binding.motionView.post {
                        fragment.addSticker(
                            width,
                            height,
                            bitmap,
                            wrapper.path
                        )
                    }
                }
            }
            else -> {
                target as MessagesAdapter
                val viewHolder = source as MessagesAdapter.MessageAudioViewHolder
                // The callback passed as data is handed to the player call unchanged.
                val clickAfter = data as () -> Unit
                MediaPlayerAdapter.b(
                    target.i,
                    viewHolder.Q.d,
                    viewHolder.R.content,
                    viewHolder.R.name,
                    MediaPlayerAdapter.PlayerType.AUDIO,
                    clickAfter
                )
                viewHolder.Q.e.visibility = b(false)
            }
        }
    }
}
