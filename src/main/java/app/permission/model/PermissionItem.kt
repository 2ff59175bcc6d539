/*
 * Holds display data for one permission, plus a mutable denied flag.
 */
package app.permission.model

class PermissionItem(val title: String, val icons: List<String>, val label: String) {
    var isDenied: Boolean = false
}
