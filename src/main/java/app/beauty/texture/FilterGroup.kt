package app.beauty.texture

import app.feedback.callback.ItemMarker
import app.message.AppMessage
import com.galravan.camera.mask.FaceDetectSingleLineGroup

/**
 * Custom Filter Group for Beauty Pipeline
 */
class FilterGroup(filters: List<AppMessage?>) :
    FaceDetectSingleLineGroup(filters), ItemMarker
