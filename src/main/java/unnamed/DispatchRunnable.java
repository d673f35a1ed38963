package unnamed;

import android.app.Activity;
import android.view.InputEvent;
import android.view.View;

import com.applovin.impl.f9;
import com.applovin.impl.kb;
import com.applovin.impl.mg;
import com.applovin.impl.qr;
import com.applovin.impl.sg;
import com.applovin.impl.wq;
import com.applovin.sdk.AppLovinPostbackListener;

import java.util.List;

/**
 * Deferred AppLovin calls. Made with (opType, target, flag): code 0 targets a q1.a_2 object and
 * every other code targets an sg object. Made with (target, arg_1, kind, arg_2): kind sets the
 * expected types of target, arg_1 and arg_2. A mismatch throws ClassCastException at run time.
 */
public final class DispatchRunnable implements Runnable {
  public final int opType;
  public final Object target;
  public final boolean flag;
  public final int kind;
  public final Object arg_1;
  public final Object arg_2;
  // Which constructor made this object: the two-argument form runs runWithArgs().
  private final boolean withArgs;

  public DispatchRunnable(int opType, Object target, boolean flag) {
    this.opType = opType;
    this.target = target;
    this.flag = flag;
    this.kind = 0;
    this.arg_1 = null;
    this.arg_2 = null;
    this.withArgs = false;
  }

  public DispatchRunnable(Object obj, Object obj2, int i, Object obj3) {
    this.kind = i;
    this.target = obj;
    this.arg_1 = obj2;
    this.arg_2 = obj3;
    this.opType = 0;
    this.flag = false;
    this.withArgs = true;
  }

  @Override
  public final void run() {
    if (withArgs) {
      runWithArgs();
      return;
    }
    switch (opType) {
      case 0:
        com.applovin.impl.q1.a_2.d((com.applovin.impl.q1.a_2) target, flag);
        return;
      default:
        sg.n((sg) target, flag);
        return;
    }
  }

  private void runWithArgs() {
    switch (kind) {
      case 0:
        kb.d((kb) target, (com.applovin.impl.sdk.ad.b) arg_1, (Runnable) arg_2);
        return;
      case 1:
        mg.b((mg) target, (View) arg_1, (List) arg_2);
        return;
      case 2:
        mg.c((mg) target, (String) arg_1, (Runnable) arg_2);
        return;
      case 3:
        com.applovin.impl.n4.b((com.applovin.impl.n4) target, (com.applovin.impl.j4) arg_1, (Activity) arg_2);
        return;
      case 4:
        com.applovin.impl.sdk.o.a((com.applovin.impl.sdk.o) target, (Long) arg_1, arg_2);
        return;
      case 5:
        com.applovin.impl.q1.a_2.i((com.applovin.impl.q1.a_2) target, (f9) arg_1, (com.applovin.impl.q5) arg_2);
        return;
      case 6:
        qr.b((qr) target, (com.applovin.impl.sdk.network.e) arg_1, (AppLovinPostbackListener) arg_2);
        return;
      case 7:
        com.applovin.impl.sdk.s.a((com.applovin.impl.sdk.s) target, (List) arg_1, (InputEvent) arg_2);
        return;
      // Any kind of 8 or above goes here.
      default:
        wq.a_2.f((wq.a_2) target, (f9) arg_1, (com.applovin.impl.q5) arg_2);
        return;
    }
  }
}
