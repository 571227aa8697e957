/*
 * Contract between the birth-date and avatar use cases and the data layer. Each action type has
 * its own dispatch overload, which returns a stream of results for that request.
 */
package ru.obvirio.app.addbirthdayandavatar.domain

import io.reactivex.Observable
import ru.obvirio.app.addbirthdayandavatar.domain.getuser.GetUserAction
import ru.obvirio.app.addbirthdayandavatar.domain.getuser.GetUserResult
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthday.SaveBirthdayAction
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthday.SaveBirthdayResult
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthdayandavatar.SaveBirthdayAndAvatarAction

interface AddBirthdayAndAvatarRepository {
    fun dispatch(action: GetUserAction): Observable<GetUserResult>
    fun dispatch(action: SaveBirthdayAction): Observable<SaveBirthdayResult>
    /**
     * The element type is a star projection, so callers must cast. SaveBirthdayAndAvatarUseCase
     * casts each item to SaveBirthdayAndAvatarResult.
     */
    fun dispatch(action: SaveBirthdayAndAvatarAction): Observable<*>
}
