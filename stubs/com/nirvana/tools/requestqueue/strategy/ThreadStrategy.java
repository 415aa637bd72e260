// Stand-in for the Aliyun number-auth request queue (com.nirvana.tools.requestqueue), not served: thread strategy.
package com.nirvana.tools.requestqueue.strategy;

/** THREAD: the request runs, and its callbacks are called, on a worker thread. */
public enum ThreadStrategy { THREAD }
