/*
 * Account details; nickname and email are non-null, phone and date may be null.
 */
package ru.obvirio.app.myaccountinfo.domain.model

data class MyAccountInfo(
        val nickname: String,
        val email: String,
        val phone: String?,
        val date: String?,
    )
