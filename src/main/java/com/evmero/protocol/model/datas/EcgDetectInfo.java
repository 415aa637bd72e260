/*
 * Carries two int frequency settings for an ECG detection. The no-argument constructor leaves both
 * at 0, while the two-argument one sets frequency and drawFrequency in that parameter order.
 */
package com.evmero.protocol.model.datas;

//设置ecg检测信息
public class EcgDetectInfo {
    public EcgDetectInfo(){

    }
    private int frequency;
    private int drawFrequency;
    /**
     * Arguments are stored unchanged with no range check: new EcgDetectInfo(250, 125) gives
     * getFrequency() 250 and getDrawFrequency() 125.
     */
    public EcgDetectInfo(int frequency,int drawFrequency){
        this.frequency = frequency;
        this.drawFrequency = drawFrequency;
    }

    public int getDrawFrequency() {
        return drawFrequency;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setDrawFrequency(int drawFrequency) {
        this.drawFrequency = drawFrequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    @Override
    public String toString() {
        return "EcgDetectInfo{" +
                "frequency=" + frequency +
                ", drawFrequency=" + drawFrequency +
                '}';
    }
}
