// Stand-in for interface com.galravan.xeengine.lightningrender.ILightningRender (the render engine's levels) of the vendor XEngine (com.galravan.xeengine, part of the beauty/CV SDK), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. The native engine
// is absent here: nothing is rendered or scripted.
package com.galravan.xeengine.lightningrender;

public interface ILightningRender {

    interface ILookupLevel {
        void clear();

        void clear(int level);

        void setIntensity(float value);

        void setIntensity(int level, float value);

        void setEnable(boolean value);

        boolean getEnable();

        void setPath(String photoName);

        void setPath(int level, String photoName);
    }

    interface IStickerLevel {
        void setTextureData(String key, byte[] textureData, int width, int height);

        void add(StickerModel model);

        void removeByID(String stickerId);

        void removeByBusinessType(String businessType);

        void removeAll();

        void addListener(StickerListener listener);
    }

    /** Told about sticker playback. */
    interface StickerListener {
        void onStickerEvent(String stickerId, String event);
    }

    ILookupLevel lookupLevel();

    IStickerLevel stickerLevel();

    void release();
}
