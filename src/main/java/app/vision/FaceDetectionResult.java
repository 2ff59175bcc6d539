/*
 * Pairs a face's attributes with its face info. clone builds a new result whose arrays are fresh
 * copies rather than shared references, so changing either object's arrays leaves the other
 * intact. Only the fields listed in clone are carried over; any other FaceAttribute fields keep
 * the values a new FaceAttribute starts with.
 */
package app.vision;

import androidx.annotation.NonNull;

import com.galravan.camera.util.ArrayUtils;
import com.galravan.camera.util.CMCVInfoHelper;
import com.fenvarex.SingleFaceInfo;
import com.fenvarex.videoprocessor.FaceAttribute;

public final class FaceDetectionResult implements Cloneable {

    public FaceAttribute attribute;
    public SingleFaceInfo faceInfo;

    @Override
    public @NonNull FaceDetectionResult clone() {
        FaceDetectionResult ret = new FaceDetectionResult();

        // A null attribute stays null in the clone.
        if (this.attribute != null) {
            ret.attribute = new FaceAttribute();

            int[] threshold = attribute.skin_threshold_;
            // skin_threshold_ is copied by hand: a null array stays null, otherwise a new array of
            // the same length receives every element.
            ret.attribute.skin_threshold_ = threshold == null ? null : new int[threshold.length];
            if (threshold != null) {
                System.arraycopy(threshold, 0, ret.attribute.skin_threshold_, 0, threshold.length);
            }

            ret.attribute.warped_landmarks68_ = ArrayUtils.copyFloats(attribute.warped_landmarks68_);
            ret.attribute.warped_landmarks96_ = ArrayUtils.copyFloats(attribute.warped_landmarks96_);
            ret.attribute.warped_landmarks104_ = ArrayUtils.copyFloats(attribute.warped_landmarks104_);
            ret.attribute.warped_landmarks240_ = ArrayUtils.copyFloats(attribute.warped_landmarks240_);
            ret.attribute.warped_landmarks106_ = ArrayUtils.copyFloats(attribute.warped_landmarks106_);
            // The eye-closure probabilities and the expression are assigned directly.
            ret.attribute.left_eye_close_prob_ = attribute.left_eye_close_prob_;
            ret.attribute.right_eye_close_prob_ = attribute.right_eye_close_prob_;
            ret.attribute.expression_ = attribute.expression_;
        }

        // Unlike attribute, faceInfo is passed to the helper without a null check.
        ret.faceInfo = CMCVInfoHelper.copyFaceInfo(faceInfo);

        return ret;
    }

}
