package com.prisalin.utils.extensions

import com.prisalin.data.model.common.BaseResponse
import com.prisalin.data.model.common.ResponseStatus
import com.prisalin.utils.functions.Optional

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * The work runs on the io scheduler and the results arrive on the main thread.
 */
fun <T> Single<T>.applySchedulers(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

@JvmName("applySingleSchedulers")
fun <T> applySchedulers(single: Single<T>): Single<T> = single.applySchedulers()

fun <T> Observable<T>.applySchedulers(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

fun Completable.applySchedulers(): Completable =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

/**
 * Results arrive on the main thread; the thread the work runs on is left as it is.
 */
fun <T> Observable<T>.observeOnMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())

/**
 * Unwraps the data of the response envelope through mapper. A response without data gives an
 * empty Optional.
 */
fun <D, T, R : ResponseStatus> Single<out BaseResponse<D, R>>.mapResponse(
        mapper: Function<D, Optional<T>>
): Single<Optional<T>> = map { response -> response.data?.let { mapper.apply(it) } ?: Optional.empty<T>() }

/**
 * Unwraps the list in the response envelope, mapping each item. A response without data gives an
 * empty list.
 */
fun <D : Any, T, R : ResponseStatus> Single<out BaseResponse<List<D>, R>>.mapListResponse(
        mapper: Function<D, T>
): Single<List<T>> = map { response -> response.data.orEmpty().map { mapper.apply(it) } }
