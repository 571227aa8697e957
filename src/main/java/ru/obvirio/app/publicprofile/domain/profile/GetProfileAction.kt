/*
 * Request for one profile by user id. It is a plain class, so equality is by identity.
 */
package ru.obvirio.app.publicprofile.domain.profile

class GetProfileAction(userId: Long) {
    val userId: Long = userId
}
