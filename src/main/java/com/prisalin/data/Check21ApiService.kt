/*
 * Retrofit interface that posts a check image for recognition as a form-URL-encoded request and
 * returns a Single of CheckResponse. The companion constants supply the form field names, so each
 * argument is sent as a name=value pair under those keys.
 */
package com.prisalin.data

import com.prisalin.data.model.check.CheckResponse

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface Check21ApiService {
    @FormUrlEncoded
    @POST(Check21ApiEndpoints.MOBILE_OCR)
    fun recognizeImage(
        @Field(LICENCE_NUMBER) licenseNumber: String,
        @Field(FILE_NAME) fileName: String,
        @Field(FILE_BODY) fileBody: String
    ): Single<CheckResponse>

    companion object {
        private const val LICENCE_NUMBER: String = "licenseNumber"
        private const val FILE_NAME: String = "fileName"
        private const val FILE_BODY: String = "fileBody"
        private const val REFERENCE: String = "reference"
        private const val TEMP_ID: String = "tempId"
    }
}
