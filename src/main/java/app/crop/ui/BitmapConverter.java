/*
 * Declares a converter to Bitmap for BadgeTabAdapter2, with no members of its own.
 */
package app.crop.ui;

import android.graphics.Bitmap;

import app.adapter.BadgeTabAdapter2;

public final class BitmapConverter implements BadgeTabAdapter2.Converter<Bitmap> {
}
