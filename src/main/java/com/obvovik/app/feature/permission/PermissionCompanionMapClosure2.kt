package com.obvovik.app.feature.permission

import app.permission.model.PermissionItem

// Creates the empty map of permission items keyed by name
internal object PermissionCompanionMapClosure2 : () -> Map<String, PermissionItem> {
    /**
     * Each call returns a new mutable map, so callers never share item state.
     */
    override fun invoke(): Map<String, PermissionItem> = mutableMapOf()
}
