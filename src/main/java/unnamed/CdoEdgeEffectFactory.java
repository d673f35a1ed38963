/*
 * Supplies RecyclerView with custom overscroll edge effects tinted by the app's color
 * customization.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.views.CdoEdgeEffect;

public class CdoEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
    @Override // androidx.recyclerview.widget.RecyclerView.EdgeEffectFactory
    public final EdgeEffect a(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        CdoEdgeEffect cdoEdgeEffect = new CdoEdgeEffect(context);
        cdoEdgeEffect.setColor(CalldoradoApplication.q(context).p().q(context));
        return cdoEdgeEffect;
    }
}
