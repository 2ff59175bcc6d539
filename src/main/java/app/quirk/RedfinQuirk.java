package app.quirk;

import androidx.camera.core.impl.Quirk;

// Marker quirk for Google devices whose device name is "redfin".
public final class RedfinQuirk implements Quirk
{
}
