/*
 * Implements BrandsAdapter.CheckListener with an empty body and adds no members.
 */
package ru.obvirio.app.filter.presentation.viewholder

import ru.obvirio.app.filter.presentation.brands.BrandsAdapter

class BrandsCheckListener : BrandsAdapter.CheckListener {


}
