/*
 * Three outcomes a closing dialog can report, carried by UserBuyDialogDismissEvent.
 */
package com.obvovik.app.events.chat

enum class DismissType { SUCCESS, CANCEL, UNKNOWN }
