/*
 * Resumption record for ImageRepository.fetchPublicProfile. q keeps the incoming result, sets the
 * sign bit of labelBits and calls fetchPublicProfile on the stored mutex again with a null name
 * and this record.
 */
package app.board;

import m8.ImageRepository;

public final class MutexContinuation extends n9.c_2 {
    public final ImageRepository mutex;
    public String name;
    public Object result;
    public kotlinx.serialization.json.Json stateHolder;
    public int labelBits;

    public MutexContinuation(ImageRepository eVar, n9.c_2 continuation) {
        super(continuation);
        this.mutex = eVar;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.mutex.fetchPublicProfile((String) null, this);
    }
}
