/*
 * This class adds no behaviour of its own and relies entirely on the push handling it inherits.
 */
package com.obvovik.app.feature.push

class FCMPushReceiverActivity : PushReceiverActivity()
