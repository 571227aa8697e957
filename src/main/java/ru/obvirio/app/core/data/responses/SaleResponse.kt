/*
 * Decodes one order record from JSON into nested Kotlin classes through Gson, with each field
 * bound to the JSON key named in its @SerializedName rather than to its own property name. Gson
 * builds every class through its no-argument constructor, so the field initializers act as
 * defaults. It then writes only the keys that are present, by reflection, which also fills private
 * fields and vals that Kotlin code cannot assign. Each class writes out toString, equals and
 * hashCode over all of its own declared fields, so comparing two SaleResponse objects cascades
 * into the items, seller, addresses, counterparties, agent report and step chain. The lateinit
 * properties must have been filled from JSON before any of these three methods runs, or the read
 * throws.
 */
package ru.obvirio.app.core.data.responses

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

import ru.obvirio.app.address.data.network.dto.AddressEndpointAggregationDTO
import ru.obvirio.app.address.data.network.dto.CountryDTO
import ru.obvirio.app.address.data.network.dto.CurrencyDTO

/**
 * No constructor parameters, so Gson uses the implicit no-argument constructor. A missing JSON key
 * leaves the initializer value, either 0 or null. Callers therefore see null for an absent or null
 * key and must null-check every nullable value before use.
 */
class SaleResponse {

    /**
     * Non-null Long that stays 0 when the key is missing, so an absent id cannot be told apart
     * from a real id of 0. It is the first field equals compares and the seed of hashCode.
     */
    @SerializedName("id")
    val id: Long = 0

    /**
     * Null and an empty list are different values here. equals treats them as unequal, and
     * hashCode gives 0 for null but 1 for an empty list. List equality also depends on element
     * order.
     */
    @SerializedName("items")
    val items: List<ItemResponse>? = null

    @SerializedName("seller")
    val seller: SellerResponse? = null

    /**
     * Kept as the raw string from JSON; nothing in these classes maps it to a fixed set of values.
     */
    @SerializedName("state")
    val state: String? = null

    /**
     * Private with no getter, so outside code can only see it through toString, equals and
     * hashCode. Two responses that differ only here still compare unequal.
     */
    @SerializedName("stateTime")
    private val stateTime: Long? = null

    @SerializedName("orderStateTitle")
    val orderStateTitle: String? = null

    @SerializedName("orderStateSuccess")
    val orderStateSuccess: Boolean? = null

    @SerializedName("orderStateIcon")
    val orderStateIcon: String? = null

    /**
     * Private like stateTime, so it only affects toString, equals and hashCode.
     */
    @SerializedName("orderStatus")
    private val orderStatus: String? = null

    @SerializedName("orderStatusTitle")
    private val orderStatusTitle: String? = null

    /**
     * Private flag; a missing key leaves null, which equals treats as different from false.
     */
    @SerializedName("empty")
    private val empty: Boolean? = null

    /**
     * Private and separate from count below; both take part in equality.
     */
    @SerializedName("size")
    private val size: Int? = null

    @SerializedName("count")
    val count: Int? = null

    /**
     * BigDecimal equality and hashing depend on scale, so 10.0 and 10.00 decoded from JSON give
     * unequal SaleResponse objects with different hash codes, even though they are the same amount
     * numerically.
     */
    @SerializedName(value = "finalAmount")
    val finalAmount: BigDecimal? = null

    /**
     * Same scale-sensitive BigDecimal comparison as finalAmount.
     */
    @SerializedName(value = "clearAmount")
    val clearAmount: BigDecimal? = null

    /**
     * Gson fills this from any of the three listed keys. When more than one of them appears in the
     * same object, the one read last wins.
     */
    @SerializedName(value = "sellerReceivesAmount", alternate = ["sellerRecievesSum", "sellerRecievesAmount"])
    val sellerReceivesAmount: BigDecimal? = null

    @SerializedName("waybillId")
    private val waybillId: String? = null

    /**
     * Filled from the JSON key orderId even though the property is called agentReportId. Renaming
     * the property changes nothing on the wire, but changing the annotation changes which key is
     * read.
     */
    @SerializedName("orderId")
    private val agentReportId: Long? = null

    /**
     * Nullable Boolean with three states: true, false, or null when the key is missing.
     */
    @SerializedName("agentReportConfirmed")
    val agentReportConfirmed: Boolean? = null

    /**
     * Private; the name and phone fields that follow are private too, so all three reach callers
     * only through toString.
     */
    @SerializedName("ourselvesDelivery")
    private val ourselvesDelivery: Boolean? = null

    @SerializedName("ourselvesDeliveryName")
    private val ourselvesDeliveryName: String? = null

    @SerializedName("ourselvesDeliveryPhone")
    private val ourselvesDeliveryPhone: String? = null

    /**
     * Plain string from JSON; this class does no URL parsing or checking.
     */
    @SerializedName("trackingUrl")
    val trackingUrl: String? = null

    @SerializedName("deliveryIcon")
    val deliveryIcon: String? = null

    @SerializedName("deliveryDescription")
    val deliveryDescription: String? = null

    @SerializedName("deliveryInfo")
    val deliveryInfo: String? = null

    /**
     * Private flag that only takes part in equality, hashing and toString.
     */
    @SerializedName("faulty")
    private val faulty: Boolean? = null

    /**
     * Decoded from the key orderStepChain. If this object is present but its steps key is missing,
     * its lateinit stateList stays unset. SaleResponse's toString, equals and hashCode then throw
     * when they reach this field.
     */
    @SerializedName("orderStepChain")
    val stateListWrapper: StateListWrapper? = null

    @SerializedName("isMadeByNewUser")
    private val isMadeByNewUser: Boolean? = null

    /**
     * Both addresses use AddressEndpointResponse, whose address property is lateinit. An endpoint
     * object present in JSON without any of its three address keys makes this response's toString,
     * equals and hashCode throw.
     */
    @SerializedName("deliveryAddressEndpoint")
    val deliveryAddress: AddressEndpointResponse? = null

    @SerializedName("pickupAddressEndpoint")
    val pickupAddress: AddressEndpointResponse? = null

    /**
     * Uses a DTO from the address package; its equality and hashing come from that class.
     */
    @SerializedName("pickupAddressEndpointAggregation")
    val pickupAddressAggregation: AddressEndpointAggregationDTO? = null

    /**
     * Bound to the key buyerCounterparty; the property name is spelled differently from the key.
     */
    @SerializedName("buyerCounterparty")
    val buyerCounterpart: CounterpartResponse? = null

