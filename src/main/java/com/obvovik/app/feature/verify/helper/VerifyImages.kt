package com.obvovik.app.feature.verify.helper

import com.obvovik.app.util.FilePathSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The face-capture pictures saved for verification, each compressed (FilePathSource, as the avatar
 * upload does) before the upload; the list keeps the order of [paths].
 */
fun getVerifyImages(paths: List<String>): Single<List<String>> =
    Observable.fromIterable(paths)
        .concatMapSingle { Single.create(FilePathSource(it)) }
        .toList()
        .map { it as List<String> }

/** Work on the io scheduler, answer on the main thread. */
fun <T> Single<T>.applySchedulers(): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
