package com.obvovik.app.feature.chat.handler

/**
 * Holds no members.
 */
object ChatMessageImageItemClickHandler
