package app.chat.message5;

import java.util.Objects;

import message.AppMessage;
import app.image.ImageOptions;
import app.util.ScreenAdapter;
import app.util.StatusBarUtils;

public final class ShaderFilter extends BaseMessage {
    public final ImageOptions pipeline;

    public ShaderFilter(AppMessage chatMessage) {
        super(chatMessage);
        // Fails fast with NullPointerException, since mediaInfo is dereferenced again when the
        // pipeline is built.
        Objects.requireNonNull(chatMessage.mediaInfo);
        ImageOptions.Builder builder = new ImageOptions.Builder<>();
        builder.viewBinding(112);
        // The screen width is read here but not used.
        int screenWidth = StatusBarUtils.screenWidth;
        // An 8-unit radius scaled for the screen, then truncated to an int.
        builder.cornerRadius = (int) ScreenAdapter.scaleFloat(8.0f);
        this.pipeline = builder.adapter(chatMessage.mediaInfo.getMatchInfo()).build();
    }

    @Override
    public final int getType() {
        return 1021;
    }
}
