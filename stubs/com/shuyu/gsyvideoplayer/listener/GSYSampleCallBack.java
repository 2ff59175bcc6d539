// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo/GSYVideoPlayer, java flavour), which
// no registry here serves. The library's ready-made VideoAllCallBack: every event does nothing, so a
// subclass overrides only the events it needs (the chat video rows' SendVideoCallback/ReceiveVideoCallback).
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack implements VideoAllCallBack {
}