    /**
     * Same type as buyerCounterpart, bound to sellerCounterparty.
     */
    @SerializedName("sellerCounterparty")
    val sellerCounterpart: CounterpartResponse? = null

    /**
     * Nested AgentReportResponse, whose id and most fields are private, so callers can read only
     * name, bik, inn, paymentAccount, kpp, isCard, cardNumber and cardBrand from it.
     */
    @SerializedName("agentReport")
    val agentReport: AgentReportResponse? = null

    @SerializedName("pickupComment")
    val pickupComment: String? = null

    @SerializedName("deliveryComment")
    val deliveryComment: String? = null

    @SerializedName("deliveryTitle")
    val deliveryTitle: String? = null

    /**
     * Kept as a raw Int identifier; nothing here looks it up.
     */
    @SerializedName("pickupTimeIntervalId")
    val pickupTimeIntervalId: Int? = null

    /**
     * Stored as the Long received, with no conversion done in this class.
     */
    @SerializedName("pickupDateFromSeller")
    val pickupDateFromSeller: Long? = null

    /**
     * Its type is declared outside this file, so equality and hashing here depend on that class's
     * own implementations.
     */
    @SerializedName("linkedNotification")
    val linkedNotification: NotificationResponseV2? = null

    /**
     * Builds one string from every declared field, private ones included, calling each nested
     * object's toString in turn. An unset lateinit anywhere in the tree throws here instead of
     * printing.
     */
    override fun toString(): String {
        return "SaleResponse(id=$id," +
            " items=$items," +
            " seller=$seller," +
            " state=$state," +
            " stateTime=$stateTime," +
            " orderStateTitle=$orderStateTitle," +
            " orderStateSuccess=$orderStateSuccess," +
            " orderStateIcon=$orderStateIcon," +
            " orderStatus=$orderStatus," +
            " orderStatusTitle=$orderStatusTitle," +
            " empty=$empty," +
            " size=$size," +
            " count=$count," +
            " finalAmount=$finalAmount," +
            " clearAmount=$clearAmount," +
            " sellerReceivesAmount=$sellerReceivesAmount," +
            " waybillId=$waybillId," +
            " agentReportId=$agentReportId," +
            " agentReportConfirmed=$agentReportConfirmed," +
            " ourselvesDelivery=$ourselvesDelivery," +
            " ourselvesDeliveryName=$ourselvesDeliveryName," +
            " ourselvesDeliveryPhone=$ourselvesDeliveryPhone," +
            " trackingUrl=$trackingUrl," +
            " deliveryIcon=$deliveryIcon," +
            " deliveryDescription=$deliveryDescription," +
            " deliveryInfo=$deliveryInfo," +
            " faulty=$faulty," +
            " stateListWrapper=$stateListWrapper," +
            " isMadeByNewUser=$isMadeByNewUser," +
            " deliveryAddress=$deliveryAddress," +
            " pickupAddress=$pickupAddress," +
            " pickupAddressAggregation=$pickupAddressAggregation," +
            " buyerCounterpart=$buyerCounterpart," +
            " sellerCounterpart=$sellerCounterpart," +
            " agentReport=$agentReport," +
            " pickupComment=$pickupComment," +
            " deliveryComment=$deliveryComment," +
            " deliveryTitle=$deliveryTitle," +
            " pickupTimeIntervalId=$pickupTimeIntervalId," +
            " pickupDateFromSeller=$pickupDateFromSeller," +
            " linkedNotification=$linkedNotification" +
            ")"
    }

    /**
     * Field-by-field equality that stops at the first differing field. Since SaleResponse is final
     * by default in Kotlin, the is-check only accepts exact SaleResponse instances, which keeps
     * the comparison symmetric.
     */
    override fun equals(other: Any?): Boolean {
        // The identity check comes first, so an instance equals itself without reading any field.
        // That also means no unset lateinit is touched in that case.
        if (this === other) return true
        if (other !is SaleResponse) return false

        // The id is compared first, so two responses with different ids return false before any
        // nested object is compared.
        if (id != other.id) return false
        // List equality compares sizes and then each pair of ItemResponse objects in order with
        // ItemResponse.equals. The same items in another order are unequal.
        if (items != other.items) return false
        if (seller != other.seller) return false
        if (state != other.state) return false
        if (stateTime != other.stateTime) return false
        if (orderStateTitle != other.orderStateTitle) return false
        if (orderStateSuccess != other.orderStateSuccess) return false
        if (orderStateIcon != other.orderStateIcon) return false
        if (orderStatus != other.orderStatus) return false
        if (orderStatusTitle != other.orderStatusTitle) return false
        if (empty != other.empty) return false
        if (size != other.size) return false
        if (count != other.count) return false
        // BigDecimal equals compares scale as well as value, so 5.0 and 5.00 make this return
        // false.
        if (finalAmount != other.finalAmount) return false
        if (clearAmount != other.clearAmount) return false
        if (sellerReceivesAmount != other.sellerReceivesAmount) return false
        if (waybillId != other.waybillId) return false
        if (agentReportId != other.agentReportId) return false
        if (agentReportConfirmed != other.agentReportConfirmed) return false
        if (ourselvesDelivery != other.ourselvesDelivery) return false
        if (ourselvesDeliveryName != other.ourselvesDeliveryName) return false
        if (ourselvesDeliveryPhone != other.ourselvesDeliveryPhone) return false
        if (trackingUrl != other.trackingUrl) return false
        if (deliveryIcon != other.deliveryIcon) return false
        if (deliveryDescription != other.deliveryDescription) return false
        if (deliveryInfo != other.deliveryInfo) return false
        if (faulty != other.faulty) return false
        // Reaches StateListWrapper.equals, which reads the lateinit stateList of both sides. It
        // throws if either was decoded without steps, unless both wrappers are the same instance.
        if (stateListWrapper != other.stateListWrapper) return false
        if (isMadeByNewUser != other.isMadeByNewUser) return false
        // AddressEndpointResponse.equals reads the lateinit address on both sides, so an unset
        // address throws here rather than returning false.
        if (deliveryAddress != other.deliveryAddress) return false
        if (pickupAddress != other.pickupAddress) return false
        if (pickupAddressAggregation != other.pickupAddressAggregation) return false
        if (buyerCounterpart != other.buyerCounterpart) return false
        if (sellerCounterpart != other.sellerCounterpart) return false
        if (agentReport != other.agentReport) return false
        if (pickupComment != other.pickupComment) return false
        if (deliveryComment != other.deliveryComment) return false
        if (deliveryTitle != other.deliveryTitle) return false
        if (pickupTimeIntervalId != other.pickupTimeIntervalId) return false
        if (pickupDateFromSeller != other.pickupDateFromSeller) return false
        if (linkedNotification != other.linkedNotification) return false

        return true
    }

