/*
 * q records the resumed value in result and sets the top bit of label. It then calls
 * owner.publishProfile again with this object as the last argument; every other argument is a
 * fixed null, 0L or false.
 */
package app.board;

import m8.ImageRepository;

// Holds the state of ImageRepository.publishProfile across suspensions.
public final class FetchContinuation extends n9.c_2 {
    public String account;
    public int attempt;
    public String container;
    public kotlinx.serialization.json.JsonArray element;
    public Account entry;
    public kotlinx.serialization.json.JsonObject first;
    public int index;
    public int label;
    public kotlinx.coroutines.sync.Mutex mutex;
    public final ImageRepository owner;
    public Object result;
    public long retries;
    public kotlinx.serialization.json.JsonObject second;
    public boolean sorted;
    public boolean updated;

    public FetchContinuation(ImageRepository imageRepository, n9.c_2 continuation) {
        super(continuation);
        this.owner = imageRepository;
    }

    @Override
    public final Object q(Object obj) throws AppException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.publishProfile(null, 0L, null, null, false, false, null, this);
    }
}
