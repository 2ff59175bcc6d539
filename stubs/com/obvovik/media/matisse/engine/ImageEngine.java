// Stand-in for the image picker's ImageEngine (the app's Matisse-style picker module, not served):
// the thumbnail loader a selection is configured with. The stand-in picker hands picking to the
// system, so it loads nothing itself; callers only construct it.
package com.obvovik.media.matisse.engine;

public class ImageEngine {
}
