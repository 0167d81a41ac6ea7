/*
 * On q, stores the result, sets the sign bit of label and calls writer.execute(0, this), handing
 * the ChannelWriter this object with its savedInt and label.
 */
package app.io.bridge;

public final class ChannelSuspendContinuation extends n9.c_2 {
    public int savedInt;
    public Object result;
    public int label;
    public final ChannelWriter writer;

    public ChannelSuspendContinuation(ChannelWriter channelWriter, n9.c_2 continuation) {
        super(continuation);
        this.writer = channelWriter;
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.writer.execute(0, this);
    }
}
