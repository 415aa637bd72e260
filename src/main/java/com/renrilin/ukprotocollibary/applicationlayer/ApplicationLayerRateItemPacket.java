package com.renrilin.ukprotocollibary.applicationlayer;

/** One heart rate or temperature reading. */
public class ApplicationLayerRateItemPacket {
}
