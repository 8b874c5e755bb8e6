// Stands in for a renamed parcel helper of an outside library that can't be had.
package com.google.android.gms.internal.play_billing

object d_2 {
    /** The class loader that parcels of this package are read with. */
    @JvmField
    val a: ClassLoader? = d_2::class.java.classLoader
}
