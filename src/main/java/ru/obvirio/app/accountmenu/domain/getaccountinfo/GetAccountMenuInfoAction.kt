/*
 * Request for account menu info; it carries no fields.
 */
package ru.obvirio.app.accountmenu.domain.getaccountinfo

class GetAccountMenuInfoAction
