package app.beauty.texture

import app.feedback.callback.ItemMarker
import app.message.MessagePayload
import com.galravan.camera.mask.FaceDetectSingleLineGroup

/**
 * Custom Filter Group for Beauty Pipeline
 */
class FilterGroup(filters: List<MessagePayload?>) :
    FaceDetectSingleLineGroup(filters), ItemMarker
