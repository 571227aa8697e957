package ru.obvirio.app.counterpartnew.domain.entities

/**
 * A seller's payout requisites: a legal entity, an entrepreneur, a person, an international
 * account, or a bound card. isActive marks the one the payouts go to.
 */
sealed class Counterparty {
    abstract val id: Long?
    abstract val isActive: Boolean?
    var isSelected: Boolean = false

    data class JurCounterparty(
        override val id: Long,
        override val isActive: Boolean?,
        val name: String,
        val bankId: String,
        val inn: String,
        val account: String,
        val kpp: String,
    ) : Counterparty()

    data class IPCounterparty(
        override val id: Long?,
        override val isActive: Boolean?,
        val name: String,
        val bankId: String,
        val inn: String,
        val account: String,
    ) : Counterparty()

    data class PhysCounterparty(
        override val id: Long,
        override val isActive: Boolean?,
        val firstName: String,
        val secondName: String?,
        val lastName: String,
        val bankId: String,
        val account: String,
    ) : Counterparty()

    data class InternationalCounterparty(
        override val id: Long?,
        override val isActive: Boolean?,
        val firstName: String?,
        val lastName: String?,
        val account: String?,
        val swiftCode: String?,
        val iban: String?,
        val routingNumber: String?,
    ) : Counterparty()

    data class InternationalLegalCounterparty(
        override val id: Long?,
        override val isActive: Boolean?,
        val name: String,
        val account: String?,
        val iban: String?,
        val belarusBankCode: String?,
    ) : Counterparty()

    /** valid is false for a card that can no longer be paid to. */
    data class CardCounterparty(
        override val id: Long,
        override val isActive: Boolean?,
        val name: String,
        val numbers: String,
        val paymentSystem: CardBrand,
        val valid: Boolean,
    ) : Counterparty() {
        val cardActive: Boolean
            get() = valid
    }

    /** A type the app does not know. */
    sealed class Empty : Counterparty() {
        object EMPTY : Empty() {
            override val id: Long? = null
            override val isActive: Boolean? = null
        }
    }
}
