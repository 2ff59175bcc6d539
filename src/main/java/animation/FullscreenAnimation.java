package animation;

import android.content.Context;
import android.transition.TransitionManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obvovik.app.widget.player.MessageVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Posted by MessageVideoPlayer.startWindowFullscreen once the fullscreen copy sits at the inline
 * rect: animates the content view's next layout change and lays the copy out fullscreen.
 */
public final class FullscreenAnimation implements Runnable {

    private final MessageVideoPlayer player;
    private final ViewGroup viewGroup;
    private final Context context;
    private final GSYBaseVideoPlayer fullPlayer;
    private final FrameLayout frameLayout;

    public FullscreenAnimation(MessageVideoPlayer player, ViewGroup viewGroup, Context context,
                               GSYBaseVideoPlayer fullPlayer, FrameLayout frameLayout) {
        this.player = player;
        this.viewGroup = viewGroup;
        this.context = context;
        this.fullPlayer = fullPlayer;
        this.frameLayout = frameLayout;
    }

    @Override
    public void run() {
        TransitionManager.beginDelayedTransition(viewGroup);
        player.resolveFullVideoShow(context, fullPlayer, frameLayout);
    }
}
