package app.probe;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 探针 Probe
 *
 */
public interface Probe {

    /**
     * 是否可用
     */
    boolean isAvailable(Context appContext);

    /**
     * Result holder: supported starts false and reason starts null, so a probe that sets neither
     * reports unsupported with no cause.
     */
    class ProbeResult {//执行结果

        /** 是否支持 Whether it is supported */
        public boolean supported;

        /** 失败原因 If the execution fails, the cause of failure is recorded */
        public String reason;
    }

    /**
     * 探测接口
     *
     * @param appContext 全局 Application 的 Context
     */
    ProbeResult probe(@NonNull Context appContext);
}
