// Library-internal roles of ClickDispatcher2 (call SDK, AppLovin, Material date picker), kept as
// they stood, out of the build: no job of this app runs through them. The app's ids are in
// ClickDispatcher2.java.
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import com.applovin.impl.p9;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.calldorado.CalldoradoApplication;
import com.calldorado.blocking.BlockFromContactsAdapter;
import com.calldorado.blocking.CallLogAdapter;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.weather.WeatherFragment;
import com.calldorado.ui.debug_dialog_items.debug_fragments.ServerFragment;
import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.news.bottomsheet.NewsItemLayout;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage;
import com.calldorado.util.IntentUtil;
import com.google.android.material.datepicker.MaterialDatePicker;

import kotlin.jvm.functions.Function0;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the onClick branch. The target is cast to the type that branch expects, so a
     * mismatched id and target throw ClassCastException on click.
     */
    public final int id;
    public final Object target;

    /**
     * The target comes first and the id second, the reverse of the field order.
     */
    public ClickDispatcher2(Object object, int i) {
        this.id = i;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        Object arg = this.target;
        switch (this.id) {
            case 0 -> ((BlockFromContactsAdapter.ViewHolder) arg).f.toggle();
            case 1 -> ((CallLogAdapter.h78) arg).f.toggle();
            case 2 -> {
                CallerIdActivity instance = CallerIdActivity.I0;
                CallerIdActivity callerIdActivity = (CallerIdActivity) arg;
                StatsReceiver.q(callerIdActivity, "aftercall_app_icon_click", null);
                // The V flag is logged under isTriggeredFromHost before the code branches on that
                // same flag.
                LogHelper.appendAndLog(new StringBuilder("isTriggeredFromHost "), callerIdActivity.V, "CallerIdActivity");
                try {
                    // When V is true the activity simply goes back. Otherwise the app's own launch
                    // intent is started with onAppIconClick set to true, and this activity
                    // finishes.
                    if (callerIdActivity.V) {
                        callerIdActivity.onBackPressed();
                    } else {
                        // getLaunchIntentForPackage can return null. The NullPointerException that
                        // putExtra would then raise is caught below along with any start failure,
                        // only its stack trace is printed, and the activity stays open.
                        Intent launchIntentForPackage = callerIdActivity.getPackageManager().getLaunchIntentForPackage(callerIdActivity.getPackageName());
                        launchIntentForPackage.putExtra("onAppIconClick", true);
                        callerIdActivity.startActivity(launchIntentForPackage);
                        callerIdActivity.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            case 3 -> CardsViewPage.a((CardsViewPage) arg, view);
            case 10 -> {
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) arg;
                // The enabled state of C is taken from t().V0() before A is toggled.
                materialDatePicker.C.setEnabled(materialDatePicker.t().V0());
                materialDatePicker.A.toggle();
                // p alternates between states: 1 becomes 0, and any other value, such as 0,
                // becomes 1.
                materialDatePicker.p = materialDatePicker.p != 1 ? 1 : 0;
                materialDatePicker.x(materialDatePicker.A);
                materialDatePicker.w();
            }
            case 11 -> MaxNativeAdView.b((MaxNativeAd) arg, view);
            case 12 -> {
                int layoutState = NewsCardLayout.s;
                NewsCardLayout newsCardLayout = (NewsCardLayout) arg;
                // Ignore clicks that come less than a second apart
                if (SystemClock.elapsedRealtime() - newsCardLayout.r >= 1000) {
                    // The timestamp moves only for accepted clicks. With the last accepted click
                    // at 0 ms, a click at 1500 ms passes, and one at 2200 ms is dropped as only
                    // 700 ms later.
                    newsCardLayout.r = SystemClock.elapsedRealtime();
                    // The interaction is reported under the hashCode of b, before n.b receives
                    // that same b.
                    CardScoreStore.getInstance(newsCardLayout.getContext()).reportInteraction(newsCardLayout.b.hashCode());
                    newsCardLayout.n.b(newsCardLayout.b);
                }
            }
            case 13 -> {
                int layoutState = NewsItemLayout.m;
                NewsItemLayout newsItemLayout = (NewsItemLayout) arg;
                // Forwards c.e together with the layout's own context.
                IntentUtil.f(newsItemLayout.getContext(), newsItemLayout.c.e);
            }
            case 15 -> {
                ServerFragment serverFragment = (ServerFragment) arg;
                AlertDialog.Builder builder = new AlertDialog.Builder(serverFragment.getContext());
                builder.setTitle("Server Reply");
                // The message is the G value reached through
                // CalldoradoApplication.q(serverFragment.b).a.c(). Because the dialog is
                // cancelable, back closes it as well as the Close button.
                builder.setMessage(CalldoradoApplication.q(serverFragment.b).a.c().G);
                builder.setPositiveButton("Close", new DismissDialogListener());
                builder.setCancelable(true);
                builder.show();
            }
            case 18 -> {
                Function0 function0 = ((WeatherFragment) arg).c.e;
                // When e is null the click does nothing.
                if (function0 != null) {
                    function0.invoke();
                }
            }
            case 20 -> ((com.calldorado.ui.wic._Pb) arg).q.c();
            case 21 -> p9.l((p9) arg, view);
            case 22 -> com.applovin.impl.u6.a((com.applovin.impl.u6) arg, view);
            // Any id not listed above, such as 4 or 30, ends here and casts the target to y4.
            default -> com.applovin.impl.y4.a((com.applovin.impl.y4) arg, view);
        }
    }

}
