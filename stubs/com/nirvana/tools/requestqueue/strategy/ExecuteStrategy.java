// Stand-in for the Aliyun number-auth request queue (com.nirvana.tools.requestqueue), not served: execute strategy.
package com.nirvana.tools.requestqueue.strategy;

/** USE_PREV: a request whose key is already running joins that execution instead of starting another. */
public enum ExecuteStrategy { USE_PREV }