    /**
     * Folds every field that equals compares into one Int with the usual multiply-by-31 step, so
     * equal objects always hash equally. A null field adds 0, and Int overflow wraps silently.
     * Example: id 5 gives 5, a null items gives 31*5+0 = 155, and a null seller gives 31*155+0 =
     * 4805.
     */
    override fun hashCode(): Int {
        // Long.hashCode is the low 32 bits of value xor (value ushr 32), so for id 5 it is 5 and
        // for the default 0 it is 0.
        var result = id.hashCode()
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (seller?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stateTime?.hashCode() ?: 0)
        result = 31 * result + (orderStateTitle?.hashCode() ?: 0)
        result = 31 * result + (orderStateSuccess?.hashCode() ?: 0)
        result = 31 * result + (orderStateIcon?.hashCode() ?: 0)
        result = 31 * result + (orderStatus?.hashCode() ?: 0)
        result = 31 * result + (orderStatusTitle?.hashCode() ?: 0)
        result = 31 * result + (empty?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        // BigDecimal.hashCode also depends on scale, which matches the scale-sensitive equals
        // above.
        result = 31 * result + (finalAmount?.hashCode() ?: 0)
        result = 31 * result + (clearAmount?.hashCode() ?: 0)
        result = 31 * result + (sellerReceivesAmount?.hashCode() ?: 0)
        result = 31 * result + (waybillId?.hashCode() ?: 0)
        result = 31 * result + (agentReportId?.hashCode() ?: 0)
        result = 31 * result + (agentReportConfirmed?.hashCode() ?: 0)
        result = 31 * result + (ourselvesDelivery?.hashCode() ?: 0)
        result = 31 * result + (ourselvesDeliveryName?.hashCode() ?: 0)
        result = 31 * result + (ourselvesDeliveryPhone?.hashCode() ?: 0)
        result = 31 * result + (trackingUrl?.hashCode() ?: 0)
        result = 31 * result + (deliveryIcon?.hashCode() ?: 0)
        result = 31 * result + (deliveryDescription?.hashCode() ?: 0)
        result = 31 * result + (deliveryInfo?.hashCode() ?: 0)
        result = 31 * result + (faulty?.hashCode() ?: 0)
        // Calls StateListWrapper.hashCode, which reads the lateinit stateList and throws when the
        // steps key was missing.
        result = 31 * result + (stateListWrapper?.hashCode() ?: 0)
        result = 31 * result + (isMadeByNewUser?.hashCode() ?: 0)
        // Calls address.hashCode on the endpoint, which throws if its lateinit address was never
        // filled.
        result = 31 * result + (deliveryAddress?.hashCode() ?: 0)
        result = 31 * result + (pickupAddress?.hashCode() ?: 0)
        result = 31 * result + (pickupAddressAggregation?.hashCode() ?: 0)
        result = 31 * result + (buyerCounterpart?.hashCode() ?: 0)
        result = 31 * result + (sellerCounterpart?.hashCode() ?: 0)
        result = 31 * result + (agentReport?.hashCode() ?: 0)
        result = 31 * result + (pickupComment?.hashCode() ?: 0)
        result = 31 * result + (deliveryComment?.hashCode() ?: 0)
        result = 31 * result + (deliveryTitle?.hashCode() ?: 0)
        result = 31 * result + (pickupTimeIntervalId?.hashCode() ?: 0)
        result = 31 * result + (pickupDateFromSeller?.hashCode() ?: 0)
        result = 31 * result + (linkedNotification?.hashCode() ?: 0)
        return result
    }

    /**
     * One contact endpoint: a person's name parts and phone plus a nested postal address.
     */
    class AddressEndpointResponse {
        @SerializedName("id")
        val id: Long = 0

        @SerializedName("firstName")
        val firstName: String? = null

        /**
         * Bound to patronymicName; the property name differs from the key.
         */
        @SerializedName("patronymicName")
        val middleName: String? = null

        @SerializedName("lastName")
        val lastName: String? = null

        @SerializedName("phone")
        val phone: String? = null

        /**
         * Gson fills this from physAddress, sellerCounterpart or address, and the last one read
         * wins when several are present. Because it is lateinit with a non-null type, a JSON
         * object with none of these keys leaves it unset. Any read then throws
         * UninitializedPropertyAccessException, and toString, equals and hashCode all read it.
         */
        @SerializedName(value = "physAddress", alternate = ["sellerCounterpart", "address"])
        lateinit var address: AddressResponse
            /**
             * The private setter means only this class, or Gson through reflection, can assign the
             * address.
             */
            private set

        /**
         * Reads the lateinit address last, so it throws if the address was never set.
         */
        override fun toString(): String {
            return "AddressEndpointResponse(" +
                "id=$id," +
                " firstName=$firstName," +
                " middleName=$middleName," +
                " lastName=$lastName," +
                " phone=$phone," +
                " address=$address" +
                ")"
        }

        /**
         * Compares the scalar fields first and address last. A mismatch earlier returns false
         * before the lateinit is read, but equal scalars with an unset address on either side
         * throw.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AddressEndpointResponse) return false

            if (id != other.id) return false
            if (firstName != other.firstName) return false
            if (middleName != other.middleName) return false
            if (lastName != other.lastName) return false
            if (phone != other.phone) return false
            if (address != other.address) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (firstName?.hashCode() ?: 0)
            result = 31 * result + (middleName?.hashCode() ?: 0)
            result = 31 * result + (lastName?.hashCode() ?: 0)
            result = 31 * result + (phone?.hashCode() ?: 0)
            // No null-safe call here because address is non-null by type. When unset it throws
            // instead of adding 0.
            result = 31 * result + address.hashCode()
            return result
        }

        /**
         * Postal address fields; all are nullable, so an empty JSON object decodes to an instance
         * with every field null.
         */
        class AddressResponse {
            @SerializedName("id")
            val id: Long? = null

            /**
             * Private like country below; both reach callers only through toString and take part
             * in equality.
             */
            @SerializedName("zipCode")
            private val zipCode: String? = null

            @SerializedName("country")
            private val country: String? = null

            @SerializedName("region")
            val region: String? = null

            @SerializedName("city")
            val city: String? = null

            @SerializedName("address")
            val address: String? = null

            override fun toString(): String {
                return "AddressResponse(" +
                    "id=$id," +
                    " zipCode=$zipCode," +
                    " country=$country," +
                    " region=$region," +
                    " city=$city," +
                    " address=$address" +
                    ")"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is AddressResponse) return false

                if (id != other.id) return false
                if (zipCode != other.zipCode) return false
                if (country != other.country) return false
                if (region != other.region) return false
                if (city != other.city) return false
                if (address != other.address) return false

                return true
            }

            override fun hashCode(): Int {
                // id is a nullable Long, so this call resolves to Kotlin's Any?.hashCode
                // extension, which gives 0 for null instead of throwing. A null id and an id of 0
                // both start the hash at 0.
                var result = id.hashCode()
                result = 31 * result + (zipCode?.hashCode() ?: 0)
                result = 31 * result + (country?.hashCode() ?: 0)
                result = 31 * result + (region?.hashCode() ?: 0)
                result = 31 * result + (city?.hashCode() ?: 0)
                result = 31 * result + (address?.hashCode() ?: 0)
                return result
            }
        }
    }

