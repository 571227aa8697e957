/*
 * Implements the repository's three dispatch overloads on top of AddBirthdayAndAvatarApi, mapping
 * each response's data to a typed success result. Every chain ends in onErrorReturn, so failures
 * become Error results instead of stream errors. An HTTP error carries its error body text,
 * falling back to the exception's localized message, and any other throwable carries its toString.
 * The combined save chooses its requests by which of photo path and birthday are present, and zips
 * the upload with the update when both are present.
 */
package ru.obvirio.app.addbirthdayandavatar.data

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import okhttp3.MultipartBody
import retrofit2.HttpException
import ru.obvirio.app.addbirthdayandavatar.domain.AddBirthdayAndAvatarRepository
import ru.obvirio.app.addbirthdayandavatar.domain.getuser.GetUserAction
import ru.obvirio.app.addbirthdayandavatar.domain.getuser.GetUserResult
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthday.SaveBirthdayAction
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthday.SaveBirthdayResult
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthdayandavatar.SaveBirthdayAndAvatarAction
import ru.obvirio.app.addbirthdayandavatar.domain.savebirthdayandavatar.SaveBirthdayAndAvatarResult
import ru.obvirio.app.core.presentation.applySchedulers
import ru.obvirio.app.myaccountinfo.data.UpdateAccountRequest
import ru.obvirio.app.photoupload.data.ProgressRequestBody
import java.io.File

class AddBirthdayAndAvatarRepositoryImpl(private val api: AddBirthdayAndAvatarApi) : AddBirthdayAndAvatarRepository{
    /**
     * Each response becomes UserLoaded with the wrapper's data. The cast widens the element type
     * to GetUserResult so the Error values from onErrorReturn fit the same stream.
     */
    override fun dispatch(action: GetUserAction): Observable<GetUserResult> {
        return api.getUser()
                .map{wrapper -> wrapper.data.let {
                    GetUserResult.UserLoaded(it) as GetUserResult
                }}
                .onErrorReturn{ t ->
                    (t as? HttpException)?.let {
                        // If the HTTP response or its error body is null, the let chain yields
                        // null and the elvis below uses the exception's localized message instead.
                        it.response()?.let {
                            errorResponse -> errorResponse.errorBody()?.let {
                                    // string() reads the whole error body, which becomes the Error
                                    // message.
                                    responseBody -> GetUserResult.Error(responseBody.string().toString())
                        } } ?: GetUserResult.Error(it.localizedMessage)
                    } ?: GetUserResult.Error(t.toString())
                }
    }

    override fun dispatch(action: SaveBirthdayAction): Observable<SaveBirthdayResult> {
        // Only the birthday is set on the request. toFieldMap turns it into the string map that
        // updateAccount sends.
        val updateRequest = UpdateAccountRequest(birthDate = action.birthdayDate.toString())
        return api.updateAccount(updateRequest.toFieldMap())
                .map{
                    wrapper -> wrapper.data.let {
                        response -> SaveBirthdayResult.SuccessSavingDate(response)
                            as SaveBirthdayResult}}
                .onErrorReturn{
                    t -> (t as? HttpException)?.let{
                        it.response()?.let {
                            errorResponse -> errorResponse.errorBody()?.let {
                                responseBody -> SaveBirthdayResult.Error(responseBody.string().toString())}
                        } ?: SaveBirthdayResult.Error(it.localizedMessage)
                    } ?: SaveBirthdayResult.Error(t.toString())
                }
    }

