/*
 * Runnable that applies one of three changes to the f view of a CdoSearchView, picked by the
 * action code: 0 styles it as a number search field, 1 clears it and shows an "Invalid number"
 * hint, and any other code disables it. It changes views, so it has to run on the UI thread.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.ColorUtils;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.views.custom.CdoSearchView;
import com.calldorado.util.CustomizationUtil;
import com.dordevex.notes.easynotes.notepad.notebook.R;

public final class SearchViewUpdater implements Runnable {
    public final int action;
    public final CdoSearchView searchView;

    public SearchViewUpdater(CdoSearchView cdoSearchView, int i) {
        this.action = i;
        this.searchView = cdoSearchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                CdoSearchView cdoSearchView4 = this.searchView;
                // Gravity 17 centers the text, size unit 2 is scaled pixels, IME option 6 is the
                // "done" action, and input type 3 is the phone-number class.
                cdoSearchView4.f.setGravity(17);
                cdoSearchView4.f.setHint(WeatherIcons.get(cdoSearchView4.b).searchHint);
                cdoSearchView4.f.setTextSize(2, 12.0f);
                cdoSearchView4.f.setImeOptions(6);
                cdoSearchView4.f.setInputType(3);
                cdoSearchView4.f.setHorizontallyScrolling(true);
                cdoSearchView4.f.setPadding(0, CustomizationUtil.b(cdoSearchView4.b, 4), CustomizationUtil.b(cdoSearchView4.b, 8), CustomizationUtil.b(cdoSearchView4.b, 4));
                cdoSearchView4.f.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.search_icon, 0);
                // This config flag picks the colors. If set, the stroke, fill and text each use
                // their own configured color. Otherwise everything derives from color i: the
                // stroke and fill get alpha 25 of 255, about 10% opacity; the hint gets 95, about
                // 37%; the text stays fully opaque. The stroke is 3 pixels wide in both cases.
                if (CalldoradoApplication.q(cdoSearchView4.b).a.j().C()) {
                    GradientDrawable drawable = (GradientDrawable) AppCompatResources.getDrawable(cdoSearchView4.b, R.drawable.search_bg_no_border);
                    drawable.setStroke(3, CalldoradoApplication.q(cdoSearchView4.b).p().u());
                    drawable.setColor(CalldoradoApplication.q(cdoSearchView4.b).p().v(false));
                    cdoSearchView4.f.setBackground(drawable);
                    cdoSearchView4.f.setTextColor(CalldoradoApplication.q(cdoSearchView4.b).p().o());
                } else {
                    GradientDrawable drawable2 = (GradientDrawable) AppCompatResources.getDrawable(cdoSearchView4.b, R.drawable.search_bg_no_border);
                    drawable2.setStroke(3, ColorUtils.setAlphaComponent(CalldoradoApplication.q(cdoSearchView4.b).p().i(), 25));
                    drawable2.setColor(ColorUtils.setAlphaComponent(CalldoradoApplication.q(cdoSearchView4.b).p().i(), 25));
                    cdoSearchView4.f.setBackground(drawable2);
                    cdoSearchView4.f.setTextColor(CalldoradoApplication.q(cdoSearchView4.b).p().i());
                    cdoSearchView4.f.setHintTextColor(ColorUtils.setAlphaComponent(CalldoradoApplication.q(cdoSearchView4.b).p().i(), 95));
                }
                return;
            case 1:
                CdoSearchView cdoSearchView3 = this.searchView;
                cdoSearchView3.f.setText("");
                cdoSearchView3.f.setHint("Invalid number");
                return;
            default:
                CdoSearchView cdoSearchView5 = this.searchView;
                cdoSearchView5.f.setEnabled(false);
                return;
        }
    }
}
