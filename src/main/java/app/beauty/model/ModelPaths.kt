/*
 * Resolves the absolute paths of the face, animoji, object and body model entries under one root
 * directory. Each path is computed once in the constructor, so every property returns a fixed
 * string afterwards.
 */
package app.beauty.model

import java.io.File

/**
 * Model Path Management
 */
class ModelPaths(rootPath: String) {
    // Face Detect
    val faceDetectModelPath: String?
    val faceDetectLiteModelPath: String?
    val faceAttributeModelPath: String

    // Animoji
    val animojiModelPath: String?

    // Object detect
    val objectDetectModelPath: String?

    // Body
    val segmentModelPath: String?
    val bodyLandmarkModelPath: String?

    init {
        // Face Detect
        faceDetectModelPath = File(rootPath, "face_detect_v4.0_model").absolutePath
        // Each entry is File(rootPath, name).absolutePath, so a relative root resolves against the
        // process working directory. Nothing here checks that the entry exists.
        faceDetectLiteModelPath = File(rootPath, "face_detect_lite_v4.0_model").absolutePath
        faceAttributeModelPath = File(rootPath, "face_attribute_v1.9_model").absolutePath

        // Animoji
        animojiModelPath = File(rootPath, "animoji_v3.0_model").absolutePath

        // Object detect
        objectDetectModelPath = File(rootPath, "object_detect_v2.0_model").absolutePath

        // Body
        segmentModelPath = File(rootPath, "segment_v2.0_model").absolutePath
        bodyLandmarkModelPath = File(rootPath, "bodylandmark_v1.0_model").absolutePath
    }
}
