/*
 * Wires a preprocessor into slot 0 of the shared pipeline manager. It creates the manager once per
 * holder, fills an empty slot 0 with a camera stage carrying the given preprocessor, and then
 * enables that stage.
 */
package app.agora.capture;

import android.content.Context;
import android.util.Log;

import java.util.Objects;

import pipeline.PipelineManager;
import preprocessing.Preprocessor;

public final class CaptureInitializer {
    public CaptureInitializer(Context context, Preprocessor main) {
        var config = CaptureHolder.getInstance();
        if (!config.initialized) {
            config.preprocessor = new PipelineManager(context);
            config.initialized = true;
        }
        var theConfig = config.preprocessor;
        theConfig.checkIndex(0);
        // A stage that already has a preprocessor keeps it, so main is applied only when slot 0
        // has none.
        if ((theConfig.stages[0] == null ? null : theConfig.stages[0].preprocessor) == null) {
            Log.i("\u1b19\u1b15\u1b18\u1b15\u1b18\u1b15", "current preprocessor has not been set");
            theConfig = config.preprocessor;
            theConfig.checkIndex(0);
            if (theConfig.stages[0] == null) {
                theConfig.stages[0] = new CameraPreprocessor(theConfig.context, 0);
            }
            theConfig.stages[0].preprocessor = main;
        }
        config.preprocessor.requireStage(0);
        theConfig = config.preprocessor;
        theConfig.requireStage(0);
        theConfig.stages[0].enabled = true;
        theConfig = config.preprocessor;
        theConfig.checkIndex(0);
        // The cast throws if slot 0 holds a stage other than a camera stage.
        Objects.requireNonNull((CameraPreprocessor) theConfig.stages[0]);
    }
}
