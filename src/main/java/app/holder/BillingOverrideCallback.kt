package app.holder

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import com.google.android.gms.internal.play_billing.b4

/** Takes the override service's answer (transaction 1, a response code) and hands it to [listener]. */
class BillingOverrideCallback(private val listener: b4) : Binder() {

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags)
        }
        listener.a(data.readInt())
        return true
    }
}
