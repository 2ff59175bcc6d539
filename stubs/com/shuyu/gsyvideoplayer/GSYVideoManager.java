// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo/GSYVideoPlayer, java flavour), which
// no registry here serves. Playback goes through the platform MediaPlayer onto a TextureView.
// The shared playback manager: one android.media.MediaPlayer at a time. Media events are posted to
// the current listener on the main thread. Local files count as cache files; nothing is cached.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.util.Map;

/**
 * A singleton playback manager built on the platform MediaPlayer. prepare releases any earlier
 * player, creates a new one, registers its callbacks and starts asynchronous preparation. The
 * player's onPrepared then sets the prepared flag that start, pause, stop, seekTo and the
 * position, duration, playing and size getters wait for; before that they do nothing or give 0.
 * Each callback first checks that its player is still the current mediaPlayer, so events from a
 * released player are dropped. The surface and speed are kept in fields and applied to whichever
 * player is current.
 */
public class GSYVideoManager implements GSYVideoViewBridge {

    private static GSYVideoManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;
    private String playTag = "";
    private int playPosition = -22;
    private int lastState;
    private boolean cacheFile;
    private boolean prepared;
    private int bufferPercent;
    private float speed = 1f;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    /**
     * Back press while a player is shown full-window: closes that window and answers true. This
     * stand-in plays only inside the player's own view (no full-window mode), so there is never one
     * to close.
     */
    public static boolean backFromWindowFull(android.content.Context context) {
        return false;
    }

    /** Ends the current playback: the current listener is told of completion, the player released. */
    public static void releaseAllVideos() {
        if (instance().listener() != null) {
            instance().listener().onCompletion();
        }
        instance().releaseMediaPlayer();
    }

    /** Gives the manager a context for opening URIs; the application context is kept. */
    private java.util.List<com.shuyu.gsyvideoplayer.model.VideoOptionModel> optionModelList;

    /** Player options for the next players (kept; the platform MediaPlayer has no such options). */
    public void setOptionModelList(java.util.List<com.shuyu.gsyvideoplayer.model.VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    public java.util.List<com.shuyu.gsyvideoplayer.model.VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }

    public void initContext(Context context) {
        if (this.context == null && context != null) {
            this.context = context.getApplicationContext();
        }
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener;
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    @Override
    public String getPlayTag() {
        return playTag;
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public int getPlayPosition() {
        return playPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    @Override
    public int getLastState() {
        return lastState;
    }

    @Override
    public void setLastState(int lastState) {
        this.lastState = lastState;
    }

    @Override
    public boolean isCacheFile() {
        return cacheFile;
    }

    @Override
    public void prepare(String url, Map<String, String> header, boolean loop, float speed, boolean cache,
                        File cachePath, String overrideExtension) {
        // In this stub the cache, cachePath and overrideExtension arguments are ignored, while the
        // library uses cache and cachePath to play through its proxy cache.
        releaseMediaPlayer();
        this.speed = speed;
        this.bufferPercent = 0;
        this.cacheFile = url != null && (url.startsWith("file:") || url.startsWith("/"));
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                prepared = true;
                applySpeed();
                if (listener != null) {
                    listener.onPrepared();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp == mediaPlayer && listener != null) {
                    listener.onAutoCompletion();
                }
            }
        });
        player.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                if (mp == mediaPlayer) {
                    bufferPercent = percent;
                    if (listener != null) {
                        listener.onBufferingUpdate(percent);
                    }
                }
            }
        });
        player.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                if (mp == mediaPlayer && listener != null) {
                    listener.onSeekComplete();
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == mediaPlayer && listener != null) {
                    listener.onError(what, extra);
                }
                return true;
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (mp == mediaPlayer && listener != null) {
                    listener.onInfo(what, extra);
                }
                return false;
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (mp == mediaPlayer && listener != null) {
                    listener.onVideoSizeChanged();
                }
            }
        });
        try {
            if (context != null && url != null) {
                player.setDataSource(context, Uri.parse(url), header);
            } else {
                player.setDataSource(url);
            }
            player.setLooping(loop);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (player == mediaPlayer && listener != null) {
                        listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                    }
                }
            });
        }
    }

    private void applySpeed() {
        if (mediaPlayer != null && prepared && speed > 0 && speed != 1f) {
            try {
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                mediaPlayer.setPlaybackParams(params.setSpeed(speed));
            } catch (Exception ignored) {
                // The platform player refuses this speed: play at normal speed.
            }
        }
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
        applySpeed();
    }

    @Override
    public void releaseMediaPlayer() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        prepared = false;
        if (player != null) {
            try {
                player.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setSurface(surface);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void stop() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.stop();
        }
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) time);
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferedPercentage() {
        return bufferPercent;
    }

    @Override
    public int getCurrentVideoWidth() {
        return mediaPlayer != null && prepared ? mediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public int getCurrentVideoHeight() {
        return mediaPlayer != null && prepared ? mediaPlayer.getVideoHeight() : 0;
    }
}
