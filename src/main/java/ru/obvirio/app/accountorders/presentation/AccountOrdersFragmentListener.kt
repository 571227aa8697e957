package ru.obvirio.app.accountorders.presentation

import ru.obvirio.app.accountorders.domain.OrderItem

/**
 * What the orders list does with a tapped order: the row opens the order's detail, a product of it
 * opens the list of the order's products to pick from.
 */
internal class AccountOrdersFragmentListener(val fragment: AccountOrdersFragment) : OrdersAdapter.ActionsListener {

    fun openDetail(item: OrderItem) {
        (fragment.listener as AccountOrdersFragment.OnFragmentInteractionListener?)?.onOrderSelected(item.id, "orders")
    }

    fun itemsClick(item: OrderItem) {
        fragment.orderDetailDialog.setItemClickListener(AccountOrdersItemsClickListener(fragment))
        fragment.orderDetailDialog.setOrder(item)
        fragment.orderDetailDialog.show()
    }
}
