package com.renrilin.ukprotocollibary.applicationlayer;

/** The state of the second blood pressure measurement. */
public class ApplicationLayerBp2ControlPacket {
}
