/*
 * Captures an SDK metric type, a long value and four strings so that AnalyticsClient.c can be
 * called with them later, when run executes.
 */
package unnamed;

import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;

public final class MetricRunnable implements Runnable {
    public final String secondDetail;
    public final long value;
    public final String firstDetail;
    public final String thirdDetail;
    public final String fourthDetail;
    public final Sdk.SDKMetric.SDKMetricType metricType;

    public MetricRunnable(Sdk.SDKMetric.SDKMetricType sDKMetricType, long j, String str, String str2, String str3, String str4) {
        this.metricType = sDKMetricType;
        this.value = j;
        this.firstDetail = str;
        this.secondDetail = str2;
        this.thirdDetail = str3;
        this.fourthDetail = str4;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The strings reach AnalyticsClient.c in the same order the constructor took them, first
        // through fourth, after the metric type and value.
        AnalyticsClient.c(this.metricType, this.value, this.firstDetail, this.secondDetail, this.thirdDetail, this.fourthDetail);
    }
}
