/*
 * Adapts a load result arriving through the fi.b interface to MediationServiceImpl. The
 * constructor captures the seven values of one load request. Each call to a forwards them
 * unchanged, followed by the success flag and the cast result and error, to the static
 * MediationServiceImpl.c.
 */
package unnamed;

import com.applovin.impl.fi;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.yj;
import com.applovin.impl.zj;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

public final class AdLoadCallback implements fi.b {
  public final MediationServiceImpl service;
  public final long loadStartTime;
  public final com.applovin.impl.mediation.g parameters;
  public final String adUnitId;
  public final zj loadRequest;
  public final MaxAdFormat adFormat;
  public final yj.a_2 callback;

  public AdLoadCallback(MediationServiceImpl service, com.applovin.impl.mediation.g parameters, String adUnitId, long loadStartTime, zj loadRequest, MaxAdFormat adFormat, yj.a_2 callback) {
    this.service = service;
    this.loadStartTime = loadStartTime;
    this.parameters = parameters;
    this.adUnitId = adUnitId;
    this.loadRequest = loadRequest;
    this.adFormat = adFormat;
    this.callback = callback;
  }

  @Override
  public final void a(boolean success, Object value, Object error) {
    // value must be a String and error a MaxError, or the casts throw ClassCastException; a null
    // passes either cast and reaches c as null.
    String resultString = (String) value;
    MaxError maxError = (MaxError) error;
    MediationServiceImpl.c(service, loadStartTime, parameters, adUnitId, loadRequest, adFormat, callback, success, resultString, maxError);
  }
}
