/*
 * Kotlin Function0 callback that makes the caller-ID activity call F with a fragment class. Mode 0
 * passes the weather fragment, and any other mode passes the aftercall fragment. It returns null
 * because it produces no value.
 */
package unnamed;

import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.fragments.AftercallFragment;
import com.calldorado.ui.aftercall.weather.WeatherFragment;

import kotlin.jvm.functions.Function0;

public final class CallerIdFragmentFunction implements Function0 {
    public final int selectorMode;

    public final CallerIdActivity target;

    public CallerIdFragmentFunction(CallerIdActivity callerIdActivity, int selectorMode) {
        this.selectorMode = selectorMode;
        this.target = callerIdActivity;
    }

    @Override
    public final Object invoke() {
        CallerIdActivity callerIdActivity = this.target;
        switch (selectorMode) {
            case 0: {
                CallerIdActivity instance = CallerIdActivity.I0;
                callerIdActivity.F(WeatherFragment.class);
                return null;
            }
            // Every mode other than 0 selects AftercallFragment.
            default: {
                CallerIdActivity instance = CallerIdActivity.I0;
                callerIdActivity.F(AftercallFragment.class);
                return null;
            }
        }
    }
}
