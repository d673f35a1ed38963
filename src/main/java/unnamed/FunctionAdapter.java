package unnamed;

import androidx.arch.core.util.Function;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;

// Passes a tl value with the wrapped function to an AppLovin ad call; caseId picks the target.
public final class FunctionAdapter implements Function {
    public final int caseId;
    public final Function function;
    public FunctionAdapter(Function function, int caseId) {
        super();
        this.caseId = caseId;
        this.function = function;
    }
    /**
     * caseId 0 needs function to be a Mapper, and any other caseId needs an AdRequestCallback.
     * Otherwise the cast throws ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        switch (caseId) {
            case 0:
                return AppLovinNativeAdImpl.c((Mapper) function, (tl) obj);
        }
        return com.applovin.impl.sdk.ad.b.M((AdRequestCallback) function, (tl) obj);
    }
}
