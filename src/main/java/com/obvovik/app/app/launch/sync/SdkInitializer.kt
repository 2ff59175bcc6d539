package com.obvovik.app.app.launch.sync

import startup.ContextStarter

/** A third-party SDK set up on the main thread at start (a start-up starter). */
interface SdkInitializer : ContextStarter
