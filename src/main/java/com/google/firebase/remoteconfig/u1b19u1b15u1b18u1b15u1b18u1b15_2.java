package com.google.firebase.remoteconfig;

/**
 * A group of singletons told apart by kind. ᬙᬕᬘᬕᬙᬘ is the debug setting the sync
 * ThirdPartySdkInitializer puts into the AppLog config (hub.Subscribe.remoteConfig) in debug
 * builds.
 */
public final class u1b19u1b15u1b18u1b15u1b18u1b15_2 implements consumer.ReadTimeConsumer {

    public static final u1b19u1b15u1b18u1b15u1b18u1b15_2 ᬙᬕᬘᬕᬙᬘ = new u1b19u1b15u1b18u1b15u1b18u1b15_2(0);

    /** The callback start-up hands to the read-receipt handler (app.init2.AppInitializer.start2). */
    public static final u1b19u1b15u1b18u1b15u1b18u1b15_2 ᬕᬙᬘᬕ = new u1b19u1b15u1b18u1b15u1b18u1b15_2(1);

    public final int kind;

    public u1b19u1b15u1b18u1b15u1b18u1b15_2(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 1 is told of each read receipt (chat, peer's read time) and does nothing with it:
     * RefreshTracker keeps the time and the database task marks the messages read.
     */
    @Override
    public void accept(String chatId, long time) {
    }
}
