/*
 * Static helpers around the Android privacy sandbox (android.adservices) builders, plus one
 * CursorAnchorInfo builder call. Each DeletionRequest helper sets one property and returns the
 * builder from its setter. They can be chained on a builder from createDeletionRequestBuilder,
 * e.g. withOriginUris(withDeletionMode(createDeletionRequestBuilder())). The three noOp methods
 * have empty bodies.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.measurement.DeletionRequest;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class PrivacySandboxBuilders {

    public static void noOpOne() {
    }

    public static void noOpTwo() {
    }

    public static CustomAudience.Builder createCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    public static void createAdSelectionConfigBuilder() {
        new AdSelectionConfig.Builder();
    }

    public static void createJoinAudienceBuilder() {
        new JoinCustomAudienceRequest.Builder();
    }

    public static void createLeaveAudienceBuilder() {
        new LeaveCustomAudienceRequest.Builder();
    }

    public static DeletionRequest.Builder createDeletionRequestBuilder() {
        return new DeletionRequest.Builder();
    }

    public static DeletionRequest.Builder withMatchBehavior(DeletionRequest.Builder builder) {
        // MATCH_BEHAVIOR_DELETE selects deleting the data that matches the request's filters.
        return builder.setMatchBehavior(DeletionRequest.MATCH_BEHAVIOR_DELETE);
    }

    public static DeletionRequest.Builder withDomainUris(DeletionRequest.Builder builder) {
        // Passes null for the domain URIs, as withEnd and withOriginUris do for their own values.
        return builder.setDomainUris(null);
    }

    public static DeletionRequest.Builder withDeletionMode(DeletionRequest.Builder builder) {
        return builder.setDeletionMode(DeletionRequest.DELETION_MODE_ALL);
    }

    public static DeletionRequest.Builder withEnd(DeletionRequest.Builder builder) {
        return builder.setEnd(null);
    }

    public static DeletionRequest.Builder withOriginUris(DeletionRequest.Builder builder) {
        return builder.setOriginUris(null);
    }

    public static void noOpThree() {
    }

    /**
     * Forwards one visible line's bounding box to the builder, in the same left, top, right,
     * bottom order.
     */
    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
