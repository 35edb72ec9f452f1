/* Stand-in for ObjectBox's Cursor (its Arm native library is not served): a handle onto the
 * entities of one open transaction, kept in memory. */
package io.objectbox;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Cursor<T> {
    private static final AtomicLong LAST_HANDLE = new AtomicLong();
    private static final Map<Long, Map<Long, ?>> OPEN = new ConcurrentHashMap<>();

    /** The native handle. */
    public final long i = LAST_HANDLE.incrementAndGet();
    public final Map<Long, T> entities;

    public Cursor(Map<Long, T> entities) {
        this.entities = entities;
        OPEN.put(i, entities);
    }

    public void close() {
        OPEN.remove(i);
    }

    public static void nativeDeleteAll(long cursor) {
        OPEN.get(cursor).clear();
    }

    /** The number of entities; 0 is no limit. */
    public static long nativeCount(long cursor, long maxCountOrZero) {
        // maxCountOrZero is ignored here, while ObjectBox stops counting at it when it is nonzero.
        return OPEN.get(cursor).size();
    }
}
