/*
 * Turns a NotificationResponseV2 from the server into the app's flat Notification model and gives
 * it a readable toString. fromResponse maps the raw type string onto a NotificationType and
 * converts the initiator, target user and target seller with UserDTO.fromResponse. It turns
 * second-based time strings into Date through parseDate and lifts fields out of the nested
 * targetObject and metadata objects into flat properties. Most values are copied as they come,
 * with null passed through, while the subtitle, the follow flag, the option names and the
 * Instagram image list follow small rules of their own. After construction only read and followed
 * can change.
 */
package ru.obvirio.app.notifications.domain

import ru.obvirio.app.core.data.responses.NotificationResponseV2
import ru.obvirio.app.core.domain.model.UserDTO
import java.util.Date

/**
 * Every value is set through the constructor, usually by fromResponse. This is a plain class, not
 * a data class, and it defines no equals or hashCode, so two instances with identical fields
 * compare unequal and cannot be deduplicated by value. type is null for any server type string
 * that fromResponse does not list. read and followed are var and can be changed in place; every
 * other property is fixed once the object is built.
 */
class Notification(
    val notificationId: Long,
    val type: NotificationType?,
    val mainIcon: String?,
    val tinyIcon: String?,
    val initiator: UserDTO?,
    val targetUser: UserDTO?,
    val targetObjectImage: String?,
    val targetObjectImageHint: String?,
    val targetObjectType: String?,
    val targetObjectId: Long?,
    val targetObjectUrl: String?,
    val createTime: Date?,
    val readTime: Date?,
    var read: Boolean,
    val needAction: Boolean,
    val actionCompletedTime: Date?,
    val actionCompleted: Boolean,
    val title: String?,
    val subTitle: String?,
    val shortMessage: String?,
    val message: String?,
    val images: List<String>?,
    val productId: Long?,
    val productState: String?,
    var followed: Boolean,
    val categoryId: Long?,
    val offerStatus: String?,
    val instagramId: String?,
    val options: ArrayList<String>?,
    val profiles: List<String>?,
    val instagramAvatar: String?,
    val instagramPublicationsCount: String?,
    val instagramSubscribersCount: String?,
    val instagramImages: List<String>?,
    val targetObjectSeller: UserDTO?,
    val banType: String?,
    val banTitle: String?,
    val banTimeToEnd: Long?,
    val banDescription: String?,
    val banned: Boolean?,
) {
    companion object {

        /**
         * Builds a Notification from one server item without validating it. A missing nested
         * object turns the fields drawn from it into null instead of failing. A time string that
         * is not a number makes parseDate, and with it this method, throw.
         */
        fun fromResponse(item: NotificationResponseV2): Notification {

            // Matching is exact and case-sensitive on the raw string. A null type, or any string
            // not listed here, falls to else and gives a null type instead of an error, so callers
            // must handle type == null. For a server type to get a non-null value, it needs both a
            // NotificationType constant and a branch here.
            val notificationType = when (item.type) {
                "RegisterNotification" -> NotificationType.REGISTER_NOTIFICATION
                "BargainSellerNewOfferNotification" -> NotificationType.BargainSellerNewOfferNotification
                "BargainSellerNewOffer12hNotification" -> NotificationType.BargainSellerNewOffer12hNotification
                "BargainBuyerDeclinedNotification" -> NotificationType.BargainBuyerDeclinedNotification
                "BargainBuyerCounterOfferNotification" -> NotificationType.BargainBuyerCounterOfferNotification
                "UserBanNotification" -> NotificationType.USER_BAN_NOTIFICATION
                "BargainBuyerConfirmedNotification" -> NotificationType.BargainBuyerConfirmedNotification
                "BargainBuyerProductSoldNotification" -> NotificationType.BargainBuyerProductSoldNotification
                "BargainBuyerExpiredByBuyerNotification" -> NotificationType.BargainBuyerExpiredByBuyerNotification
                "ProductPublishedNotification" -> NotificationType.PRODUCT_PUBLISHED_NOTIFICATION
                "ProductsPublishedNotification" -> NotificationType.PRODUCTS_PUBLISHED_NOTIFICATION
                "ProductSentToModerationNotification" -> NotificationType.PRODUCT_SENT_TO_MODERATION_NOTIFICATION
                "ProductSentToModerationNotificationAgain" -> NotificationType.PRODUCT_SENT_TO_MODERATION_NOTIFICATION_AGAIN
                "ModerationPassedNotification" -> NotificationType.MODERATION_PASSED_NOTIFICATION
                "ModerationRejectedNotification" -> NotificationType.MODERATION_REJECTED_NOTIFICATION
                "StreamCreateNotification" -> NotificationType.StreamCreateNotification
                "StreamStartNotification" -> NotificationType.StreamStartNotification
                "StreamOneHourReminderNotification" -> NotificationType.StreamOneHourReminderNotification
                "StreamFiveMinutesReminderNotification" -> NotificationType.StreamFiveMinutesReminderNotification
                "StreamFinishNotification" -> NotificationType.StreamFinishNotification
                "HowItWorksNotification" -> NotificationType.HOW_IT_WORKS_NOTIFICATION
                "LostCartNotification" -> NotificationType.LOST_CART_NOTIFICATION
                "CartPriceDecreasedNotification" -> NotificationType.CART_PRICE_DECREASED_NOTIFICATION
                "OrderRejectedNotification" -> NotificationType.ORDER_REJECTED_NOTIFICATION
                "OrderHeldNotification" -> NotificationType.ORDER_HELD_NOTIFICATION
                "NewFollowingNotification" -> NotificationType.NEW_FOLLOWING_NOTIFICATION
                "SubscribeCelebritiesNotification" -> NotificationType.SUBSCRIBE_CELEBRITIES_NOTIFICATION
                "NewCommentNotification" -> NotificationType.NEW_COMMENT_NOTIFICATION
                "AnotherCommentNotification" -> NotificationType.ANOTHER_COMMENT_NOTIFICATION
                "LostPaymentNotification" -> NotificationType.LOST_PAYMENT_NOTIFICATION
                "OrderConfirmedNotification" -> NotificationType.ORDER_CONFIRMED_NOTIFICATION
                "OrderDeliveredToExpertiseNotification" -> NotificationType.ORDER_DELIVERED_TO_EXPERTISE_NOTIFICATION
                "OrderDeliveringFromOfficeToBuyerNotification" -> NotificationType.ORDER_DELIVERING_FROM_OFFICE_TO_BUYER_NOTIFICATION
                "OrderDeliveredToBuyerWaitingForAgentReportNotification" -> NotificationType.ORDER_DELIVERED_TO_BUYER_WAITING_FOR_AGENT_REPORT_NOTIFICATION
                "OrderDeliveredToBuyerNeedAgentReportNotification" -> NotificationType.ORDER_DELIVERED_TO_BUYER_NEED_AGENT_REPORT_NOTIFICATION
                "OrderAgentReportConfirmedNotification" -> NotificationType.ORDER_AGENT_REPORT_CONFIRMED_NOTIFICATION
                "OrderExpertisePassedNotification" -> NotificationType.ORDER_EXPERTISE_PASSED_NOTIFICATION
                "OrderExpertisePassedPartlyNotification" -> NotificationType.ORDER_EXPERTISE_PASSED_PARTLY_NOTIFICATION
                "OrderExpertisePassedWithDefectNotification" -> NotificationType.ORDER_EXPERTISE_PASSED_WITH_DEFECT_NOTIFICATION
                "OrderExpertiseFailedNotification" -> NotificationType.ORDER_EXPERTISE_FAILED_NOTIFICATION
                "OrderDeliveredToBuyerNotification" -> NotificationType.ORDER_DELIVERED_TO_BUYER_NOTIFICATION
                "OrderConfirmedPartlyNotification" -> NotificationType.ORDER_CONFIRMED_PARTLY_NOTIFICATION
                "OrderPickingUpFromOfficeNotification" -> NotificationType.ORDER_PICKING_UP_FROM_OFFICE_NOTIFICATION
                "OrderDeliveredToBuyerRequestConfirmationNotification" -> NotificationType.ORDER_DELIVERED_TO_BUYER_REQUEST_CONFIRMATION_NOTIFICATION
                "OrderDeliveringFromSellerToOfficeNotification" -> NotificationType.ORDER_DELIVERING_FROM_SELLER_TO_OFFICE_NOTIFICATION
                "OrderPickupDeclinedNotification" -> NotificationType.ORDER_PICKUP_DECLINED_NOTIFICATION
                "OrderNeedConfirmationNotification" -> NotificationType.ORDER_NEED_CONFIRMATION_NOTIFICATION
                "SaleRejectedNotification" -> NotificationType.SALE_REJECTED_NOTIFICATION
                "SaleDeliveredToExpertiseNotification" -> NotificationType.SALE_DELIVERED_TO_EXPERTISE_NOTIFICATION
                "SaleExpertisePassedNotification" -> NotificationType.SALE_EXPERTISE_PASSED_NOTIFICATION
                "SaleExpertisePassedWithDefectNotification" -> NotificationType.SALE_EXPERTISE_PASSED_WITH_DEFECT_NOTIFICATION
                "SaleExpertisePassedWithCleaningNotification" -> NotificationType.SALE_EXPERTISE_PASSED_WITH_CLEANING_NOTIFICATION
                "SaleExpertisePassedPartlyNotification" -> NotificationType.SALE_EXPERTISE_PASSED_PARTLY_NOTIFICATION
                "SaleExpertiseFailedNotification" -> NotificationType.SALE_EXPERTISE_FAILED_NOTIFICATION
                "SaleCompletedNotification" -> NotificationType.SALE_COMPLETED_NOTIFICATION
                "SaleDeliveringFromSellerToOfficeNotification" -> NotificationType.SALE_DELIVERING_FROM_SELLER_TO_OFFICE_NOTIFICATION
                "SaleDeliveringFromOfficeToBuyerNotification" -> NotificationType.SALE_DELIVERING_FROM_OFFICE_TO_BUYER_NOTIFICATION
                "SalePickingUpFromSellerNotification" -> NotificationType.SALE_PICKING_UP_FROM_SELLER_NOTIFICATION
                "SalePickupDeclinedNotification" -> NotificationType.SALE_PICKUP_DECLINED_NOTIFICATION
                "SaleConfirmedNotification" -> NotificationType.SALE_CONFIRMED_NOTIFICATION
                "SaleConfirmedPartlyNotification" -> NotificationType.SALE_CONFIRMED_PARTLY_NOTIFICATION
                "MyOfferNotification" -> NotificationType.MY_OFFER_NOTIFICATION
                "NewOfferNotification" -> NotificationType.NEW_OFFER_NOTIFICATION
                "NewOffer24hoursNotification" -> NotificationType.NEW_OFFER_24HOURS_NOTIFICATION
                "OfferRejectedNotification" -> NotificationType.OFFER_REJECTED_NOTIFICATION
                "OfferAcceptedNotification" -> NotificationType.OFFER_ACCEPTED_NOTIFICATION
                "AddBrandLikeNotification" -> NotificationType.ADD_BRAND_LIKE_NOTIFICATION
                "LikePriceDecreasedNotification" -> NotificationType.LIKE_PRICE_DECREASED_NOTIFICATION
                "SubscriptionPriceDecreasedNotification" -> NotificationType.SUBSCRIPTION_PRICE_DECREASED_NOTIFICATION
                "SubscribeInstagramNotification" -> NotificationType.SUBSCRIBE_INSTAGRAM_NOTIFICATION
                "NewPriceUpdateSubscriptionNotification" -> NotificationType.NEW_PRICE_UPDATE_SUBSCRIPTION_NOTIFICATION
                "AddBirthdateAndAvatarNotification" -> NotificationType.ADD_BIRTHDATE_AND_AVATAR_NOTIFICATION
                "NewProductLikeNotification" -> NotificationType.NEW_PRODUCT_LIKE_NOTIFICATION
                "CanCreateStreamNotification" -> NotificationType.CanCreateStreamNotification
                "TrustedSetNotification" -> NotificationType.TRUSTED_SET_NOTIFICATION
                else -> null
            }
            val id = item.id
            val mainIcon = item.mainIcon
            val tinyIcon = item.tinyIcon
            // The initiator and target user are converted only when present; a null sub-object
            // stays null and UserDTO.fromResponse is not called for it.
            val initiator = item.initiator?.let { UserDTO.fromResponse(it) }
            val targetUser = item.targetUser?.let { UserDTO.fromResponse(it) }
            // targetObject is read once here and feeds productId, productState, categoryId,
            // offerStatus, the seller and all the ban fields below. When it is null, every one of
            // those becomes null.
            val targetObject = item.targetObject
            val targetObjectImage = item.targetObjectImage
            val targetObjectImageHint = item.targetObjectImageHint
            val targetObjectType = item.targetObjectType
            // targetObjectId comes from the item itself, not from targetObject, so it can differ
            // from productId, which is targetObject.id.
            val targetObjectId = item.targetObjectId
            val targetObjectUrl = item.targetObjectUrl
            // Each time string is in seconds and may carry a fraction. parseDate returns null for
            // a null string.
            val createTime = parseDate(item.createTime)
            val readTime = parseDate(item.readTime)
            // read and actionCompleted are copied as given, and nothing checks them against
            // readTime or actionCompletedTime, so a read item may still have a null readTime.
            val isRead = item.read
            val needAction = item.needAction
            val actionCompletedTime = parseDate(item.actionCompletedTime)
            val isActionCompleted = item.actionCompleted
            // title is never cleared, not even for the price-decrease types whose subtitle is
            // dropped below.
            val title = item.title

            // Price-decrease notifications are shown without a subtitle
            val subTitle =
                if (notificationType != NotificationType.SUBSCRIPTION_PRICE_DECREASED_NOTIFICATION
                    && notificationType != NotificationType.LIKE_PRICE_DECREASED_NOTIFICATION
                    && notificationType != NotificationType.CART_PRICE_DECREASED_NOTIFICATION
                ) {
                    // Every other type keeps the server subtitle, and so does a null type, since
                    // null differs from all three constants; for example NEW_COMMENT_NOTIFICATION
                    // keeps it.
                    item.subTitle
                } else {
                    // Example: a LIKE_PRICE_DECREASED_NOTIFICATION arriving with a non-null
                    // subtitle ends up with subTitle null, so toString and any reader of subTitle
                    // see null.
                    null
                }
            val shortMessage = item.shortMessage
            val message = item.message
            val images = item.images
            // The follow flag is taken from the initiator, not from the target user, and it is
            // false when there is no initiator.
            val followed: Boolean = item.initiator?.isFollowed ?: false
            // All four product fields read targetObject, so a notification without one has all
            // four null.
            val productId: Long? = targetObject?.id
            val productState: String? = targetObject?.productState
            val categoryId: Long? = targetObject?.categoryId
            val offerStatus: String? = targetObject?.offerStatus
            // A missing metadata object makes instagramId, options, profiles, the avatar and both
            // counts null.
            val instagramId: String? = item.metadata?.instagramId
            // Option names keep their order, and a null name becomes an empty entry, so the list
            // holds one entry per option. The as? cast narrows the result to ArrayList and yields
            // null instead of throwing if the mapped list is some other List type. The result is
            // also null when metadata or options is missing.
            val options: ArrayList<String>? = item.metadata?.options?.map { it.name ?: "" } as? ArrayList<String>
            val profiles: List<String>? = item.metadata?.profiles
            val instagramAvatar: String? = item.metadata?.instagramAvatar
            // Both counts stay strings as sent; no number parsing happens here.
            val instagramPublicationsCount: String? = item.metadata?.instagramPublicationsCount
            val instagramSubscribersCount: String? = item.metadata?.instagramSubscribersCount
            // Unlike images, this list is never null: no metadata or no image list gives an empty
            // list. An image with a null url gives an empty entry at its position.
            val instargamImages: List<String> =
                item.metadata?.images?.map { it.url ?: "" } ?: emptyList()
            // The seller is converted like the initiator, and only when both targetObject and its
            // targetSeller are present.
            val targetObjectSeller: UserDTO? = targetObject?.targetSeller?.let { UserDTO.fromResponse(it) }
            // Ban details come from targetObject, not from metadata. banTimeToEnd is passed on as
            // the raw Long with no unit conversion, and banned stays nullable, so a missing value
            // stays distinct from false.
            val banType = targetObject?.banType
            val banTitle = targetObject?.banTitle
            val banTimeToEnd = targetObject?.banTimeToEnd
            val banDescription = targetObject?.banDescription
            val banned = targetObject?.banned

            // Named arguments keep each local matched to its property. The only locals whose names
            // differ from their properties are id, notificationType, isRead, isActionCompleted and
            // instargamImages.
            return Notification(
                notificationId = id,
                type = notificationType,
                mainIcon = mainIcon,
                tinyIcon = tinyIcon,
                initiator = initiator,
                targetUser = targetUser,
                targetObjectImage = targetObjectImage,
                targetObjectImageHint = targetObjectImageHint,
                targetObjectType = targetObjectType,
                targetObjectId = targetObjectId,
                targetObjectUrl = targetObjectUrl,
                createTime = createTime,
                readTime = readTime,
                read = isRead,
                needAction = needAction,
                actionCompletedTime = actionCompletedTime,
                actionCompleted = isActionCompleted,
                title = title,
                subTitle = subTitle,
                shortMessage = shortMessage,
                message = message,
                images = images,
                productId = productId,
                productState = productState,
                followed = followed,
                categoryId = categoryId,
                offerStatus = offerStatus,
                instagramId = instagramId,
                options = options,
                profiles = profiles,
                instagramAvatar = instagramAvatar,
                instagramPublicationsCount = instagramPublicationsCount,
                instagramSubscribersCount = instagramSubscribersCount,
                instagramImages = instargamImages,
                targetObjectSeller = targetObjectSeller,
                banType = banType,
                banTitle = banTitle,
                banTimeToEnd = banTimeToEnd,
                banDescription = banDescription,
                banned = banned
            )
        }

        // Parses a timestamp given in seconds into a Date
        fun parseDate(s: String?): Date? {
            val number = s?.toDouble()?.times(1000)
            var date: Date? = null
            if (number != null) {
                // toLong truncates toward zero, so sub-millisecond digits are dropped: "1.0009"
                // gives 1000.9 and then Date(1000).
                date = Date(number.toLong())
            }
            // The result is null exactly when the input string was null.
            return date
        }
    }

    /**
     * Lists every property in declaration order.
     */
    override fun toString(): String {
        // Some labels differ from the property names: id, isRead, isActionCompleted, isFollowed
        // and the instargam-spelled ones. needTinyIcon and needTargetIcon are fixed text rather
        // than properties, so they always print as true.
        return "Notification(" +
                "id=$notificationId, " +
                "type=$type, " +
                "mainIcon=$mainIcon, " +
                "tinyIcon=$tinyIcon, " +
                "initiator=$initiator, " +
                "targetUser=$targetUser, " +
                "targetObjectImage=$targetObjectImage, " +
                "targetObjectImageHint=$targetObjectImageHint, " +
                "targetObjectType=$targetObjectType, " +
                "targetObjectId=$targetObjectId, " +
                "targetObjectUrl=$targetObjectUrl, " +
                "createTime=$createTime, " +
                "readTime=$readTime, " +
                "isRead=$read, " +
                "needAction=$needAction, " +
                "actionCompletedTime=$actionCompletedTime, " +
                "isActionCompleted=$actionCompleted, " +
                "title=$title, " +
                "subTitle=$subTitle, " +
                "shortMessage=$shortMessage, " +
                "message=$message, " +
                "images=$images, " +
                "needTinyIcon=true, " +
                "needTargetIcon=true, " +
                "productId=$productId, " +
                "productState=$productState, " +
                "isFollowed=$followed, " +
                "categoryId=$categoryId, " +
                "offerStatus=$offerStatus, " +
                "instagramId=$instagramId, " +
                "options=$options, " +
                "profiles=$profiles, " +
                "instargamAvatar=$instagramAvatar, " +
                "instargamPublicationsCount=$instagramPublicationsCount, " +
                "instagramSubscribersCount=$instagramSubscribersCount, " +
                "instargamImages=$instagramImages, " +
                "targetObjectSeller=$targetObjectSeller, " +
                "banType=$banType, " +
                "banTitle=$banTitle, " +
                "banTimeToEnd=$banTimeToEnd, " +
                "banDescription=$banDescription, " +
                "banned=$banned)"
    }
}