    /**
     * Legal and payment details of one party. Private fields such as isActive, the two addresses,
     * passport, orgn, correspondentAccount and phone still take part in toString, equals and
     * hashCode.
     */
    class CounterpartResponse {
        @SerializedName("id")
        val id: Long = 0

        @SerializedName("type")
        val type: String? = null

        @SerializedName("isActive")
        private val isActive: Boolean? = null

        /**
         * The key is spelled exactly like the property, so the JSON must carry this spelling for
         * the value to be filled.
         */
        @SerializedName("createTiestamp")
        val createTiestamp: Long? = null

        @SerializedName("userId")
        val userId: Long? = null

        /**
         * Reuses the nested AddressResponse type, so equality here cascades into
         * AddressResponse.equals for both addresses.
         */
        @SerializedName("jurAddress")
        private val jurAddress: AddressEndpointResponse.AddressResponse? = null

        @SerializedName("physAddress")
        private val physAddress: AddressEndpointResponse.AddressResponse? = null

        @SerializedName("passport")
        private val passport: String? = null

        @SerializedName("inn")
        val inn: String? = null

        @SerializedName("orgn")
        private val orgn: String? = null

        @SerializedName("kpp")
        val kpp: String? = null

        @SerializedName("companyForm")
        val companyForm: String? = null

        @SerializedName("companyName")
        val companyName: String? = null

        @SerializedName("bik")
        val bik: String? = null

        @SerializedName("correspondentAccount")
        private val correspondentAccount: String? = null

        @SerializedName("paymentAccount")
        val paymentAccount: String? = null

        @SerializedName("firstName")
        val firstName: String? = null

        @SerializedName("patronymicName")
        val patronymicName: String? = null

        @SerializedName("lastName")
        val lastName: String? = null

        @SerializedName("phone")
        private val phone: String? = null

        /**
         * Three-state flag: true, false, or null when the key is missing.
         */
        @SerializedName("isCard")
        val isCard: Boolean? = null

        /**
         * This string and the other account and card fields are printed unmasked by toString
         * below.
         */
        @SerializedName("cardNumber")
        val cardNumber: String? = null

        @SerializedName("cardBrand")
        val cardBrand: String? = null

        @SerializedName("swiftCode")
        val swiftCode: String? = null

        @SerializedName("iban")
        val iban: String? = null

        @SerializedName("routingNumber")
        val routingNumber: String? = null

        @SerializedName("trn")
        val trn: String? = null

        /**
         * Prints every field, including the private ones and both nested addresses, in declaration
         * order.
         */
        override fun toString(): String {
            return "CounterpartResponse(" +
                "id=$id," +
                " type=$type," +
                " isActive=$isActive," +
                " createTiestamp=$createTiestamp," +
                " userId=$userId," +
                " jurAddress=$jurAddress," +
                " physAddress=$physAddress," +
                " passport=$passport," +
                " inn=$inn," +
                " orgn=$orgn," +
                " kpp=$kpp," +
                " companyForm=$companyForm," +
                " companyName=$companyName," +
                " bik=$bik," +
                " correspondentAccount=$correspondentAccount," +
                " paymentAccount=$paymentAccount," +
                " firstName=$firstName," +
                " patronymicName=$patronymicName," +
                " lastName=$lastName," +
                " phone=$phone," +
                " isCard=$isCard," +
                " cardNumber=$cardNumber," +
                " cardBrand=$cardBrand," +
                " swiftCode=$swiftCode," +
                " iban=$iban," +
                " routingNumber=$routingNumber," +
                " trn=$trn" +
                ")"
        }

        /**
         * Compares all fields in declaration order and returns false at the first difference.
         * There is no lateinit here, so it cannot throw on missing keys.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CounterpartResponse) return false

            if (id != other.id) return false
            if (type != other.type) return false
            if (isActive != other.isActive) return false
            if (createTiestamp != other.createTiestamp) return false
            if (userId != other.userId) return false
            // Nested AddressResponse equality, where null equals only null.
            if (jurAddress != other.jurAddress) return false
            if (physAddress != other.physAddress) return false
            if (passport != other.passport) return false
            if (inn != other.inn) return false
            if (orgn != other.orgn) return false
            if (kpp != other.kpp) return false
            if (companyForm != other.companyForm) return false
            if (companyName != other.companyName) return false
            if (bik != other.bik) return false
            if (correspondentAccount != other.correspondentAccount) return false
            if (paymentAccount != other.paymentAccount) return false
            if (firstName != other.firstName) return false
            if (patronymicName != other.patronymicName) return false
            if (lastName != other.lastName) return false
            if (phone != other.phone) return false
            if (isCard != other.isCard) return false
            if (cardNumber != other.cardNumber) return false
            if (cardBrand != other.cardBrand) return false
            if (swiftCode != other.swiftCode) return false
            if (iban != other.iban) return false
            if (routingNumber != other.routingNumber) return false
            if (trn != other.trn) return false

            return true
        }

        /**
         * Same 31-multiplier fold as the outer classes. The non-null id starts the hash, and each
         * nullable field adds 0 when null.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (type?.hashCode() ?: 0)
            result = 31 * result + (isActive?.hashCode() ?: 0)
            result = 31 * result + (createTiestamp?.hashCode() ?: 0)
            result = 31 * result + (userId?.hashCode() ?: 0)
            result = 31 * result + (jurAddress?.hashCode() ?: 0)
            result = 31 * result + (physAddress?.hashCode() ?: 0)
            result = 31 * result + (passport?.hashCode() ?: 0)
            result = 31 * result + (inn?.hashCode() ?: 0)
            result = 31 * result + (orgn?.hashCode() ?: 0)
            result = 31 * result + (kpp?.hashCode() ?: 0)
            result = 31 * result + (companyForm?.hashCode() ?: 0)
            result = 31 * result + (companyName?.hashCode() ?: 0)
            result = 31 * result + (bik?.hashCode() ?: 0)
            result = 31 * result + (correspondentAccount?.hashCode() ?: 0)
            result = 31 * result + (paymentAccount?.hashCode() ?: 0)
            result = 31 * result + (firstName?.hashCode() ?: 0)
            result = 31 * result + (patronymicName?.hashCode() ?: 0)
            result = 31 * result + (lastName?.hashCode() ?: 0)
            result = 31 * result + (phone?.hashCode() ?: 0)
            result = 31 * result + (isCard?.hashCode() ?: 0)
            result = 31 * result + (cardNumber?.hashCode() ?: 0)
            result = 31 * result + (cardBrand?.hashCode() ?: 0)
            result = 31 * result + (swiftCode?.hashCode() ?: 0)
            result = 31 * result + (iban?.hashCode() ?: 0)
            result = 31 * result + (routingNumber?.hashCode() ?: 0)
            result = 31 * result + (trn?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Its id is private, so callers cannot read it even though it takes part in equality and
     * hashing.
     */
    class AgentReportResponse {
        /**
         * Defaults to 0 when the key is missing, as in the other classes with a non-null Long id.
         */
        @SerializedName("id")
        private val id: Long = 0

