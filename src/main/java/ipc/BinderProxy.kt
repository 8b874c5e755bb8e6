package ipc

import android.os.IBinder
import android.os.Parcel

/** The client side of a Binder interface named [descriptor]. */
open class BinderProxy(@JvmField val remote: IBinder, private val descriptor: String) {

    /** A parcel for a call, with the interface token written. */
    fun obtainData(): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken(descriptor)
        return data
    }
}
