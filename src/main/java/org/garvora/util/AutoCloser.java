/*
 * Closes, when it is closed itself, everything registered on it, the last registered first.
 */
package org.garvora.util;

import java.util.ArrayDeque;
import java.util.Deque;

public class AutoCloser implements AutoCloseable {

    private final Deque<AutoCloseable> closeables = new ArrayDeque<>();

    public <T extends AutoCloseable> T register(T closeable) {
        closeables.push(closeable);
        return closeable;
    }

    /**
     * Closes every registered object even when one fails; the first failure is thrown with the
     * later ones suppressed.
     */
    @Override
    public void close() throws Exception {
        Exception failure = null;
        while (!closeables.isEmpty()) {
            try {
                closeables.pop().close();
            } catch (Exception e) {
                if (failure == null) {
                    failure = e;
                } else {
                    failure.addSuppressed(e);
                }
            }
        }
        if (failure != null) {
            throw failure;
        }
    }
}
