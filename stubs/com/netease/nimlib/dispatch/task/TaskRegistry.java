// Stand-in for the NetEase NIM SDK's task registry (internal dispatch framework). The NIM SDK is not served on
// Maven Central; this replacement is written from the tree's callers (CallbackTask.onComplete).
package com.netease.nimlib.dispatch.task;

import com.netease.nimlib.net.core.task.base.BaseTask;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/** Process-wide record of dispatch tasks; a task is marked finished once it completes. */
public final class TaskRegistry {
    private static final TaskRegistry INSTANCE = new TaskRegistry();

    private final Set<BaseTask> finished = Collections.newSetFromMap(new IdentityHashMap<>());

    private TaskRegistry() {
    }

    public static TaskRegistry getInstance() {
        return INSTANCE;
    }

    /** Marks the task finished. */
    public synchronized void finish(BaseTask task) {
        finished.add(task);
    }
}
