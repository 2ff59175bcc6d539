/*
 * Subclasses the AndroidX FileProvider without overrides, so it inherits all of its behavior.
 */
package com.obvovik.app.provider

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
