/*
 * An event whose videoId is only a constructor parameter and is not kept as a property.
 */
package com.obvovik.app.events.videomatch

import com.obvovik.base.event.BaseEvent

class VideoStartPlay(videoId:String):BaseEvent()
