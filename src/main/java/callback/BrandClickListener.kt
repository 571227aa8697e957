package callback

/**
 * Reports a tap on the item at a position, such as a comment's image.
 */
fun interface BrandClickListener {
    fun onClicked(position: Int)
}
