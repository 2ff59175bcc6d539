package bootstrap

import download.AppMessage

/** The download listener VideoPlayController holds; no caller invokes a member on it. */
class AppConfig2 : AppMessage
