/*
 * Filters file names in one of two modes chosen at construction: mode 0 accepts names made of cpu
 * followed by one or more digits, and any other mode defers to Crashlytics' normal-priority event
 * file check.
 */
package app.task2;

import com.google.firebase.crashlytics.internal.persistence.EventFileFilter;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class CpuDirFilter implements FilenameFilter
{
    public static final CpuDirFilter CPU_FILTER = new CpuDirFilter(0);
    public static final CpuDirFilter SESSION_FILTER = new CpuDirFilter(1);
    public final int mode;

    @Override
    public final boolean accept(File file, String name)
    {
        switch (mode) {
            case 0: {
                // Pattern.matches requires the whole name to match, so cpu12 passes but cpu12x and
                // cpu fail.
                return Pattern.matches("cpu[0-9]+", name);
            }
            default: {
                return EventFileFilter.isNormalPriorityEventFile(file, name);
            }
        }
    }

    public CpuDirFilter(int moderesolution) {
        mode = moderesolution;
    }
}
