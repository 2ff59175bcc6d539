/*
 * Shared audio-focus listener whose callback ignores every focus change, exposed through one
 * static instance.
 */
package app.tasks;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    @Override
    public final void onAudioFocusChange(int focusChange) {}

    public static final AudioFocusListener instance = new AudioFocusListener();
}
