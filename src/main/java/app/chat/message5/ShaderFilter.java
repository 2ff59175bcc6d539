/*
 * A chat message that builds its image load parameters once, at construction, for the payload's
 * resource path, with a thumb size of 112 and an 8-unit corner radius scaled for the screen.
 */
package app.chat.message5;

import java.util.Objects;

import message.AppMessage;
import app.avatar.drawee.ImageLoadParam;
import app.util.ScreenAdapter;
import app.util.StatusBarUtils;

public final class ShaderFilter extends BaseMessage {
    public final ImageLoadParam pipeline;

    public ShaderFilter(AppMessage chatMessage) {
        super(chatMessage);
        // A missing payload fails here with NullPointerException before any builder work is done.
        Objects.requireNonNull(chatMessage.payload);
        ImageLoadParam.Builder builder = new ImageLoadParam.Builder();
        builder.thumbSize(112);
        // The screen width is read here but not used.
        int screenWidth = StatusBarUtils.screenWidth;
        builder.cornerRadius = (int) ScreenAdapter.scaleFloat(8.0f);
        this.pipeline = builder.load(chatMessage.payload.getResourcePath()).build();
    }

    @Override
    public final int getMessageType() {
        return 1021;
    }
}
