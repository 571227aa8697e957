/*
 * Turns account-menu API calls into typed domain results. Most methods pass the Observable through
 * numbered dispatcher and mapper objects, put onErrorReturn last so that failures become result
 * items, and then cast the stream to its result type. uploadAvatar merges byte-level upload
 * progress with the server's reply. setCountry is a suspend function that sorts exceptions into
 * result cases.
 */
package ru.obvirio.app.accountmenu.data

import io.reactivex.Observable
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import app.mapping.UpdateSexMapper
import ru.obvirio.app.accountaddress.data.AccountAddressResultMapper
import ru.obvirio.app.accountmenu.di.PerAccountMenu
import ru.obvirio.app.accountmenu.domain.AccountMenuRepository
import ru.obvirio.app.accountmenu.domain.getaccountinfo.GetAccountMenuInfoAction
import ru.obvirio.app.accountmenu.domain.getaccountinfo.GetAccountMenuInfoResult
import ru.obvirio.app.accountmenu.domain.getbargainbubbles.GetBargainBubblesAction
import ru.obvirio.app.accountmenu.domain.getbargainbubbles.GetBargainBubblesResult
import ru.obvirio.app.accountmenu.domain.getredcount.GetRedCountAction
import ru.obvirio.app.accountmenu.domain.getredcount.GetRedCountResult
import ru.obvirio.app.accountmenu.domain.getsex.GetSexAction
import ru.obvirio.app.accountmenu.domain.getsex.GetSexResult
import ru.obvirio.app.accountmenu.domain.setcountry.SetCountryResult
import ru.obvirio.app.accountmenu.domain.updatesex.UpdateSexAction
import ru.obvirio.app.accountmenu.domain.updatesex.UpdateSexResult
import ru.obvirio.app.accountmenu.domain.uploadavatar.UploadAvatarAction
import ru.obvirio.app.accountmenu.domain.uploadavatar.UploadAvatarResult
import ru.obvirio.app.address.domain.entities.Country
import ru.obvirio.app.core.data.database.Database
import ru.obvirio.app.core.data.networkmodel.CallException

