package app.quirk;

import app.chat.mapper.Quirk;

// Marker quirk for Google devices whose device name is "redfin".
public final class RedfinQuirk implements Quirk
{
}
