/*
 * Subclass of the Play Services LocationCallback that overrides none of its methods.
 */
package com.obvovik.heyo.feature.main

import com.google.android.gms.location.LocationCallback

class LocationControllerCallback : LocationCallback()
