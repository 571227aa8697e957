/*
 * Empty marker passed to the repository's getUser; it carries no parameters.
 */
package ru.obvirio.app.accountproductsnew.domain.getuser

class GetUserAction
