/*
 * Empty request type for loading a user; it carries no parameters.
 */
package ru.obvirio.app.product.domain.getuser

class GetUserAction
