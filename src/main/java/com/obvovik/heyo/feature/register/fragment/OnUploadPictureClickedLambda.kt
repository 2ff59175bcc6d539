/*
 * Takes the first path from a picker result and starts an upload with it; an empty result starts
 * nothing.
 */
package com.obvovik.heyo.feature.register.fragment

class OnUploadPictureClickedLambda(private val fragment: RegisterUploadPhotoFragment, private val fromType: Int) :
    Function1<List<String>, Unit> {
    override fun invoke(resultList: List<String>) {
        val fileName = resultList.firstOrNull() ?: return
        fragment.uploadImage(fromType, OnUploadPictureClickedStateLambda(fragment), fileName);
    }
}
