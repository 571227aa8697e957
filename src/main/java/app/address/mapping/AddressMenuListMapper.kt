/*
 * Builds menu items from a pair of endpoint responses and a selected id, passing each response to
 * the repository's toMenuItem. The flag is true for the response whose id equals the pair's second
 * element. The variant only decides whether that element is cast to Long or to Long?.
 */
package app.address.mapping

import ru.obvirio.app.accountaddressmenu.data.AddressMenuAccountResponse
import ru.obvirio.app.accountaddressmenu.data.AddressMenuRepositoryImpl

// Maps a pair of address responses and the selected id to menu items.
class AddressMenuListMapper(
    @JvmField val addressMenuRepository: AddressMenuRepositoryImpl,
    @JvmField val variant: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(somethingMapped: Any?): Any? {
        // Any input other than a Pair throws ClassCastException here. After the cast, first and
        // second can be used below.
        somethingMapped as Pair<*, *>

        return when (variant) {
            0 -> {
                val responses = somethingMapped.first as List<AddressMenuAccountResponse.AddressMenuEndpointResponse>
                // If the second element is null, this cast to non-null Long throws.
                val argument = somethingMapped.second as Long

                // For example, ids [3, 5] with argument 5 give the flags [false, true].
                responses.map { addressMenuRepository.toMenuItem(it, it.id == argument) }
            }
            1 -> {
                val responses = somethingMapped.first as List<AddressMenuAccountResponse.AddressMenuEndpointResponse>
                // A null argument is allowed here. With null, only an item whose id is also null
                // gets a true flag.
                val argument = somethingMapped.second as Long?

                responses.map { addressMenuRepository.toMenuItem(it, it.id == argument) }
            }
            else -> {
                val responses = somethingMapped.first as List<AddressMenuAccountResponse.AddressMenuEndpointResponse>
                val argument = somethingMapped.second as Long

                responses.map { addressMenuRepository.toMenuItem(it, it.id == argument) }
            }
        }
    }
}
