package ru.obvirio.app.accountmenu.presentation

/**
 * What a page of the profile completion pager holds of its pager: the adapter, to mark its step
 * done and move on.
 */
class FillAccountAdapterItem(val adapter: FillAccountAdapter)
