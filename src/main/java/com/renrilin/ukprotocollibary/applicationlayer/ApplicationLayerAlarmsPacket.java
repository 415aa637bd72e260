package com.renrilin.ukprotocollibary.applicationlayer;

/** The alarm list of the first alarm command. */
public class ApplicationLayerAlarmsPacket {
}
