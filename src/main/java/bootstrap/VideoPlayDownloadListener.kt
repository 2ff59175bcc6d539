package bootstrap

import download.VideoDownloadListener

/** The download listener VideoPlayController holds; no caller invokes a member on it. */
class VideoPlayDownloadListener : VideoDownloadListener
