/*
 * Request for the account's sex value; it carries no fields.
 */
package ru.obvirio.app.accountmenu.domain.getsex

class GetSexAction
