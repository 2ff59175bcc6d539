// Stand-in for class com.galravan.xeengine.game.GameEngine (runs an interactive scene) of the vendor XEngine (com.galravan.xeengine, part of the beauty/CV SDK), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. The native engine
// is absent here: nothing is rendered or scripted.
package com.galravan.xeengine.game;

import com.galravan.xeengine.audio.IXAudioPlayer;
import com.galravan.xeengine.event.DataEvent;

import java.util.ArrayList;
import java.util.List;

public class GameEngine {
    private final List<Object> dispatched = new ArrayList<>();
    private boolean running;
    private String scene;
    private IXAudioPlayer audioPlayer;

    public synchronized List<Object> getDispatched() {
        return new ArrayList<>(dispatched);
    }

    public synchronized boolean isRunning() {
        return running;
    }

    /** Posted flag: starts or stops the scene. */
    public static void applyPostedFlag(GameEngine engine, boolean flag) {
        synchronized (engine) {
            engine.running = flag;
        }
    }

    /** Message task: queued for the scene (no engine reads it). */
    public static void dispatch(GameEngine engine, String message) {
        synchronized (engine) {
            engine.dispatched.add(message);
        }
    }

    public static void dispatch(GameEngine engine, DataEvent event) {
        synchronized (engine) {
            engine.dispatched.add(event);
        }
    }

    /** Scene task: the scene to load. */
    public static void loadScene(GameEngine engine, String scene) {
        synchronized (engine) {
            engine.scene = scene;
        }
    }

    /** Audio task: the player for the scene's sounds. */
    public static void setAudioPlayer(GameEngine engine, IXAudioPlayer player) {
        synchronized (engine) {
            engine.audioPlayer = player;
        }
    }
}
