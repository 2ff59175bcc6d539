// Stand-in for interface com.galravan.xeengine.audio.IXAudioPlayer (plays a scene's sounds) of the vendor XEngine (com.galravan.xeengine, part of the beauty/CV SDK), which is not
// served and has no public artifact. Written from the app's callers: only what the tree uses. The native engine
// is absent here: nothing is rendered or scripted.
package com.galravan.xeengine.audio;

public interface IXAudioPlayer {
}
