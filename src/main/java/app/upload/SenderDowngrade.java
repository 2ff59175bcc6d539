/*
 * Tracks a level index into the five-row levels table and persists it with a timestamp in
 * settings, so the level survives restarts for up to three hours. downgrade moves one row deeper.
 * recordSuccess counts successes at the current row and moves one row back toward 0 once that
 * row's column-1 count is met or 30 minutes have passed since the level was entered.
 */
package app.upload;

import java.util.Objects;

public final class SenderDowngrade {
    public static final long[][] levels = {
            {60000L, 0L, 10L},
            {120000L, 5L, 1L},
            {240000L, 5L, 1L},
            {480000L, 4L, 1L},
            {960000L, 2L, 1L},
    };
    public int active;
    public long startTime;
    public long lastTime;
    public int tryCount;
    public int downgradeIndex;
    public Settings settings;

    public SenderDowngrade(Settings settings) {
        this.settings = settings;
        this.downgradeIndex = 0;
        long date = this.settings.viewBinding.getLong("sender_downgrade_time", 0L);
        // A saved downgrade is only restored within three hours of being stored
        if (System.currentTimeMillis() - date < 10800000L) {
            this.downgradeIndex = this.settings.viewBinding.getInt("sender_downgrade_index", 0);
        } else {
            this.settings.viewBinding.edit()
                    .remove("sender_downgrade_time")
                    .remove("sender_downgrade_index")
                    .apply();
        }
    }

    public final void recordSuccess() {
        ensureSettings();
        long now = System.currentTimeMillis();
        // Stay on this level until its count is reached or 30 minutes have passed, then step back one level
        if ( tryCount < levels[downgradeIndex][1] && now - lastTime <= 1800000L) {
            tryCount++;
        } else {
            if (downgradeIndex > 0) {
                now = System.currentTimeMillis();
                downgradeIndex--;
                active = 1;
                tryCount = 1;
                startTime = now;
                lastTime = now;
                settings.viewBinding.edit()
                        .putLong("sender_downgrade_time", now)
                        .putInt("sender_downgrade_index", downgradeIndex)
                        .apply();
            }
        }
    }

    public final void downgrade() {
        ensureSettings();
        // At the last row (index 4) the level stays put and only the count resets.
        if (downgradeIndex < levels.length - 1) {
            long now = System.currentTimeMillis();
            downgradeIndex++;
            active = 1;
            tryCount = 0;
            startTime = now;
            lastTime = now;
            settings.viewBinding.edit()
                    .putLong("sender_downgrade_time", now)
                    .putInt("sender_downgrade_index", downgradeIndex)
                    .apply();
        } else {
            tryCount = 0;
        }
    }

    public final void ensureSettings() {
        // Throws NullPointerException when binding is null, aborting the caller before any state
        // changes.
        Objects.requireNonNull(settings.binding);
    }
}
