/*
 * Gson model for a response holding a clients array, of which only the first client's
 * last_cdo_client_info long is read.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {
    @SerializedName("clients")
    private ClientInfo[] clients;

    public static class ClientInfo {
        @SerializedName("last_cdo_client_info")
        private long lastClientInfo;

        public static long getLastClientInfo(ClientInfo clientInfo) {
            return clientInfo.lastClientInfo;
        }
    }

    /**
     * Expects clients to be non-null with at least one entry; a missing or empty array throws
     * instead of returning a default.
     */
    public final long getLastClientInfo() {
        return ClientInfo.getLastClientInfo(this.clients[0]);
    }
}
