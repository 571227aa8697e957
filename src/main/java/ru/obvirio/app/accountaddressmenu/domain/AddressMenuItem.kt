/*
 * Holds one address row of the menu as an immutable value, where withSelection returns a copy with
 * every field kept and only isSelected replaced.
 */
package ru.obvirio.app.accountaddressmenu.domain

data class AddressMenuItem(
        val id: Long,
        val fullName: String,
        val phone: String,
        val city: String,
        val address: String,
        val isSelected: Boolean,
        val region: String?
) {

    /**
     * Delegates to the companion function, so both entry points build the copy in the same way.
     */
    fun withSelection(selected: Boolean) = withSelection(this, selected)

    companion object {
        // Lets Java code call AddressMenuItem.withSelection(item, selected) as a static method.
        @JvmStatic
        fun withSelection(item: AddressMenuItem, selected: Boolean) =
                AddressMenuItem(
                        item.id,
                        item.fullName,
                        item.phone,
                        item.city,
                        item.address,
                        selected,
                        item.region,
                )
    }
}
