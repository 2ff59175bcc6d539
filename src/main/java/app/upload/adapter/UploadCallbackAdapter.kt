package app.upload.adapter

import app.common.BaseCallback

/**
 * Adds nothing to BaseCallback; it serves only as a common upload-specific base type.
 */
abstract class UploadCallbackAdapter : BaseCallback() {
}
