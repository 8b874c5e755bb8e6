/*
 * Robolectric tests use TypedHolder as a tag- and level-filtered logger and as the caller of the
 * billing override service. The override tests wire a c4 service through an e_2 proxy into
 * BillingClientCore and collect the response codes that reach the listener. ShadowLog captures
 * Android log output for the logging checks.
 */
package app.holder

import android.util.Log
import com.google.android.gms.internal.play_billing.b4
import com.google.android.gms.internal.play_billing.c4
import com.google.android.gms.internal.play_billing.e_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AndroidJobsTest {

    /**
     * Holds response codes that reach the listener, in order; JUnit makes a new instance per test,
     * so each test starts with an empty list.
     */
    private val codes = ArrayList<Int>()

    private val listener = object : b4 {
        override fun a(responseCode: Int) {
            codes.add(responseCode)
        }
    }

    @Test
    fun logsByLevelAndDebugOnlyForListedTags() {
        // Only "Net" is listed, so a DEBUG message is logged for "Net" but not for "Db"; Db's INFO
        // message is still logged.
        val logger = TypedHolder(hashSetOf("Net"), Log.DEBUG, 5)
        logger.log("Db", Log.INFO, "opened")
        logger.log("Net", Log.DEBUG, "sent")
        logger.log("Db", Log.DEBUG, "query")
        // A lowest level of WARN drops an INFO message even with no tags given.
        TypedHolder(null, Log.WARN, 5).log("Db", Log.INFO, "below the lowest level")
        // Db's logs come first in the sum, so the expected order is opened, then sent.
        assertEquals(listOf("opened", "sent"), (ShadowLog.getLogsForTag("Db") + ShadowLog.getLogsForTag("Net")).map { it.msg })
    }

    @Test
    fun overrideRequestCrossesBinderAndTheAnswerComesBack() {
        val context = RuntimeEnvironment.getApplication()
        // c4 is a local Binder, so transact runs its onTransact on this thread and the answer
        // reaches the listener before fetchBillingOverride returns.
        val service = c4()
        service.answerWith(3)
        val holder = TypedHolder(BillingClientCore(context, e_2(service)), 3, 0)

        // The return value is expected to name the call made, whether or not the service is there.
        assertEquals("billingOverrideService.getBillingOverride", holder.fetchBillingOverride(listener))
        assertEquals(context.packageName, service.packageName)
        assertEquals("ACKNOWLEDGE_PURCHASE", service.requestType)
        assertEquals(listOf(3), codes)
    }

    @Test
    fun missingOverrideServiceIsReportedAndGivesZero() {
        // With no override service, the listener is expected to get 0 and a warning is expected
        // under the tag BillingClientTesting.
        val holder = TypedHolder(BillingClientCore(RuntimeEnvironment.getApplication(), null), 3, 0)

        assertEquals("billingOverrideService.getBillingOverride", holder.fetchBillingOverride(listener))
        assertEquals(listOf(0), codes)
        assertTrue(ShadowLog.getLogs().any { it.tag == "BillingClientTesting" && it.type == Log.WARN })
    }
}
