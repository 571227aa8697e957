package app.address.mapping

import ru.obvirio.app.accountaddressmenu.data.AddressMenuRepositoryIntlImpl
import ru.obvirio.app.address.data.network.dto.AddressEndpointAggregationDTO

/**
 * Maps a pair of (addresses, selected address id) into address menu items,
 * marking the address whose id matches the selected one.
 * Modes 0 and 1 expect a non-null id; any other mode accepts a nullable id.
 */
class ListMapper(
    private val repository: AddressMenuRepositoryIntlImpl,
    private val mode: Int,
) : Function1<Pair<List<AddressEndpointAggregationDTO>?, Any?>, List<Any?>> {

    override fun invoke(input: Pair<List<AddressEndpointAggregationDTO>?, Any?>): List<Any?> {
        // A null address list maps to an empty result.
        val list = input.first ?: emptyList()
        return when (mode) {
            0, 1 -> {
                // Casting to Number accepts either an Int or a Long id; a null id throws here
                // instead of marking nothing.
                val activeId = (input.second as Number).toLong()
                list.map { dto -> repository.toAddressMenuItem(dto, activeId == dto.id) }
            }

            else -> {
                // Here a null id marks no address as active, but an Int id fails this cast.
                val addressId = input.second as Long?
                list.map { dto -> repository.toAddressMenuItem(dto, addressId != null && dto.id == addressId.toLong()) }
            }
        }
    }
}
