package com.renrilin.ukprotocollibary.applicationlayer;

/** A list of heart rate or temperature readings. */
public class ApplicationLayerRateListPacket {
}
