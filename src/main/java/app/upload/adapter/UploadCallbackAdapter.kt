/*
 * Abstract subclass that adds nothing, so subclasses must still implement onSuccess.
 */
package app.upload.adapter

import app.upload.callback.UploadCallback

abstract class UploadCallbackAdapter : UploadCallback() {
}
