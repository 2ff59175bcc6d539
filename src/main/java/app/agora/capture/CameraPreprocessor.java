/*
 * Camera pipeline stage that passes context and source type to the base stage; opening the camera
 * builds an object from the conversation model's activity.
 */
package app.agora.capture;

import android.content.Context;

import pipeline.PipelineStage;

public final class CameraPreprocessor extends PipelineStage {
    public CameraPreprocessor(Context context, int sourceType) {
        super(context, sourceType);
    }
    @Override
    public final void openCamera() {
        var activity = this.conversationModel.activity2;
        new io.agora.capture.video.camera.u1b19u1b15u1b18u1b15u1b18u1b19_2(activity);
    }

}
