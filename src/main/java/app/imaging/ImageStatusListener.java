package app.imaging;

import perf.ImageStatusCallback;
import perf.ResultKt;
import perf.SqlStatement;

public final class ImageStatusListener implements ImageStatusCallback
{
    public final SqlStatement timings;
    public final ResultKt binding;

    public ImageStatusListener(SqlStatement timings, ResultKt binding)
    {
        this.timings = timings;
        this.binding = binding;
    }

    @Override
    public final void onEvent(String requestId, int status, boolean mustStartImmediately, String callerContext)
    {
        // The status code is stored in count and callerContext in message before the record is
        // passed on.
        timings.count = status;
        timings.message = callerContext;
        // The record is handed over with 1 as its second argument, whatever the status.
        binding.record(timings, 1);
    }
}
