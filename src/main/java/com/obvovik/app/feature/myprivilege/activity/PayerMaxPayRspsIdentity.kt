/*
 * Function object that returns its response array unchanged.
 */
package com.obvovik.app.feature.myprivilege.activity

internal object PayerMaxPayRspsIdentity: (Array<Any>)->Array<Any> by { it }
