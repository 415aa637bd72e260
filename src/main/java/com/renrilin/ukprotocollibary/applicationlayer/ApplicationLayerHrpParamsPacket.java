package com.renrilin.ukprotocollibary.applicationlayer;

/** The band's heart rate settings, answered to requestHrParams. */
public class ApplicationLayerHrpParamsPacket {
}
