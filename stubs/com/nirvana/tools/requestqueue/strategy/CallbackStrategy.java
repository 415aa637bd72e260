// Stand-in for the Aliyun number-auth request queue (com.nirvana.tools.requestqueue), not served: callback strategy.
package com.nirvana.tools.requestqueue.strategy;

/** COVER: only the latest callback of a shared execution is notified. LIST: every callback is. */
public enum CallbackStrategy { COVER, LIST }
