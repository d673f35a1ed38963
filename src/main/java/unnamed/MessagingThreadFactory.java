/*
 * Thread factory that delegates every thread creation to MessagingServiceImpl.b, so executors
 * built with it get exactly the threads that method returns.
 */
package unnamed;

import com.applovin.impl.communicator.MessagingServiceImpl;

import java.util.concurrent.ThreadFactory;

public final class MessagingThreadFactory implements ThreadFactory {
    public MessagingThreadFactory() {
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return MessagingServiceImpl.b(runnable);
    }
}
