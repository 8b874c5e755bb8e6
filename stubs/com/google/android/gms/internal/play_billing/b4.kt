// Stands in for a renamed billing override listener of an outside library that can't be had.
package com.google.android.gms.internal.play_billing

interface b4 {
    fun a(responseCode: Int)
}
