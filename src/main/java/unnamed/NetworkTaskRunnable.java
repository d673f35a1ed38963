/*
 * Calls one of two static methods of com.applovin.impl.sdk.network.b on the stored instance: e for
 * taskIndex 0, and d for any other index.
 */
package unnamed;

public final class NetworkTaskRunnable implements Runnable {
  public final int taskIndex;
  public final com.applovin.impl.sdk.network.b network;

  public NetworkTaskRunnable(com.applovin.impl.sdk.network.b network, int taskIndex) {
    this.taskIndex = taskIndex;
    this.network = network;
  }

  @Override
  public final void run() {
    switch (taskIndex) {
      case 0:
        com.applovin.impl.sdk.network.b.e(network);
        break;
      default:
        com.applovin.impl.sdk.network.b.d(network);
        break;
    }
  }
}
