/*
 * Publishes the device location as LiveData. When an observer becomes active, it asks the fused
 * provider for the last known location and registers for updates. It removes those updates when no
 * observer is active.
 */
package com.obvovik.app.feature.location

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

class LocationLiveData(context: Context) : LiveData<LocationLiveData.LocationModel>() {

  private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

  private val callback = object : LocationCallback() {}

  @SuppressLint("MissingPermission")
  override fun onActive() {
    fusedLocationClient.lastLocation.addOnSuccessListener { location ->
      value = if (location == null) {
        LocationModel(0.0, 0.0, false)
      } else {
        LocationModel(location.longitude, location.latitude, true)
      }
    }.addOnFailureListener {
      value = LocationModel(0.0, 0.0, false)
    }

    fusedLocationClient.requestLocationUpdates(LocationRequest(), callback, Looper.getMainLooper())
  }

  override fun onInactive() {
    fusedLocationClient.removeLocationUpdates(callback)
  }

  data class LocationModel(val longitude: Double, val latitude: Double, val available: Boolean)
}
