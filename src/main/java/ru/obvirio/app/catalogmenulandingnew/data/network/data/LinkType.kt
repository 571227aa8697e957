package ru.obvirio.app.catalogmenulandingnew.data.network.data

/** The kinds of links a catalog menu block can lead to, by the name the server gives them. */
enum class LinkType(val linkName: String) {
    CATEGORY("category"),
    BRANDS("brands"),
    CHOICE("choice"),
    DEEPLINK("deeplink"),
    PRO("pro"),
    SALE("sale"),
    STOCK("stock");

    companion object {
        fun of(name: String?): LinkType? = entries.firstOrNull { it.linkName == name }
    }
}