    /**
     * The return type is a star projection because the branches build their streams differently,
     * yet every element they emit is a SaveBirthdayAndAvatarResult.
     */
    override fun dispatch(action: SaveBirthdayAndAvatarAction): Observable<*> {
        val photoPath = action.photoPath
        val mApi = this.api
        val birthdayDate = action.birthdayDate
        // A non-blank path together with a birthday runs the upload and the update as a pair. A
        // null or blank path, with or without a birthday, goes to the last branch.
        if (photoPath != null && !photoPath.isBlank() && birthdayDate != null){
            val file = File(photoPath)
            val progressSetupPair = ProgressRequestBody.createSubjectAndBody(file)
            progressSetupPair.first
            // The second element of the pair is the body of the multipart part named image, using
            // the file's name.
            val responseUploadPhotoObservable = mApi.uploadPhoto(MultipartBody.Part.createFormData("image", file.name, progressSetupPair.second))
                    .applySchedulers()
                    .map{wrapper -> wrapper.data.let {
                        response -> SaveBirthdayAndAvatarResult.SuccessUploadPhoto(response)
                            as SaveBirthdayAndAvatarResult}}
                    .onErrorReturn{
                        t -> (t as? HttpException)?.let{
                            it.response()?.let{
                                errorResponse -> errorResponse.errorBody()?.let{
                                    responseBody -> SaveBirthdayAndAvatarResult.Error(responseBody.string().toString())}
                            } ?: SaveBirthdayAndAvatarResult.Error(it.localizedMessage)
                        } ?: SaveBirthdayAndAvatarResult.Error(t.toString())
                    }

            val responseUpdateAccountObservable = mApi.updateAccount(UpdateAccountRequest(birthDate = birthdayDate.toString()).toFieldMap())
                    .map{
                        wrapper -> wrapper.data.let{
                                response -> SaveBirthdayAndAvatarResult.SuccessSaveBirthday(response)
                                as SaveBirthdayAndAvatarResult}}
                    .onErrorReturn{
                        t -> (t as? HttpException)?.let{
                            it.response()?.let{
                                errorResponse -> errorResponse.errorBody()?.let{
                                    responseBody -> SaveBirthdayAndAvatarResult.Error(responseBody.string().toString())}
                            } ?: SaveBirthdayAndAvatarResult.Error(it.localizedMessage)
                        } ?: SaveBirthdayAndAvatarResult.Error(t.toString())
                    }

            // zip pairs one result from each side, and since both sides turn failures into Error
            // values it still receives a pair when a request fails. For example, if the upload
            // returns an error body while the update succeeds, the pair yields Error with the
            // fixed message, and the server's text is not passed on.
            return Observable.zip(responseUploadPhotoObservable, responseUpdateAccountObservable,
                    BiFunction<SaveBirthdayAndAvatarResult, SaveBirthdayAndAvatarResult, SaveBirthdayAndAvatarResult> {
                        t1, t2 -> if (t1 !is SaveBirthdayAndAvatarResult.SuccessUploadPhoto
                            || t2 !is SaveBirthdayAndAvatarResult.SuccessSaveBirthday) {
                        return@BiFunction SaveBirthdayAndAvatarResult.Error(
                                "Unknown error occurred!!")
                    } else {return@BiFunction SaveBirthdayAndAvatarResult.Success}
            })

        } else if (photoPath != null && !photoPath.isBlank()){
            // With a photo and no birthday, only the upload runs, and its SuccessUploadPhoto or
            // Error is emitted unchanged.
            val file = File(photoPath)
            val progressSetupPair = ProgressRequestBody.createSubjectAndBody(file)
            progressSetupPair.first
            return mApi.uploadPhoto(MultipartBody.Part.createFormData("image", file.name, progressSetupPair.second))
                    .applySchedulers()
                    .map{
                        wrapper -> wrapper.data.let{
                            response -> SaveBirthdayAndAvatarResult.SuccessUploadPhoto(response)
                                as SaveBirthdayAndAvatarResult}
                    }
                    .onErrorReturn{
                        t -> (t as? HttpException)?.let{
                            it.response()?.let{
                                errorResponse -> errorResponse.errorBody()?.let{
                                    responseBody -> SaveBirthdayAndAvatarResult.Error(responseBody.string().toString())}
                            } ?: SaveBirthdayAndAvatarResult.Error(it.localizedMessage)
                        } ?: SaveBirthdayAndAvatarResult.Error(t.toString())
                    }
        } else {
            // Reached when the path is null or blank, whether or not a birthday is set. Only the
            // account update runs, and its result is emitted unchanged.
            return mApi.updateAccount(UpdateAccountRequest(birthDate = birthdayDate.toString()).toFieldMap())
                    .map{
                        wrapper -> wrapper.data.let{
                            response -> SaveBirthdayAndAvatarResult.SuccessSaveBirthday(response)
                                as SaveBirthdayAndAvatarResult}
                    }
                    .onErrorReturn{
                        t -> (t as? HttpException)?.let{
                            it.response()?.let{
                                errorResponse -> errorResponse.errorBody()?.let{
                                    responseBody -> SaveBirthdayAndAvatarResult.Error(responseBody.string().toString())}
                            } ?: SaveBirthdayAndAvatarResult.Error(it.localizedMessage)
                        } ?: SaveBirthdayAndAvatarResult.Error(t.toString())
                    }
        }
    }
}
