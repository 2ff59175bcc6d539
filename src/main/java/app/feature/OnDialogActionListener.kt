/*
 * Declares two no-argument callbacks, onConfirm and onCancel, for an implementer to handle.
 */
package app.feature

interface OnDialogActionListener {

    fun onConfirm()

    fun onCancel()

}
