package app.logging;

/**
 * One line the LogRouter keeps in its in-memory queue (newest first): the tag it was logged
 * under, the message and when it was logged. LocalLogListActivity lists and filters them.
 */
public final class LogEntry {

    public String key;
    public String content;
    public long time;

    public LogEntry(String key, String content, long time) {
        this.key = key;
        this.content = content;
        this.time = time;
    }
}
