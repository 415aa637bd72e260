/*
 * Template for command payload parsers: the final handle entry point passes each frame's payload
 * unchanged to the subclass's action.
 */
package com.renrilin.ukprotocollibary.v2.layer.handler;

/** Parses the payload of the frames of one command. */
public abstract class AbstractDataHandler {

    protected abstract void action(byte[] payload);

    /** Called by TransportManager with the payload of one frame. */
    public final void handle(byte[] payload) {
        action(payload);
    }
}
