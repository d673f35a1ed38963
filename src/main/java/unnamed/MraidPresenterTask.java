/*
 * Wraps a call to one of six static MRAIDPresenter methods on a given presenter as a Runnable.
 * Actions 0 to 4 select e, d, g, h and f in that order, and any other value selects a.
 */
package unnamed;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class MraidPresenterTask implements Runnable {
    public final int action;
    public final MRAIDPresenter presenter;

    public MraidPresenterTask(MRAIDPresenter mRAIDPresenter, int action) {
        this.action = action;
        this.presenter = mRAIDPresenter;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                MRAIDPresenter.e(this.presenter);
                return;
            case 1:
                MRAIDPresenter.d(this.presenter);
                return;
            case 2:
                MRAIDPresenter.g(this.presenter);
                return;
            case 3:
                MRAIDPresenter.h(this.presenter);
                return;
            case 4:
                MRAIDPresenter.f(this.presenter);
                return;
            // Negative and out-of-range values land here as well as 5.
            default:
                MRAIDPresenter.a(this.presenter);
                return;
        }
    }
}