        @SerializedName("createTime")
        private val createTime: Long? = null

        @SerializedName("userType")
        private val userType: String? = null

        @SerializedName("name")
        val name: String? = null

        @SerializedName("firstName")
        private val firstName: String? = null

        /**
         * Private like firstName and secondName around it; the only public name field is name.
         */
        @SerializedName("patronymic")
        private val patronymic: String? = null

        @SerializedName("secondName")
        private val secondName: String? = null

        @SerializedName("bik")
        val bik: String? = null

        @SerializedName("inn")
        val inn: String? = null

        @SerializedName("paymentAccount")
        val paymentAccount: String? = null

        @SerializedName("numberContract")
        private val numberContract: String? = null

        @SerializedName("paymentDetails")
        private val paymentDetails: String? = null

        @SerializedName("kpp")
        val kpp: String? = null

        /**
         * Private Long taken as received, with no conversion here.
         */
        @SerializedName("dateContract")
        private val dateContract: Long? = null

        /**
         * Private; callers cannot read it, but it still changes equality and hashing.
         */
        @SerializedName("isConfirmed")
        private val isConfirmed: Boolean? = null

        @SerializedName("isCard")
        val isCard: Boolean? = null

        @SerializedName("cardNumber")
        val cardNumber: String? = null

        @SerializedName("cardBrand")
        val cardBrand: String? = null

        @SerializedName("swiftCode")
        private val swiftCode: String? = null

        @SerializedName("iban")
        private val iban: String? = null

        @SerializedName("routingNumber")
        private val routingNumber: String? = null

        /**
         * Prints every field, including the private ones, in declaration order.
         */
        override fun toString(): String {
            return "AgentReportResponse(" +
                "id=$id," +
                " createTime=$createTime," +
                " userType=$userType," +
                " name=$name," +
                " firstName=$firstName," +
                " patronymic=$patronymic," +
                " secondName=$secondName," +
                " bik=$bik," +
                " inn=$inn," +
                " paymentAccount=$paymentAccount," +
                " numberContract=$numberContract," +
                " paymentDetails=$paymentDetails," +
                " kpp=$kpp," +
                " dateContract=$dateContract," +
                " isConfirmed=$isConfirmed," +
                " isCard=$isCard," +
                " cardNumber=$cardNumber," +
                " cardBrand=$cardBrand," +
                " swiftCode=$swiftCode," +
                " iban=$iban," +
                " routingNumber=$routingNumber" +
                ")"
        }

        /**
         * Compares all declared fields, private ones included, so two reports that differ only in
         * a hidden field are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AgentReportResponse) return false

            if (id != other.id) return false
            if (createTime != other.createTime) return false
            if (userType != other.userType) return false
            if (name != other.name) return false
            if (firstName != other.firstName) return false
            if (patronymic != other.patronymic) return false
            if (secondName != other.secondName) return false
            if (bik != other.bik) return false
            if (inn != other.inn) return false
            if (paymentAccount != other.paymentAccount) return false
            if (numberContract != other.numberContract) return false
            if (paymentDetails != other.paymentDetails) return false
            if (kpp != other.kpp) return false
            if (dateContract != other.dateContract) return false
            if (isConfirmed != other.isConfirmed) return false
            if (isCard != other.isCard) return false
            if (cardNumber != other.cardNumber) return false
            if (cardBrand != other.cardBrand) return false
            if (swiftCode != other.swiftCode) return false
            if (iban != other.iban) return false
            if (routingNumber != other.routingNumber) return false

            return true
        }

        /**
         * Hashes the same fields equals compares, in the same order, starting from the private id.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (createTime?.hashCode() ?: 0)
            result = 31 * result + (userType?.hashCode() ?: 0)
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (firstName?.hashCode() ?: 0)
            result = 31 * result + (patronymic?.hashCode() ?: 0)
            result = 31 * result + (secondName?.hashCode() ?: 0)
            result = 31 * result + (bik?.hashCode() ?: 0)
            result = 31 * result + (inn?.hashCode() ?: 0)
            result = 31 * result + (paymentAccount?.hashCode() ?: 0)
            result = 31 * result + (numberContract?.hashCode() ?: 0)
            result = 31 * result + (paymentDetails?.hashCode() ?: 0)
            result = 31 * result + (kpp?.hashCode() ?: 0)
            result = 31 * result + (dateContract?.hashCode() ?: 0)
            result = 31 * result + (isConfirmed?.hashCode() ?: 0)
            result = 31 * result + (isCard?.hashCode() ?: 0)
            result = 31 * result + (cardNumber?.hashCode() ?: 0)
            result = 31 * result + (cardBrand?.hashCode() ?: 0)
            result = 31 * result + (swiftCode?.hashCode() ?: 0)
            result = 31 * result + (iban?.hashCode() ?: 0)
            result = 31 * result + (routingNumber?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * One product line of the order. Nullable fields default to null and the primitive ones to 0
     * or false when their key is missing.
     */
    class ItemResponse {
        @SerializedName("id")
        val id: Long = 0

