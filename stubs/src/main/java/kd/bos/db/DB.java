// Stand-in of the platform: global ids, counted up.
package kd.bos.db;

import java.util.concurrent.atomic.AtomicLong;

public final class DB {

    private static final AtomicLong NEXT_ID = new AtomicLong(1_000_000L);

    private DB() {
    }

    /**
     * Counts up from 1000001 here, unlike the platform's distributed ids.
     */
    public static long genGlobalLongId() {
        return NEXT_ID.incrementAndGet();
    }

    public static long[] genGlobalLongIds(int count) {
        long[] ids = new long[count];
        for (int i = 0; i < count; i++) {
            ids[i] = genGlobalLongId();
        }
        return ids;
    }
}
