/*
 * Runs one of seven operations on target, picked by kind, when call() is invoked. This lets a
 * single Callable class wrap several unrelated jobs, with each branch casting target to the type
 * it needs.
 */
package unnamed

import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.Preference
import androidx.work.impl.utils.IdGenerator

import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import com.vungle.ads.internal.VungleInternal
import com.vungle.ads.internal.session.UnclosedAdDetector

import java.util.concurrent.Callable

/**
 * target must match the type that kind's branch casts to; a mismatch throws ClassCastException
 * only when call() runs, not at construction.
 */
class DispatchCallable(val target: Any, val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        val target = target
        val kind = kind
        var current = 0
        // Any kind outside 0 to 5, including negatives, falls to the last branch, which expects a
        // Lazy.
        return when (kind) {
            0 -> (target as ConfigStorageClient).read()
            1 -> FirebaseInstallations.a(target as FirebaseInstallations)
            2 -> {
                // Returns the stored alarm id and stores the next one, wrapping to 0 after Int.MAX_VALUE.
                val idGenerator = target as IdGenerator
                val workDatabase: WorkDatabase = idGenerator.a
                // With no stored preference, current stays 0, so 0 is returned and 1 is stored.
                val previous = workDatabase.b().b("next_alarm_manager_id")
                if (previous != null) {
                    current = previous.toInt()
                }
                var next: Int
                // Example: a stored 2147483647 is returned and 0 is stored, so the addition never
                // overflows.
                if (current != Int.MAX_VALUE) {
                    next = current + 1
                } else {
                    next = 0
                }
                workDatabase.b().a(Preference("next_alarm_manager_id", next.toLong()))
                current
            }
            3 -> (target as RemoteConfigComponent).getDefault()
            4 -> UnclosedAdDetector.a(target as UnclosedAdDetector)
            5 -> UserMetadata.b(target as UserMetadata)
            else -> VungleInternal.a(target as Lazy<*>)
        }
    }
}
