package com.renrilin.ukprotocollibary.applicationlayer;

/** A list of blood pressure readings. */
public class ApplicationLayerBpListPacket {
}
