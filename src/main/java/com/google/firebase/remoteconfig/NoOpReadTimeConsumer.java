package com.google.firebase.remoteconfig;

/**
 * A group of singletons told apart by kind. DEBUG_SETTING is the debug setting the sync
 * ThirdPartySdkInitializer puts into the AppLog config (hub.Subscribe.remoteConfig) in debug
 * builds.
 */
public final class NoOpReadTimeConsumer implements consumer.ReadTimeConsumer {

    public static final NoOpReadTimeConsumer DEBUG_SETTING = new NoOpReadTimeConsumer(0);

    /** The callback start-up hands to the read-receipt handler (app.init2.AppInitializer.start). */
    public static final NoOpReadTimeConsumer RECEIPT_CALLBACK = new NoOpReadTimeConsumer(1);

    public final int kind;

    public NoOpReadTimeConsumer(int kind) {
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
