package app.init2

import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.obvovik.config.AppConfig

/**
 * Credentials of the shared OSS client (AliOSSUploadManager.ossClient, built in AppInitializer.load):
 * the app's own OSS access key pair from the native key store. Uploads whose upload-info carries STS
 * credentials go through S3 with those instead (UploadListener); this provider signs the rest.
 * The OSS client has no STS-token route, so the keys are read as the key store holds them.
 */
class OssCredentialProvider : OSSPlainTextAKSKCredentialProvider(
    AppConfig.aliyunOssAccessKeyId(),
    AppConfig.aliyunOssAccessKeySecret()
)
