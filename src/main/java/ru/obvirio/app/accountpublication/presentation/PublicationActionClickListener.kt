/*
 * Handles clicks on a publication card's actions. Type 0 asks the fragment to remove the card by
 * its id. Any other type opens the publication, unless the fragment's state carries a ban, in
 * which case a BanFragment is shown instead. When owner or its fragment is null, the click does
 * nothing.
 */
package ru.obvirio.app.accountpublication.presentation

import android.view.View

import ru.obvirio.app.ban.presentation.BanFragment
import ru.obvirio.app.publication.presentation.PublicationActivity
import ru.obvirio.app.almevik.domain.PublicationCard

class PublicationActionClickListener(
    val owner: AccountPublicationAdapter.ActionsListener?,
    val publication: PublicationCard,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                owner?.fragment?.eventsSubject?.onNext(AccountPublicationContract.Event.RemovePublication(publication.id))
            }
            else -> {
                owner?.fragment?.let { fragment ->
                    if (fragment.state.banned != null) {
                        fragment.activity?.supportFragmentManager?.let {
                            try {
                               // valueOf throws on an unknown or null banType; the catch below
                               // absorbs any such exception, so no dialog appears. A missing title
                               // or description becomes "", and a missing timeToEndBan becomes 0L.
                               val type = BanFragment.BanType.valueOf(fragment.state.banned!!.banType!!)
                              BanFragment.show(it,type,fragment.state.banned!!.title?:"",fragment.state.banned!!.description?:"",fragment.state.banned!!.timeToEndBan?:0L)
                            }catch (e:java.lang.Exception){

                            }

                        }
                    } else {
                        fragment.startActivity(
                            PublicationActivity.createIntent(fragment.context!!, publication.id)
                        )
                    }
                }
            }
        }
    }
}
