package com.evmero.protocol.listener.base;

/**
 * Common type of the listeners that VPOperateManager keeps per request and hands to an operate
 * with the reply.
 */
public interface IListener {
}
