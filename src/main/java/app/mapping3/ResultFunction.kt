package app.mapping3

import io.reactivex.functions.Function
import ru.obvirio.app.comment.domain.delete.DeleteCommentResult
import ru.obvirio.app.comment.domain.getuserdata.GetUserDataResult
import ru.obvirio.app.sale.saleawaitingitem.domain.getsale.GetSaleResult
import ru.obvirio.app.sale.saleawaitingitem.domain.refuse.RefuseResult
import ru.obvirio.app.sale.saleawaitinglist.domain.GetSalesResult
import ru.obvirio.app.sale.saleconfirm.domain.confirm.ConfirmResult

/**
 * The mode selects the returned value. mapper is always invoked first, so its side effects and
 * exceptions happen in every mode.
 */
class ResultFunction(private val mode: Int, private val mapper: (Any) -> Any?) : Function<Any, Any> {
	override fun apply(value: Any): Any {
		// Some modes run the mapper only for its effect and answer with a fixed result
		return when (mode) {
			// Only these modes return what mapper produced. Any unlisted mode, including negative
			// values, falls through to else.
			0, 1, 3, 5, 7, 8, 9, 11, 12, 14, 15, 16, 18, 19, 20, 23, 24, 25, 26, 28 -> mapper.invoke(value)!!
			2 -> {
				mapper.invoke(value)
				GetUserDataResult.Error
			}
			4 -> {
				mapper.invoke(value)
				DeleteCommentResult.Error
			}
			6 -> {
				mapper.invoke(value)
				RefuseResult.Error
			}
			10 -> {
				mapper.invoke(value)
				GetSaleResult.Error
			}
			13 -> {
				mapper.invoke(value)
				// This is fully qualified because its simple name clashes with the imported
				// GetUserDataResult.
				ru.obvirio.app.sale.saleawaitingitem.domain.getuserdata.GetUserDataResult.Error
			}
			17 -> {
				mapper.invoke(value)
				RefuseResult.Success
			}
			21 -> {
				mapper.invoke(value)
				GetSalesResult.Error
			}
			22 -> {
				mapper.invoke(value)
				ConfirmResult.Success
			}
			27 -> {
				mapper.invoke(value)
				ru.obvirio.app.sale.saleconfirm.domain.getsale.GetSaleResult.Error
			}
			else -> {
				mapper.invoke(value)
				ru.obvirio.app.sale.salesongoingandcompleted.domain.getsales.GetSalesResult.Error
			}
		}
	}
}
