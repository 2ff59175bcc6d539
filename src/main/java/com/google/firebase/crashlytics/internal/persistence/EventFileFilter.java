package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

/**
 * Public stand-in for CrashlyticsReportPersistence's private isNormalPriorityEventFile
 * (firebase-crashlytics 18.4.3), the session event-file filter app.task2.CpuDirFilter's kind 1 is:
 * event files that are not marked high priority (no trailing "_").
 */
public final class EventFileFilter {

    private EventFileFilter() {
    }

    public static boolean isNormalPriorityEventFile(File file, String name) {
        return name.startsWith("event") && !name.endsWith("_");
    }
}
