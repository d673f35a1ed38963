/*
 * Casts its input to lo and returns pf.b of it; any other input type throws ClassCastException.
 */
package unnamed;

import com.applovin.exoplayer2.common.base.Function;
import com.applovin.impl.lo;
import com.applovin.impl.pf;

public final class MediationFunction implements Function {
  @Override
  public final Object apply(Object input) {
    return pf.b((lo) input);
  }
}
