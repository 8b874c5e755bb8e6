// Stands in for a renamed logging helper of an outside library that can't be had.
package com.google.android.gms.internal.play_billing

import android.util.Log

object t_2 {
    @JvmStatic
    fun i(tag: String, message: String, throwable: Throwable) {
        Log.w(tag, message, throwable)
    }
}
