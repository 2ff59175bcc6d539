/*
 * Builds, once at class load, this device's Quirks set: a RedfinQuirk on Google redfin devices,
 * otherwise an empty set.
 */
package app.quirk;

import android.os.Build;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

public final class DeviceQuirks
{
	@NonNull public static final Quirks quirks;

	static
	{
		final ArrayList<Quirk> list = new ArrayList<>();
		// Both brand and device must match, with case ignored.
		if( "google".equalsIgnoreCase( Build.BRAND ) && "redfin".equalsIgnoreCase( Build.DEVICE ) )
			list.add( new RedfinQuirk() );

		quirks = new Quirks( list );
	}
}
