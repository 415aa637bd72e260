package com.renrilin.ukprotocollibary.applicationlayer;

/** ECG test samples. */
public class ApplicationLayerECGPacket {
}