        /**
         * Non-null Long defaulting to 0; it is added straight into hashCode after id.
         */
        @SerializedName("productId")
        val productId: Long = 0

        @SerializedName("state")
        val state: String? = null

        /**
         * Bound to imageUrl; the property name differs from the key.
         */
        @SerializedName("imageUrl")
        val image: String? = null

        @SerializedName("brandName")
        val brandName: String? = null

        @SerializedName("productName")
        val productName: String? = null

        @SerializedName("productCondition")
        val productCondition: String? = null

        /**
         * Bound to amount. BigDecimal equality here is scale-sensitive, like the amounts on
         * SaleResponse.
         */
        @SerializedName("amount")
        val price: BigDecimal? = null

        /**
         * Private, so it only shows up in toString, equals and hashCode.
         */
        @SerializedName("commission")
        private val commission: BigDecimal? = null

        /**
         * Filled from sellerRecievesAmount or sellerReceivesAmount, and the last one read wins if
         * both appear. SaleResponse lists the same spellings the other way round as primary and
         * alternate.
         */
        @SerializedName(value = "sellerRecievesAmount", alternate = ["sellerReceivesAmount"])
        val clearPrice: BigDecimal? = null

        @SerializedName("isMoneyReturned")
        private val isMoneyReturned: Boolean? = null

        /**
         * SizeResponse has a lateinit value, so a size object present without value makes this
         * item's toString, equals and hashCode throw.
         */
        @SerializedName("size")
        val size: SizeResponse? = null

        /**
         * Private list; null and empty are unequal and hash as 0 and 1.
         */
        @SerializedName("availableSizes")
        private val availableSizes: List<SizeResponse>? = null

        @SerializedName("isConfirmed")
        val confirmed: Boolean? = null

        /**
         * A missing metadata object stays null, which is different from an object whose three
         * fields are all null.
         */
        @SerializedName("metadata")
        val metadata: MetadataResponse? = null

        /**
         * Non-null Int that stays 0 when the key is missing, so an absent count cannot be told
         * apart from a real zero.
         */
        @SerializedName("buyerCommentsCount")
        private val buyerCommentsCount: Int = 0

        /**
         * Non-null Boolean defaulting to false. Like the three flags after it, a missing key reads
         * as false, not null.
         */
        @SerializedName("isLiked")
        private val isLiked: Boolean = false

        @SerializedName("productHasDiscount")
        private val productHasDiscount: Boolean = false

        @SerializedName("buyerFollowsSeller")
        private val buyerFollowsSeller: Boolean = false

        @SerializedName("afterAcceptedOffer")
        private val afterAcceptedOffer: Boolean = false

        /**
         * Null and empty list are distinct, as with items; equality is in order and element by
         * element.
         */
        @SerializedName("expertises")
        val expertises: List<ExpertiseResponse>? = null

        @SerializedName("available")
        private val available: Boolean? = null

        /**
         * Non-null Int, distinct from SaleResponse.count, which is nullable.
         */
        @SerializedName("count")
        val count: Int = 0

        /**
         * Bound to description; the property name differs from the key.
         */
        @SerializedName("description")
        val comment: String? = null

        @SerializedName("isNeedDatamatrix")
        val isNeedDatamatrix: Boolean? = null

        /**
         * Raw string, with no checking or decoding in this class.
         */
        @SerializedName("datamatrix")
        val datamatrix: String? = null

        /**
         * DTO types from the address package; their equality and hashing come from those classes.
         */
        @SerializedName("currency")
        val currency: CurrencyDTO? = null

        @SerializedName("countryOfOriginRequired")
        val countryOfOriginRequired: Boolean? = null

        @SerializedName("countryOfOrigin")
        val countryOfOrigin: CountryDTO? = null

        /**
         * Prints every field in declaration order and calls SizeResponse.toString, which throws if
         * its value is unset.
         */
        override fun toString(): String {
            return "ItemResponse(" +
                "id=$id," +
                " productId=$productId," +
                " state=$state," +
                " image=$image," +
                " brandName=$brandName," +
                " productName=$productName," +
                " productCondition=$productCondition," +
                " price=$price," +
                " commission=$commission," +
                " clearPrice=$clearPrice," +
                " isMoneyReturned=$isMoneyReturned," +
                " size=$size," +
                " availableSizes=$availableSizes," +
                " confirmed=$confirmed," +
                " metadata=$metadata," +
                " buyerCommentsCount=$buyerCommentsCount," +
                " isLiked=$isLiked," +
                " productHasDiscount=$productHasDiscount," +
                " buyerFollowsSeller=$buyerFollowsSeller," +
                " afterAcceptedOffer=$afterAcceptedOffer," +
                " expertises=$expertises," +
                " available=$available," +
                " count=$count," +
                " comment=$comment," +
                " isNeedDatamatrix=$isNeedDatamatrix," +
                " datamatrix=$datamatrix," +
                " currency=$currency," +
                " countryOfOriginRequired=$countryOfOriginRequired," +
                " countryOfOrigin=$countryOfOrigin" +
                ")"
        }

