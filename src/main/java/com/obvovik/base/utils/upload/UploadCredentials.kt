/*
 * Supplies the AWS SDK with temporary session credentials, reading the access key id, secret and
 * security token from an AliOSSUploadInfo on every call.
 */
package com.obvovik.base.utils.upload

import com.amazonaws.auth.AWSSessionCredentials
import com.obvovik.base.utils.upload.AliOSSUploadManager.Companion.AliOSSUploadInfo

class UploadCredentials(private val uploadInfo: AliOSSUploadInfo) : AWSSessionCredentials {
    override fun getAWSSecretKey(): String {
        return uploadInfo.accessKeySecret
    }

    override fun getSessionToken(): String {
        return uploadInfo.securityToken
    }

    override fun getAWSAccessKeyId(): String {
        return uploadInfo.accessKeyId
    }
}
