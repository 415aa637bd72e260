package com.renrilin.ukprotocollibary.applicationlayer;

/** A blood sugar reading. */
public class ApplicationLayerGLUPacket {
}
