/*
 * Carries no data; its only use is to select the dispatch overload that loads the user.
 */
package ru.obvirio.app.addbirthdayandavatar.domain.getuser

class GetUserAction
