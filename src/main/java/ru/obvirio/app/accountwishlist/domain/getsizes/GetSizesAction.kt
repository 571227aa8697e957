package ru.obvirio.app.accountwishlist.domain.getsizes

/**
 * Holds no fields, so every sizes request looks the same.
 */
class GetSizesAction{

}
