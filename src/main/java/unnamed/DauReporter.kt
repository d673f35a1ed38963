/*
 * Sends a "daily_init_data" stats event at most once per calendar day, gated by the millisecond
 * timestamp held in config.I.
 */
package unnamed

import android.content.Context
import android.text.format.DateUtils

import com.calldorado.CalldoradoApplication
import com.calldorado.stats.StatsReceiver
import com.calldorado.util.UpgradeUtil

object DauReporter {
    @JvmStatic
    @Synchronized
    fun reportDauIfDue(context: Context) {
        val config = CalldoradoApplication.q(context).a.d()
        if (!DateUtils.isToday(config.I)) {
            StatsReceiver.q(context, "daily_init_data", null)
            // After this update, isToday is true for the rest of the day and later calls do
            // nothing.
            config.I = System.currentTimeMillis()
            config.n("dauReportTimeStamp", config.I, true, false)
            UpgradeUtil.b(context, "dau_tutela_worker_tag")
        }
    }
}
