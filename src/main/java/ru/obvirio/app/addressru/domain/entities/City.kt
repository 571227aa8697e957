package ru.obvirio.app.addressru.domain.entities

/**
 * A Russian city of the address search: its region (name and code) is what the street search
 * needs; altName is the name the street search knows it by, when it differs.
 */
data class City(
    val id: Long? = null,
    val name: String = "",
    val regionName: String = "",
    val regionCode: String = "",
    val altName: String? = null
) {
    /** The city as an address shows it: name and region. */
    val displayName: String
        get() = listOfNotNull(name, regionName.takeIf { it.isNotEmpty() && it != name }).joinToString(", ")
}
