package unnamed

import com.applovin.mediation.MaxError

/**
 * Holds the details of an AppLovin MAX error.
 */
class MaxAdError(error: MaxError) {
    /**
     * This is the error code.
     *
     * @return The error code
     */
    val code: Int?

    /**
     * This is the error message.
     *
     * @return The error message
     */
    val message: String?

    /**
     * This is the error code received from a mediated network.
     *
     * @return The mediated network's error code
     */
    val mediatedCode: Int?

    /**
     * This is the error message received from a mediated network.
     *
     * @return The mediated network's error message
     */
    val mediatedMessage: String?

    /**
     * This measures the amount of time in milliseconds corresponding to the request.
     *
     * @return The request latency in milliseconds
     */
    val latencyMillis: Long?

    /**
     * This is the additional error information.
     */
    val failureInfo: String?

    /**
     * Create a new instance of this object.
     *
     * @param error The AppLovin SDK's error.
     */
    init {
        // Every field is copied once from the SDK error and never changes afterwards.
        code = error.code
        message = error.message
        mediatedCode = error.mediatedNetworkErrorCode
        mediatedMessage = error.mediatedNetworkErrorMessage
        // Latency of the request that failed, as reported by the SDK, in milliseconds.
        latencyMillis = error.requestLatencyMillis
        failureInfo = error.adLoadFailureInfo
    }
}
