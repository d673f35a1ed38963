/*
 * Snapshots an AppLovin MAX ad's metadata into read-only properties when constructed, so later
 * reads return those stored values; as a data class, equality and hashing rest only on the wrapped
 * maxAd.
 */
package unnamed

import com.applovin.mediation.MaxAd

data class CdoMaxAd(val maxAd :MaxAd) {
    val format:String?
    val size:String?
    val adUnitId :String?
    val networkName :String?
    val networkPlacement :String?
    val requestLatencyMillis :Long?
    val creativeId :String?
    val adReviewCreativeId :String?
    val revenue :Double?
    val revenuePrecision :String?
    val dspName :String?

    init {
        // The safe call keeps a missing format or size as null, not the text "null".
        format = maxAd.format?.toString()
        size = maxAd.size?.toString()
        adUnitId = maxAd.adUnitId
        networkName = maxAd.networkName
        networkPlacement = maxAd.networkPlacement
        requestLatencyMillis = maxAd.requestLatencyMillis
        creativeId = maxAd.creativeId
        adReviewCreativeId = maxAd.adReviewCreativeId
        revenue = maxAd.revenue
        revenuePrecision = maxAd.revenuePrecision
        dspName = maxAd.dspName
    }


}
