/*
 * Wraps a Room MultiInstanceInvalidationClient so that one of its two static methods runs when run
 * is called: b for action 0, a for any other value.
 */
package unnamed;

import androidx.room.MultiInstanceInvalidationClient;

public final class InvalidationRunnable implements Runnable {
    public final int action;
    public final MultiInstanceInvalidationClient client;

    public InvalidationRunnable(MultiInstanceInvalidationClient multiInstanceInvalidationClient, int i) {
        this.action = i;
        this.client = multiInstanceInvalidationClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The client is fixed at construction, so every run acts on the same instance.
        MultiInstanceInvalidationClient multiInstanceInvalidationClient = this.client;
        switch (this.action) {
            case 0:
                MultiInstanceInvalidationClient.b(multiInstanceInvalidationClient);
                return;
            default:
                MultiInstanceInvalidationClient.a(multiInstanceInvalidationClient);
                return;
        }
    }
}
