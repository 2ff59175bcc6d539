/*
 * A LocationCallback subclass that overrides nothing, so it keeps the base behavior.
 */
package com.obvovik.app.feature.fate

import com.google.android.gms.location.LocationCallback

internal class TempFragmentLocationCallback : LocationCallback()
