/*
 * Finds a user search row's avatar, name, subtitle, price and divider views once, when the holder
 * is built, and exposes them as JVM fields so outside code can fill them without repeated lookups.
 * Clicks on a row are reported through a single-method listener that receives the row's UserItem.
 */
package ru.obvirio.app.search.presentation.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.obvirio.app.R
import ru.obvirio.app.search.presentation.adapter.domain.UserItem

class UserSearchHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @JvmField
    val avatarView: ImageView = itemView.findViewById<ImageView>(R.id.avatar)
    @JvmField
    val nameView:TextView = itemView.findViewById<TextView>(R.id.name)
    @JvmField
    val subtitleView:TextView  = itemView.findViewById<TextView>(R.id.subtitle)
    @JvmField
    val priceView:TextView  = itemView.findViewById<TextView>(R.id.price)
    @JvmField
    val divider:View = itemView.findViewById<View>(R.id.divider)

    /**
     * As a fun interface, a Kotlin lambda can implement it directly.
     */
    fun interface ActionListener {
        fun onUserClick(item: UserItem)
    }

    companion object
}
