package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

/**
 * The session event-file filter app.task2.CpuDirFilter's kind 1 uses (the check of
 * CrashlyticsReportPersistence.isNormalPriorityEventFile): event files that are not marked high
 * priority (no trailing "_").
 */
public final class EventFileFilter {

    private EventFileFilter() {
    }

    public static boolean isNormalPriorityEventFile(File file, String name) {
        return name.startsWith("event") && !name.endsWith("_");
    }
}
