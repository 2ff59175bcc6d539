// Stand-in for VAP (com.tencent.qgame.animplayer, Tencent/vap), which no registry here serves.
// No video decoder or renderer is rebuilt: a .mp4 is read for its "vapc" box (frame count, frame
// rate, mixed-in text and image sources); playing runs a frame clock of that length and reports to the
// listener, asking the fetch-resource hook for each source.
// startPlay(File): onVideoConfigReady, then (when it agrees) onVideoStart, onVideoRender once per
// frame at the file's frame rate, onVideoComplete and onVideoDestroy; stopPlay() ends it early with
// onVideoDestroy. A file that cannot be read gives onFailed.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.mix.Resource;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AnimView extends FrameLayout {

    public static final int ERROR_TYPE_FILE_ERROR = 10007;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IFetchResource fetchResource;
    private IAnimListener animListener;
    private final List<Resource> resources = new ArrayList<>();
    private Runnable completion;
    private boolean running;

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFetchResource(IFetchResource fetchResource) {
        this.fetchResource = fetchResource;
    }

    public void setAnimListener(IAnimListener animListener) {
        this.animListener = animListener;
    }

    public boolean isRunning() {
        return running;
    }

    public void startPlay(final File file) {
        stopPlay();
        running = true;
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                final JSONObject vapc;
                try {
                    vapc = readVapc(file);
                } catch (final Exception e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            running = false;
                            if (animListener != null) {
                                animListener.onFailed(ERROR_TYPE_FILE_ERROR, String.valueOf(e.getMessage()));
                            }
                        }
                    });
                    return;
                }
                final AnimConfig config = AnimConfig.from(vapc);
                final List<Resource> fetched = fetchSources(vapc);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!running) {
                            release(fetched);
                            return;
                        }
                        if (animListener != null && !animListener.onVideoConfigReady(config)) {
                            running = false;
                            release(fetched);
                            return;
                        }
                        resources.addAll(fetched);
                        if (animListener != null) {
                            animListener.onVideoStart();
                        }
                        final long frameMillis = 1000L / Math.max(config.fps, 1);
                        completion = new Runnable() {
                            private int frame;

                            @Override
                            public void run() {
                                if (frame < config.totalFrames) {
                                    if (animListener != null) {
                                        animListener.onVideoRender(frame, config);
                                    }
                                    frame++;
                                    mainHandler.postDelayed(this, frameMillis);
                                    return;
                                }
                                completion = null;
                                running = false;
                                if (animListener != null) {
                                    animListener.onVideoComplete();
                                }
                                releaseResources();
                                if (animListener != null) {
                                    animListener.onVideoDestroy();
                                }
                            }
                        };
                        mainHandler.post(completion);
                    }
                });
            }
        });
    }

    public void stopPlay() {
        boolean wasRunning = running;
        running = false;
        if (completion != null) {
            mainHandler.removeCallbacks(completion);
            completion = null;
        }
        releaseResources();
        if (wasRunning && animListener != null) {
            animListener.onVideoDestroy();
        }
    }

    private void releaseResources() {
        if (!resources.isEmpty()) {
            List<Resource> copy = new ArrayList<>(resources);
            resources.clear();
            release(copy);
        }
    }

    private void release(List<Resource> list) {
        if (fetchResource != null && !list.isEmpty()) {
            fetchResource.recycle(list);
        }
    }

    private List<Resource> fetchSources(JSONObject vapc) {
        List<Resource> list = new ArrayList<>();
        JSONArray src = vapc == null ? null : vapc.optJSONArray("src");
        if (src == null || fetchResource == null) {
            return list;
        }
        for (int i = 0; i < src.length(); i++) {
            JSONObject item = src.optJSONObject(i);
            if (item == null) {
                continue;
            }
            final Resource resource = new Resource();
            resource.id = item.optString("srcId");
            resource.type = item.optString("srcType");
            resource.key = item.optString("srcTag");
            if ("txt".equals(resource.type)) {
                fetchResource.loadText(resource, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String text) {
                        resource.text = text;
                        return Unit.INSTANCE;
                    }
                });
            } else if ("img".equals(resource.type)) {
                fetchResource.loadImage(resource, new Function1<Bitmap, Unit>() {
                    @Override
                    public Unit invoke(Bitmap bitmap) {
                        resource.bitmap = bitmap;
                        return Unit.INSTANCE;
                    }
                });
            }
            list.add(resource);
        }
        return list;
    }

    /** Reads the JSON of the top-level "vapc" box, or null when the file has none. */
    static JSONObject readVapc(File file) throws Exception {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            long length = raf.length();
            long pos = 0;
            byte[] header = new byte[8];
            while (pos + 8 <= length) {
                raf.seek(pos);
                raf.readFully(header);
                long size = ((header[0] & 0xFFL) << 24) | ((header[1] & 0xFFL) << 16) | ((header[2] & 0xFFL) << 8) | (header[3] & 0xFFL);
                String type = new String(header, 4, 4, StandardCharsets.US_ASCII);
                int headerSize = 8;
                if (size == 1) {
                    size = raf.readLong();
                    headerSize = 16;
                } else if (size == 0) {
                    size = length - pos;
                }
                if (size < headerSize) {
                    throw new IOException("bad box size in " + file);
                }
                if ("vapc".equals(type)) {
                    byte[] body = new byte[(int) (size - headerSize)];
                    raf.seek(pos + headerSize);
                    raf.readFully(body);
                    return new JSONObject(new String(body, StandardCharsets.UTF_8));
                }
                pos += size;
            }
            if (pos == 0) {
                throw new IOException("not an mp4: " + file);
            }
            return null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPlay();
    }
}
