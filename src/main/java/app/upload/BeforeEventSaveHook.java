/*
 * Runs a guarded pre-save step on a logger's event data, checking tracker state and logging any
 * failure instead of throwing it.
 */
package app.upload;

import java.util.Collections;
import java.util.Objects;

import org.json.JSONObject;

import com.bytedance.bdtracker.TrackerInstance;

public final class BeforeEventSaveHook {
  public final TrackerInstance tracker;

  public BeforeEventSaveHook(TrackerInstance tracker) {
    this.tracker = tracker;
  }

  public final void beforeEventSave(Logger logger) {
    try {
      JSONObject data = logger.data;
      if (data == null) {
        data = new JSONObject();
      }
      // Throws NullPointerException when the init config is null, sending control to the catch
      // below.
      Objects.requireNonNull(tracker.config.initConfig);
      Objects.requireNonNull(tracker.engine);
      // Writes back only a non-empty object, so a null data field stays null.
      if (data.length() > 0) {
        logger.data = data;
      }
    } catch (Throwable th) {
      tracker.engine.logger.log(4,
          Collections.singletonList("LifeHook"), "Do beforeEventSave failed", th);
    }
  }
}
