// Stand-in for GSYVideoPlayer's VideoOptionModel (com.shuyu.gsyvideoplayer.model): one player option
// (category, name, value) as the IJK player takes it. The platform-MediaPlayer stand-in only keeps it.
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {

    public final int category;
    public final String name;
    public final int valueInt;

    public VideoOptionModel(int category, String name, int valueInt) {
        this.category = category;
        this.name = name;
        this.valueInt = valueInt;
    }
}
