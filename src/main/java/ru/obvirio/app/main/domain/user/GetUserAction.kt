/*
 * Empty marker request passed to GetUserUseCase; it carries no parameters.
 */
package ru.obvirio.app.main.domain.user

class GetUserAction
