/*
 * Hands out job ids from the next_job_scheduler_id preference, which is read with missing treated
 * as 0. The successor is stored, and the counter resets to minId when the value lies outside
 * minId..maxId.
 */
package unnamed

import androidx.work.impl.model.Preference
import androidx.work.impl.utils.IdGenerator

import java.util.concurrent.Callable

class NextJobIdAllocator(val idGenerator: IdGenerator, val maxId: Int) : Callable<Int> {

    val minId: Int = 0

    override fun call(): Int {
        val mWorkDatabase = idGenerator.a
        val mLong = mWorkDatabase.preferenceDao().getLongValue("next_job_scheduler_id")
        var nextId = mLong?.toInt() ?: 0
        // Store the following id, wrapping to 0 after Int.MAX_VALUE.
        val newNextId = if (nextId != Int.MAX_VALUE) nextId + 1 else 0
        mWorkDatabase.preferenceDao().insertPreference(Preference("next_job_scheduler_id", newNextId.toLong()))
        // For example, with maxId 100 and a stored 150, 151 is saved, then overwritten with 1, and
        // 0 is returned.
        if (minId > nextId || nextId > maxId) {
            nextId = minId
            mWorkDatabase.preferenceDao().insertPreference(Preference("next_job_scheduler_id", (minId + 1).toLong()))
        }
        return nextId
    }
}
