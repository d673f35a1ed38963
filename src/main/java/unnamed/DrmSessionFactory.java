/*
 * Implements z7.c by returning m9.d(uuid) for each UUID requested.
 */
package unnamed;

import com.applovin.impl.m9;
import com.applovin.impl.z7;

import java.util.UUID;

public final class DrmSessionFactory implements z7.c {
    @Override
    public final z7 a(UUID uuid) {
        return m9.d(uuid);
    }
}
