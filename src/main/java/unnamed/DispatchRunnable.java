package unnamed;

import com.applovin.impl.sg;

/**
 * Code 0 targets a q1.a_2 object and every other code targets an sg object; target must match the
 * code or the cast throws.
 */
public final class DispatchRunnable implements Runnable {
  public final int opType;
  public final Object target;
  public final boolean flag;

  public DispatchRunnable(int opType, Object target, boolean flag) {
    this.opType = opType;
    this.target = target;
    this.flag = flag;
  }

  @Override
  public final void run() {
    switch (opType) {
      case 0:
        com.applovin.impl.q1.a_2.d((com.applovin.impl.q1.a_2) target, flag);
        return;
      default:
        sg.n((sg) target, flag);
        return;
    }
  }
}
