/*
 * Shows address menu items followed by one footer row that reports add-address clicks. setItems
 * replaces the list and redraws it. onBindViewHolder fills each address row and wires its clicks
 * to the AddressMenuListener. When no item is flagged selected, the first row is drawn and
 * reported as selected. The selectable flag decides whether tapping a row selects it and whether
 * the check image shows.
 */
package ru.obvirio.app.accountaddressmenu.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.obvirio.app.R
import ru.obvirio.app.accountaddressmenu.domain.AddressMenuItem
import ru.obvirio.app.core.env.Env
import ru.obvirio.app.core.presentation.hide
import ru.obvirio.app.core.presentation.setVisible
import ru.obvirio.app.core.presentation.show
import ru.obvirio.app.databinding.ItemAddressMenuBinding
import ru.obvirio.app.databinding.ItemAddressMenuFooterBinding

class AddressMenuAdapter(
    private val selectable: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced only through setItems; the footer is not stored here but counted by getItemCount.
     */
    private var items: List<AddressMenuItem> = emptyList()
    /**
     * Copied into click handlers when a row is bound, so a listener set later reaches a row only
     * after it is rebound.
     */
    var listener: AddressMenuListener? = null

    /**
     * The extra slot is the footer, so an empty list still yields one row and items is never
     * indexed.
     */
    override fun getItemCount(): Int = items.size + 1;

    override fun getItemViewType(position: Int): Int {
        //Add footer view type
        if(position == itemCount - 1) {
            return FooterHolder.VIEW_TYPE_FOOTER
        }
        return AddressHolder.VIEW_TYPE_ADDRESS
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is AddressHolder) {
            val item = items[position]
            val listener = this.listener

            val firstItem = position == 0;
            // Example: for items A and B with neither selected, binding A draws it blue and calls
            // onAddressSelected(A.id), while B stays grey.
            val noSelectedAddress = this.items.none { it.isSelected }

            val useFirstAddress = firstItem && noSelectedAddress

            with(holder.binding) {
                postalCodeText.text = item.fullName
                cityText.paint.isUnderlineText = true
                streetText.paint.isUnderlineText = true
                // With editing enabled, the street text shows and the name shows only the city;
                // otherwise the city and the address go on separate lines.
                streetText.setVisible(Env.isAddressEditingEnabled());

                nameText.text = if (Env.isAddressEditingEnabled()) {
                    item.city
                } else {
                    "\n${item.city}\n${item.address}"
                }
                countryText.text = item.phone


                val resourceId = when {
                    item.isSelected -> R.drawable.ic_chat_dot_blue
                    useFirstAddress -> R.drawable.ic_chat_dot_blue
                    else -> R.drawable.ic_chat_dot_grey
                }

                checkImage.setImageResource(resourceId);

                if (useFirstAddress) {
                    listener?.onAddressSelected(item.id);
                }


                // Both branches set the row click and the check visibility because recycled
                // holders would otherwise keep the previous row's setup.
                if (selectable) {
                    holder.itemView.setOnClickListener {
                        listener?.onAddressSelected(item.id)
                    }
                    checkImage.show()
                } else {
                    holder.itemView.setOnClickListener(null)
                    checkImage.hide()
                }

                // The city text acts as the edit link and the street text as the delete link, both
                // keyed by the bound item's id.
                cityText.setOnClickListener {
                    listener?.onEditAddress(item.id)
                }

                streetText.setOnClickListener {
                    listener?.onDeleteAddress(item.id)
                }
            }

        }
        if(holder is FooterHolder) {
            val listener = this.listener
            holder.itemView.setOnClickListener {
                listener?.onAddAddressClick();
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == FooterHolder.VIEW_TYPE_FOOTER) {
            val binding = ItemAddressMenuFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FooterHolder(binding.root)
        }

        val binding = ItemAddressMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressHolder(binding)
    }

    fun setItems(data: List<AddressMenuItem>) {
        this.items = data;
        // Rebinds every row, so the first-row fallback is checked again against the new list.
        notifyDataSetChanged()
    }


    class AddressHolder(val binding: ItemAddressMenuBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE_ADDRESS = 0;
        }
    }

    class FooterHolder(view : View) : RecyclerView.ViewHolder(view) {
        companion object {
            const val VIEW_TYPE_FOOTER = 1
        }
    }

    interface AddressMenuListener {
        fun onAddressSelected(addressId: Long)

        fun onEditAddress(addressId: Long)

        fun onDeleteAddress(addressId: Long)

        fun onAddAddressClick()
    }
}
