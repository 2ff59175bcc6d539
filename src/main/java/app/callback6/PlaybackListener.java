/*
 * Callbacks for playback start, pause, resume, stop and completion.
 */
package app.callback6;

public interface PlaybackListener {

    void onStart();

    void onPause();

    void onResume();

    void onStop();

    void onComplete();

}
