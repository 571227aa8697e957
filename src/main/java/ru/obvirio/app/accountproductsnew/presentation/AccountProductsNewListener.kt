/*
 * Forwards adapter callbacks to the fragment. A delete becomes a Delete event on its subject, a
 * selection goes to its interaction listener, and alert views are ignored.
 */
package ru.obvirio.app.accountproductsnew.presentation

import android.view.View

class AccountProductsNewListener(fragment: AccountProductsNewFragment) : AdapterCallbacks(fragment) {

	override fun onDelete(productId: Long) {
		fragment.eventSubject.onNext(AccountProductsNewContract.Event.Delete(productId))
	}

	override fun onItemSelected(productId: Long) {
		with(AccountProductsNewFragment) {
			fragment.listener?.onProductSelectedById(productId)
		}
	}

	override fun onAlertViewShown(alertView: View) {
	}
}
