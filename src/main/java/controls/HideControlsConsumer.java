package controls;

import android.view.View;

import com.obvovik.app.widget.player.MessageVideoPlayer;

import io.reactivex.functions.Consumer;

/**
 * The end of MessageVideoPlayer's five-second control timer: hides the top and bottom control
 * containers again.
 */
public final class HideControlsConsumer implements Consumer<Long> {

    private final MessageVideoPlayer player;

    public HideControlsConsumer(MessageVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void accept(Long ignored) {
        player.setViewShowState(player.mTopContainer, View.GONE);
        player.setViewShowState(player.mBottomContainer, View.GONE);
    }
}
