/*
 * Bottom sheet with one clickable action text and a subtitle.
 */
package ru.obvirio.app.accountproductsnew.presentation

import android.content.Context
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvirio.app.databinding.DialogBottomPopularityBinding

class PopularityDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {

    /**
     * It must be assigned before setActionButton or setSubtitle is called. Otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogBottomPopularityBinding

    fun setActionButton(s: String, action: () -> Unit) {
        binding.firstText.text = s
        // Replaces any earlier listener, so only the latest action runs.
        val clickListener = View.OnClickListener { action() }
        binding.firstText.setOnClickListener(clickListener)
    }

    fun setSubtitle(s: String) {
        binding.secondText.text = s
    }
}
