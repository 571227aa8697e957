/*
 * Empty marker action that carries no input for the user data request.
 */
package ru.obvirio.app.comment.domain.getuserdata

class GetUserDataAction
