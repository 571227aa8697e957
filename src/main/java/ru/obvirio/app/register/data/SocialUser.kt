/*
 * Declares SocialUser, a class with no properties or methods.
 */
package ru.obvirio.app.register.data

class SocialUser {

}