        /**
         * Compares every field in declaration order and returns false at the first difference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ItemResponse) return false

            if (id != other.id) return false
            if (productId != other.productId) return false
            if (state != other.state) return false
            if (image != other.image) return false
            if (brandName != other.brandName) return false
            if (productName != other.productName) return false
            if (productCondition != other.productCondition) return false
            if (price != other.price) return false
            if (commission != other.commission) return false
            if (clearPrice != other.clearPrice) return false
            if (isMoneyReturned != other.isMoneyReturned) return false
            // SizeResponse.equals reads the lateinit value of both sides.
            if (size != other.size) return false
            if (availableSizes != other.availableSizes) return false
            if (confirmed != other.confirmed) return false
            if (metadata != other.metadata) return false
            if (buyerCommentsCount != other.buyerCommentsCount) return false
            if (isLiked != other.isLiked) return false
            if (productHasDiscount != other.productHasDiscount) return false
            if (buyerFollowsSeller != other.buyerFollowsSeller) return false
            if (afterAcceptedOffer != other.afterAcceptedOffer) return false
            if (expertises != other.expertises) return false
            if (available != other.available) return false
            if (count != other.count) return false
            if (comment != other.comment) return false
            if (isNeedDatamatrix != other.isNeedDatamatrix) return false
            if (datamatrix != other.datamatrix) return false
            if (currency != other.currency) return false
            if (countryOfOriginRequired != other.countryOfOriginRequired) return false
            if (countryOfOrigin != other.countryOfOrigin) return false

            return true
        }

        /**
         * Same 31-multiplier fold as the other classes. Non-null primitives are added directly and
         * nullable fields add 0 when null.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + productId.hashCode()
            result = 31 * result + (state?.hashCode() ?: 0)
            result = 31 * result + (image?.hashCode() ?: 0)
            result = 31 * result + (brandName?.hashCode() ?: 0)
            result = 31 * result + (productName?.hashCode() ?: 0)
            result = 31 * result + (productCondition?.hashCode() ?: 0)
            result = 31 * result + (price?.hashCode() ?: 0)
            result = 31 * result + (commission?.hashCode() ?: 0)
            result = 31 * result + (clearPrice?.hashCode() ?: 0)
            result = 31 * result + (isMoneyReturned?.hashCode() ?: 0)
            result = 31 * result + (size?.hashCode() ?: 0)
            result = 31 * result + (availableSizes?.hashCode() ?: 0)
            result = 31 * result + (confirmed?.hashCode() ?: 0)
            result = 31 * result + (metadata?.hashCode() ?: 0)
            // An Int's hash is the Int itself, so a count of 3 gives 31*result + 3.
            result = 31 * result + buyerCommentsCount
            // Boolean hashes are 1231 for true and 1237 for false, so false still changes the
            // result.
            result = 31 * result + isLiked.hashCode()
            result = 31 * result + productHasDiscount.hashCode()
            result = 31 * result + buyerFollowsSeller.hashCode()
            result = 31 * result + afterAcceptedOffer.hashCode()
            result = 31 * result + (expertises?.hashCode() ?: 0)
            result = 31 * result + (available?.hashCode() ?: 0)
            result = 31 * result + count
            result = 31 * result + (comment?.hashCode() ?: 0)
            result = 31 * result + (isNeedDatamatrix?.hashCode() ?: 0)
            result = 31 * result + (datamatrix?.hashCode() ?: 0)
            result = 31 * result + (currency?.hashCode() ?: 0)
            result = 31 * result + (countryOfOriginRequired?.hashCode() ?: 0)
            result = 31 * result + (countryOfOrigin?.hashCode() ?: 0)
            return result
        }

        /**
         * A size whose id is private, so callers can read only value.
         */
        class SizeResponse {

            @SerializedName("id")
            private val id: Long = 0

            /**
             * Lateinit with a private setter. If the JSON object has no value key it stays unset,
             * and toString, equals and hashCode then throw.
             */
            @SerializedName("value")
            lateinit var value: String
                private set

            override fun toString(): String {
                return "SizeResponse(id=$id, value=$value)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SizeResponse) return false

                if (id != other.id) return false
                if (value != other.value) return false

                return true
            }

            /**
             * Example: id 0 and value "M" give 0, then 31*0 + "M".hashCode() = 77.
             */
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + value.hashCode()
                return result
            }
        }

        /**
         * Nullable fields default to null; only id is a non-null Long defaulting to 0.
         */
        class ExpertiseResponse {

            @SerializedName("id")
            val id: Long = 0

            @SerializedName("createTime")
            private val createTime: Long? = null

            @SerializedName("isApproved")
            private val isApproved: Boolean? = null

            /**
             * Boxed Float comparison counts NaN as equal to NaN and treats 0.0f and -0.0f as
             * different values. This matches Float.hashCode, which is built from the float's bit
             * pattern.
             */
            @SerializedName("defectDiscount")
            val defectDiscount: Float? = null

            /**
             * Bound to defectComment; the property name differs from the key.
             */
            @SerializedName("defectComment")
            val comment: String? = null

            @SerializedName("rejectionReason")
            private val rejectionReason: String? = null

            /**
             * BigDecimal, so 100.0 and 100.00 make two expertises unequal.
             */
            @SerializedName("cleaningPrice")
            val cleaningPrice: BigDecimal? = null

            @SerializedName("pickupFrom")
            private val pickupFrom: String? = null

            override fun toString(): String {
                return "ExpertiseResponse(" +
                    "id=$id," +
                    " createTime=$createTime," +
                    " isApproved=$isApproved," +
                    " defectDiscount=$defectDiscount," +
                    " comment=$comment," +
                    " rejectionReason=$rejectionReason," +
                    " cleaningPrice=$cleaningPrice," +
                    " pickupFrom=$pickupFrom" +
                    ")"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ExpertiseResponse) return false

                if (id != other.id) return false
                if (createTime != other.createTime) return false
                if (isApproved != other.isApproved) return false
                // compared as objects, so equality agrees with hashCode
                if (defectDiscount as Any? != other.defectDiscount) return false
                if (comment != other.comment) return false
                if (rejectionReason != other.rejectionReason) return false
                if (cleaningPrice != other.cleaningPrice) return false
                if (pickupFrom != other.pickupFrom) return false

                return true
            }

            /**
             * Hashes the same eight fields equals compares, in the same order.
             */
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + (createTime?.hashCode() ?: 0)
                result = 31 * result + (isApproved?.hashCode() ?: 0)
                result = 31 * result + (defectDiscount?.hashCode() ?: 0)
                result = 31 * result + (comment?.hashCode() ?: 0)
                result = 31 * result + (rejectionReason?.hashCode() ?: 0)
                result = 31 * result + (cleaningPrice?.hashCode() ?: 0)
                result = 31 * result + (pickupFrom?.hashCode() ?: 0)
                return result
            }
        }

        /**
         * Has no id, so two instances are equal whenever their three fields match.
         */
        class MetadataResponse {

            @SerializedName("priceDescription")
            val priceDescription: String? = null

            @SerializedName("status")
            val status: String? = null

            /**
             * Bound to positiveCase; the property name differs from the key.
             */
            @SerializedName("positiveCase")
            val isGreen: Boolean? = null

            override fun toString(): String {
                return "MetadataResponse(priceDescription=$priceDescription, status=$status, isGreen=$isGreen)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is MetadataResponse) return false

                if (priceDescription != other.priceDescription) return false
                if (status != other.status) return false
                if (isGreen != other.isGreen) return false

                return true
            }

