// Stand-in for the NetEase NIM SDK's BaseTask (internal task framework). The NIM SDK is not served on
// Maven Central; this replacement is written from the tree's callers.
package com.netease.nimlib.net.core.task.base;

/** A named task; whoever runs it calls onComplete after run. */
public abstract class BaseTask implements Runnable {
    private final String name;
    private final Object tag;

    protected BaseTask(String name, Object tag) {
        this.name = name;
        this.tag = tag;
    }

    public String getName() {
        return name;
    }

    public Object getTag() {
        return tag;
    }

    @Override
    public abstract void run();

    public void onComplete() {
    }
}
