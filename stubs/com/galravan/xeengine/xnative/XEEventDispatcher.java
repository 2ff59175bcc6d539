// Stand-in for class com.galravan.xeengine.xnative.XEEventDispatcher (queues CV results and events for the engine). With no engine to read them, it keeps the latest of each of the vendor XEngine (com.galravan.xeengine, part of the beauty/CV SDK), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. The native engine
// is absent here: nothing is rendered or scripted.
package com.galravan.xeengine.xnative;

import com.galravan.xeengine.cv.bean.CVSegmentInfo;
import com.galravan.xeengine.cv.bean.XECartoonFaceInfo;
import com.galravan.xeengine.cv.bean.XEFaceSegmentInfo;
import com.galravan.xeengine.cv.bean.XETTHeartInfo;

import java.util.ArrayList;
import java.util.List;

public class XEEventDispatcher {
    private final List<long[]> posted = new ArrayList<>();
    private final List<Object> events = new ArrayList<>();
    private XECartoonFaceInfo cartoonFaceInfo;
    private XEFaceSegmentInfo faceSegmentInfo;
    private CVSegmentInfo segmentInfo;
    private XETTHeartInfo heartInfo;
    private boolean started;
    private boolean released;

    private com.galravan.camera.cv.CMCVBoxes objectBoxes;
    private com.galravan.camera.cv.CMCVBoxes gestureBoxes;

    /** Objects found in the latest frame, for the engine. */
    public synchronized void onObjectDetected(com.galravan.camera.cv.CMCVBoxes boxes) {
        objectBoxes = boxes;
    }

    /** Hand gestures found in the latest frame, for the engine. */
    public synchronized void onGestureDetected(com.galravan.camera.cv.CMCVBoxes boxes) {
        gestureBoxes = boxes;
    }

    public synchronized List<Object> getEvents() {
        return new ArrayList<>(events);
    }

    public synchronized boolean isReleased() {
        return released;
    }

    /** Events task. */
    public static void dispatchEvent(XEEventDispatcher dispatcher, List<?> events) {
        synchronized (dispatcher) {
            dispatcher.events.addAll(events);
        }
    }

    /** Post task with event ids. */
    public static void post(XEEventDispatcher dispatcher, long[] ids) {
        synchronized (dispatcher) {
            dispatcher.posted.add(ids);
        }
    }

    /** Post task; nothing when the dispatcher or the ids are missing. */
    public static void postIfPresent(XEEventDispatcher dispatcher, long[] ids) {
        if (dispatcher != null && ids != null) {
            post(dispatcher, ids);
        }
    }

    /** Keeps the latest cartoon-face result (null dispatcher: nothing). */
    public static void setCartoonFaceInfo(XEEventDispatcher dispatcher, XECartoonFaceInfo info) {
        if (dispatcher != null) {
            synchronized (dispatcher) {
                dispatcher.cartoonFaceInfo = info;
            }
        }
    }

    /** Keeps the latest face segmentation result. */
    public static void setFaceSegmentInfo(XEEventDispatcher dispatcher, XEFaceSegmentInfo info) {
        synchronized (dispatcher) {
            dispatcher.faceSegmentInfo = info;
        }
    }

    /** Keeps the latest segmentation result. */
    public static void setSegmentInfo(XEEventDispatcher dispatcher, CVSegmentInfo info) {
        synchronized (dispatcher) {
            dispatcher.segmentInfo = info;
        }
    }

    /** Keeps the latest finger-heart gesture result (null dispatcher: nothing). */
    public static void setHeartInfo(XEEventDispatcher dispatcher, XETTHeartInfo info) {
        if (dispatcher != null) {
            synchronized (dispatcher) {
                dispatcher.heartInfo = info;
            }
        }
    }

    /** Start task. */
    public static void start(XEEventDispatcher dispatcher) {
        synchronized (dispatcher) {
            dispatcher.started = true;
        }
    }

    /** Stop task: drops what was queued. */
    public static void stop(XEEventDispatcher dispatcher) {
        synchronized (dispatcher) {
            dispatcher.started = false;
            dispatcher.posted.clear();
            dispatcher.events.clear();
        }
    }

    /** Clear task: drops the CV data kept. */
    public static void clearCvData(XEEventDispatcher dispatcher) {
        synchronized (dispatcher) {
            dispatcher.cartoonFaceInfo = null;
            dispatcher.faceSegmentInfo = null;
            dispatcher.segmentInfo = null;
            dispatcher.heartInfo = null;
        }
    }

    /** Release task (null: nothing). */
    public static void release(XEEventDispatcher dispatcher) {
        if (dispatcher == null) {
            return;
        }
        synchronized (dispatcher) {
            dispatcher.released = true;
            dispatcher.started = false;
            dispatcher.posted.clear();
            dispatcher.events.clear();
        }
    }
}
