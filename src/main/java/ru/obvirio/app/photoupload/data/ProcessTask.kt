/*
 * Describes queued work for a product; a photo upload carries its local link and its target
 * position.
 */
package ru.obvirio.app.photoupload.data

sealed class ProcessTask(
    val productId: Long
) {
    class PhotoUpload(
            val link: String,
            val position: Int,
            productId: Long
    ) : ProcessTask(productId) {
        /**
         * Equality uses only productId and position, so uploads of different files to the same
         * slot count as equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as PhotoUpload

            if (productId != other.productId) return false
            if (position != other.position) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the high 32 bits of productId into the low ones; productId 5 with position 2
            // gives 5 * 31 + 2 = 157.
            return (productId xor (productId ushr 32)).toInt() * 31 + position
        }

        override fun toString(): String {
            return "PhotoUpload(link='$link', position=$position)"
        }

    }
}