            /**
             * With priceDescription null, status "A" and isGreen null, the steps give 0, then
             * 31*0+65 = 65, then 31*65+0 = 2015.
             */
            override fun hashCode(): Int {
                var result = priceDescription?.hashCode() ?: 0
                result = 31 * result + (status?.hashCode() ?: 0)
                result = 31 * result + (isGreen?.hashCode() ?: 0)
                return result
            }
        }
    }

    /**
     * Wraps the step list decoded from the steps key.
     */
    class StateListWrapper {
        /**
         * The list is lateinit, so a wrapper decoded from an object without steps leaves it unset.
         * Every method below then throws when it reads the list.
         */
        @SerializedName("steps")
        lateinit var stateList: List<StateResponse>
            /**
             * Only this class, or Gson through reflection, can assign the list.
             */
            private set

        override fun toString(): String {
            return "StateListWrapper(stateList=$stateList)"
        }

        /**
         * Delegates to List equality, which compares each StateResponse in order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StateListWrapper) return false

            if (stateList != other.stateList) return false

            return true
        }

        /**
         * Equals the list's own hash. An empty steps array still hashes to 1 rather than throwing.
         */
        override fun hashCode(): Int {
            return stateList.hashCode()
        }

        /**
         * One step of the order chain. It has no id, so equality depends only on its twelve
         * fields.
         */
        class StateResponse {

            @SerializedName("type")
            val type: String? = null

            @SerializedName("title")
            val title: String? = null

            /**
             * Bound to typeIcon; the property name differs from the key, as with the fields mapped
             * from message, temporaryMessage and warningIcon below.
             */
            @SerializedName("typeIcon")
            val mainIcon: String? = null

            @SerializedName("message")
            val comment1: String? = null

            @SerializedName("temporaryMessage")
            val comment2: String? = null

            /**
             * Nullable Long taken as received, with no conversion here.
             */
            @SerializedName("time")
            val time: Long? = null

            /**
             * Private; it appears in toString, equals and hashCode but has no getter.
             */
            @SerializedName("warning")
            private val warning: String? = null

            @SerializedName("descriptionTitle")
            val descriptionTitle: String? = null

            @SerializedName("description")
            val description: String? = null

            @SerializedName("warningIcon")
            val alterIcon: String? = null

            /**
             * Bound to descriptionItemIds; null and empty are distinct, and order matters for
             * equality.
             */
            @SerializedName("descriptionItemIds")
            val itemIds: List<Long>? = null

            /**
             * A JSON object decodes to string keys and values. Map equality ignores entry order,
             * so equal content gives equal steps.
             */
            @SerializedName("itemDescriptions")
            val itemDescriptions: Map<String, String>? = null

            override fun toString(): String {
                return "StateResponse(" +
                    "type=$type," +
                    " title=$title," +
                    " mainIcon=$mainIcon," +
                    " comment1=$comment1," +
                    " comment2=$comment2," +
                    " time=$time," +
                    " warning=$warning," +
                    " descriptionTitle=$descriptionTitle," +
                    " description=$description," +
                    " alterIcon=$alterIcon," +
                    " itemIds=$itemIds," +
                    " itemDescriptions=$itemDescriptions" +
                    ")"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is StateResponse) return false

                if (type != other.type) return false
                if (title != other.title) return false
                if (mainIcon != other.mainIcon) return false
                if (comment1 != other.comment1) return false
                if (comment2 != other.comment2) return false
                if (time != other.time) return false
                if (warning != other.warning) return false
                if (descriptionTitle != other.descriptionTitle) return false
                if (description != other.description) return false
                if (alterIcon != other.alterIcon) return false
                if (itemIds != other.itemIds) return false
                if (itemDescriptions != other.itemDescriptions) return false

                return true
            }

            /**
             * Starts from type because there is no id, so a step with every field null hashes to
             * 0.
             */
            override fun hashCode(): Int {
                var result = type?.hashCode() ?: 0
                result = 31 * result + (title?.hashCode() ?: 0)
                result = 31 * result + (mainIcon?.hashCode() ?: 0)
                result = 31 * result + (comment1?.hashCode() ?: 0)
                result = 31 * result + (comment2?.hashCode() ?: 0)
                result = 31 * result + (time?.hashCode() ?: 0)
                result = 31 * result + (warning?.hashCode() ?: 0)
                result = 31 * result + (descriptionTitle?.hashCode() ?: 0)
                result = 31 * result + (description?.hashCode() ?: 0)
                result = 31 * result + (alterIcon?.hashCode() ?: 0)
                result = 31 * result + (itemIds?.hashCode() ?: 0)
                result = 31 * result + (itemDescriptions?.hashCode() ?: 0)
                return result
            }
        }
    }

    /**
     * A seller whose name, firstChar and isFollowed are private; callers read id, nickname, avatar
     * and isPro.
     */
    class SellerResponse {
        @SerializedName("id")
        val id: Long = 0

        @SerializedName("name")
        private val name: String? = null

        @SerializedName("nickname")
        val nickname: String? = null

        /**
         * Bound to avatarPath; the property name differs from the key.
         */
        @SerializedName("avatarPath")
        val avatar: String? = null

        @SerializedName("isPro")
        val isPro: Boolean? = null

        @SerializedName("firstChar")
        private val firstChar: String? = null

        @SerializedName("isFollowed")
        private val isFollowed: Boolean? = null

        /**
         * Prints avatar after firstChar, not in declaration order. The output order differs from
         * the fields, but every field is still included.
         */
        override fun toString(): String {
            return "SellerResponse(" +
                "id=$id," +
                " name=$name," +
                " nickname=$nickname," +
                " isPro=$isPro," +
                " firstChar=$firstChar," +
                " avatar=$avatar," +
                " isFollowed=$isFollowed" +
                ")"
        }

        /**
         * Compares fields in toString's order; the order does not affect the result.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SellerResponse) return false

            if (id != other.id) return false
            if (name != other.name) return false
            if (nickname != other.nickname) return false
            if (isPro != other.isPro) return false
            if (firstChar != other.firstChar) return false
            if (avatar != other.avatar) return false
            if (isFollowed != other.isFollowed) return false

            return true
        }

        /**
         * Hashes in the same order as equals. Keep both in step when adding a field, or equal
         * sellers could hash differently.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (nickname?.hashCode() ?: 0)
            result = 31 * result + (isPro?.hashCode() ?: 0)
            result = 31 * result + (firstChar?.hashCode() ?: 0)
            result = 31 * result + (avatar?.hashCode() ?: 0)
            result = 31 * result + (isFollowed?.hashCode() ?: 0)
            return result
        }
    }
}
