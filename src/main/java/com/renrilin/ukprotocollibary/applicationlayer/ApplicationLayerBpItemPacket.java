/*
 * An immutable blood pressure reading: the constructor fixes the four values, and they are only
 * read back through getters.
 */
package com.renrilin.ukprotocollibary.applicationlayer;

public class ApplicationLayerBpItemPacket {
    /**
     * Values are stored unchanged; the constructor takes them as minutes, sequence, low, high.
     */
    private final int mMinutes, mSequenceNum, mLowValue, mHighValue;

    public ApplicationLayerBpItemPacket(int minutes, int sequenceNum, int lowValue, int highValue) {
        mMinutes = minutes;
        mSequenceNum = sequenceNum;
        mLowValue = lowValue;
        mHighValue = highValue;
    }

    /** Minutes since midnight. */
    public int getmMinutes() { return mMinutes; }
    public int getmSequenceNum() { return mSequenceNum; }
    public int getmLowValue() { return mLowValue; }
    public int getmHighValue() { return mHighValue; }
}
