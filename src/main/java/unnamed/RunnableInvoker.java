/*
 * Runnable wrapper that calls a Kotlin no-argument function when it runs. In every mode, action is
 * invoked once on the running thread; mode 1 also reads the static AndroidViewHolder.y before the
 * call.
 */
package unnamed;

import androidx.compose.ui.viewinterop.AndroidViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RunnableInvoker implements Runnable {
    public final int mode;
    public final Function0 action;

    public RunnableInvoker(Function0 function0, int i) {
        this.mode = i;
        this.action = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Function0 function0 = this.action;
        switch (this.mode) {
            case 0:
                function0.invoke();
                return;
            case 1:
                Function1 function1 = AndroidViewHolder.y;
                function0.invoke();
                return;
            case 2:
                function0.invoke();
                return;
            default:
                function0.invoke();
                return;
        }
    }
}
