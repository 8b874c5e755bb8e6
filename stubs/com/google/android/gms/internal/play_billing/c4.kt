// Plain stand-in for the store's billing override service, which is not rebuilt here: it takes
// transaction 1 (interface token, package name, request type, callback binder), keeps the last
// request, and answers the callback one-way with "no override" (0) unless a test set another code.
package com.google.android.gms.internal.play_billing

import android.os.Binder
import android.os.IBinder
import android.os.Parcel

class c4 : Binder() {

    @JvmField
    var packageName: String? = null

    @JvmField
    var requestType: String? = null

    private var responseCode = 0

    /** Sets the code the next answers carry. */
    fun answerWith(code: Int) {
        responseCode = code
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags)
        }
        data.enforceInterface(e_2.DESCRIPTOR)
        packageName = data.readString()
        requestType = data.readString()
        val callback = data.readStrongBinder()
        val answer = Parcel.obtain()
        try {
            answer.writeInt(responseCode)
            callback.transact(IBinder.FIRST_CALL_TRANSACTION, answer, null, IBinder.FLAG_ONEWAY)
        } finally {
            answer.recycle()
        }
        return true
    }
}
