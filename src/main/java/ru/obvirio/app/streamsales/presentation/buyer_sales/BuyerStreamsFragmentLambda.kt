package ru.obvirio.app.streamsales.presentation.buyer_sales

class BuyerStreamsFragmentLambda(
    private val fragment: BuyerStreamsFragment,
    private val index: Int
) : Function0<Any> {
    // 0 supplies the view model factory, any other index handles back navigation
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.viewModelFactory
            else -> {
                // requireActivity throws if the fragment is detached. Unit keeps the Any return
                // type.
                fragment.requireActivity().onBackPressed()
                Unit
            }
        }
    }
}
