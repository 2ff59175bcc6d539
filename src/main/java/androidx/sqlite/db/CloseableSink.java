package androidx.sqlite.db;

import java.io.Closeable;

/** 可关闭目标接口。 */
public interface CloseableSink extends Closeable {

}
