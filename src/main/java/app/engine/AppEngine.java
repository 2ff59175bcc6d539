/*
 * Holds process-wide state in untyped Object fields, and each accessor casts them differently:
 * getContext reads context as a Context, getApplication reads handler as an Application,
 * getActivity reads document as a WeakReference, and appendChars reads context as a NodeBuilder.
 * getInstance lazily creates one shared engine with flags 0, so its fields start null. In strict
 * mode, set through RuntimeFlags, getContext and getApplication throw on a null field; otherwise
 * they return null.
 */
package app.engine;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import app.runtime.RuntimeFlags;
import app.xml.DocumentNode;
import app.xml.NodeBuilder;
import app.xml.DocumentReceiver;
import app.xml.TextBuffer;

/** 全局单例，持有应用的 Context 与 Application。 */
public final class AppEngine implements DocumentReceiver {
    public int flags;

    public Object context;

    public Object document;

    public Object buffer;

    public Object handler;

    /**
     * Shared engine, created under the class lock in getInstance.
     */
    public static AppEngine instance;

    public AppEngine() {
        flags = 1;
        context = null;
        document = new com.hp.hpl.sparta.Document();
        buffer = null;
        handler = DocumentReceiver.EMPTY;
    }

    /**
     * Any flags value other than 1 leaves every Object field null.
     */
    public AppEngine(int flags) {
        this.flags = flags;
        if (flags != 1) {
            return;
        }
        // flags 为 1 时执行与无参构造相同的初始化
        this.context = null;
        this.document = new com.hp.hpl.sparta.Document();
        this.buffer = null;
        this.handler = DocumentReceiver.EMPTY;
    }

    public static synchronized AppEngine getInstance() {
        // Built with flags 0, so context, document, buffer and handler all start null here.
        if (instance == null) instance = new AppEngine(0);
        return instance;
    }

    @Override
    public final String toString() {
        // Only flags 1 gives custom text: "BuildDoc: " plus the buffer's text, or null when buffer
        // is null. Every other value falls back to Object.toString.
        switch (flags) {
            case 1:
                DocumentReceiver statement = (DocumentReceiver) this.buffer;
                return statement != null
                        ? com.alibaba.sdk.android.oss.internal.StringBuilders.withPrefix("BuildDoc: ")
                                .append(statement.toString()).toString()
                        : null;
            default:
                return super.toString();
        }
    }

    public final FragmentActivity getActivity() {
        Object reference = this.document;
        return (WeakReference) reference == null
                ? null
                : (FragmentActivity) ((WeakReference) reference).get();
    }

    public final Context getContext() {
        // Outside strict mode a null Context is returned rather than thrown, so callers must
        // handle null.
        if ((Context) this.context == null && RuntimeFlags.isStrict()) {
            throw new IllegalStateException("Context is not initialized yet.");
        } else {
            return (Context) this.context;
        }
    }

    public final Application getApplication() {
        if ((Application) this.handler == null && RuntimeFlags.isStrict()) {
            throw new IllegalStateException("Application is not initialized yet.");
        } else {
            return (Application) this.handler;
        }
    }

    /**
     * Takes the first len chars of data. If the builder's last child is already a TextBuffer, they
     * are appended to it and flushed, so adjacent text joins one node. Otherwise a new TextBuffer
     * is sent to the builder.
     */
    public final void appendChars(char[] data, int len) {
        NodeBuilder builder = (NodeBuilder) this.context;
        DocumentNode loader = builder.lastChild;
        if (loader instanceof TextBuffer) {
            TextBuffer textBuffer = (TextBuffer) loader;
            textBuffer.buffer.append(data, 0, len);
            textBuffer.flush();
        } else {
            builder.send(new TextBuffer(new String(data, 0, len)));
        }
    }
}