@PerAccountMenu
class AccountMenuRepositoryImpl(
    private val api: AccountMenuApi,
    val database: Database
) : AccountMenuRepository {

    /**
     * The side effect runs on the raw response before mapping. An exception it throws becomes a
     * stream error, which the last step turns into a result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getAccountMenuInfo(action: GetAccountMenuInfoAction): Observable<GetAccountMenuInfoResult> =
        api.getAccount()
            .doOnNext(AccountMenuDispatcher(15, AccountUserUpdater(this, 1)))
            .map(AccountMenuDispatcher(16, AccountAddressResultMapper(22)))
            .onErrorReturn(AccountMenuDispatcher(0, AccountAddressResultMapper(23))) as Observable<GetAccountMenuInfoResult>

    /**
     * The second map runs on the first one's output, and an exception in either map goes to
     * onErrorReturn.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getRedCount(action: GetRedCountAction): Observable<GetRedCountResult> =
        api.getRedCounts()
            .map(AccountMenuDispatcher(1, AccountAddressResultMapper(12)))
            .map(AccountMenuDispatcher(2, AccountAddressResultMapper(13)))
            .onErrorReturn(AccountMenuDispatcher(3, AccountAddressResultMapper(14))) as Observable<GetRedCountResult>

    @Suppress("UNCHECKED_CAST")
    override fun getBargainBubbles(action: GetBargainBubblesAction): Observable<GetBargainBubblesResult> =
        api.getBargainBubbles()
            .map(AccountMenuDispatcher(4, AccountAddressResultMapper(15)))
            .map(AccountMenuDispatcher(5, AccountAddressResultMapper(16)))
            .onErrorReturn(AccountMenuDispatcher(6, AccountAddressResultMapper(18))) as Observable<GetBargainBubblesResult>

    @Suppress("UNCHECKED_CAST")
    override fun getSex(action: GetSexAction): Observable<GetSexResult> =
        api.getSex()
            .map(AccountMenuDispatcher(9, AccountAddressResultMapper(20)))
            .onErrorReturn(AccountMenuDispatcher(11, AccountAddressResultMapper(21))) as Observable<GetSexResult>

    /**
     * When isMen is true the request sends MALE; when it is false it sends FEMALE.
     */
    @Suppress("UNCHECKED_CAST")
    override fun updateSex(action: UpdateSexAction): Observable<UpdateSexResult> =
        api.updateSex(if (action.isMen) "MALE" else "FEMALE")
            .map(AccountMenuDispatcher(7, UpdateSexMapper(action)))
            .onErrorReturn(AccountMenuDispatcher(8, AccountAddressResultMapper(19))) as Observable<UpdateSexResult>

    /**
     * Emits Loading with the share of the file written so far, then Success once the server holds
     * the image; a failed upload gives Error with the same path, so the screen can retry it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun uploadAvatar(action: UploadAvatarAction): Observable<UploadAvatarResult> =
        Observable.defer {
            // defer builds a fresh request body and progress subject for each subscription, so a
            // resubscribe starts counting from zero.
            val file = action.file
            // writeTo pushes percentages into this subject. Being a PublishSubject, it delivers
            // only the values sent after merge has subscribed to it.
            val progress = io.reactivex.subjects.PublishSubject.create<Int>()
            val body = object : RequestBody() {
                override fun contentType() = "image/jpeg".toMediaType()

                override fun contentLength() = file.length()

                override fun writeTo(sink: BufferedSink) {
                    // coerceAtLeast(1) keeps the percentage below from dividing by zero when the
                    // file is empty.
                    val length = file.length().coerceAtLeast(1)
                    var written = 0L
                    file.source().use { source ->
                        while (true) {
                            // Each pass moves up to 8192 bytes from the file into the sink's
                            // buffer and flushes them, so progress follows bytes handed on; a read
                            // of -1 ends the loop.
                            val read = source.read(sink.buffer, 8192)
                            if (read == -1L) break
                            written += read
                            sink.flush()
                            // Multiplying before dividing keeps integer precision. For a
                            // 20000-byte file, reads of 8192, 8192 and 3616 bytes give 40, 81 and
                            // 100.
                            progress.onNext((written * 100 / length).toInt())
                        }
                    }
                }
            }
            val part = MultipartBody.Part.createFormData("image", file.name, body)
            // merge subscribes to progress first, so the subject has a listener before the upload
            // starts writing. merge completes only after both sources complete, which is why the
            // upload completes the subject on success and on error. An error then passes through
            // merge to the outer onErrorReturn. The updater in doOnNext runs on every item,
            // including the progress items.
            Observable.merge(
                progress.map(AccountMenuDispatcher(12, UploadAvatarMapper(action, 0))),
                api.uploadAvatar(part)
                    .doOnComplete { progress.onComplete() }
                    .doOnError { progress.onComplete() }
                    .map(AccountMenuDispatcher(13, UploadAvatarMapper(action, 1)))
            ).doOnNext(AccountMenuDispatcher(14, AccountUserUpdater(this, 0)))
        }.onErrorReturn { UploadAvatarResult.Error(action.avatarPath) } as Observable<UploadAvatarResult>

    /**
     * Catch order matters here. Cancellation is rethrown so the coroutine stops instead of
     * reporting an error, and it must come before the general Exception catch, which would
     * otherwise swallow it. Network call failures and IO errors both count as no connection.
     * Anything else becomes Error with the exception's message, which may be null.
     */
    override suspend fun setCountry(country: Country): SetCountryResult =
        try {
            api.setCountry(country.id)
            SetCountryResult.Success
        } catch (e: CallException.Network) {
            SetCountryResult.NoInternetConnection
        } catch (e: IOException) {
            SetCountryResult.NoInternetConnection
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            SetCountryResult.Error(e.message)
        }
}
