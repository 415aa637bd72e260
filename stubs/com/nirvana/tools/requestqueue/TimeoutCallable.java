// Stand-in for the Aliyun number-auth request queue (com.nirvana.tools.requestqueue), not served: the work of a request, run under its timeout.
package com.nirvana.tools.requestqueue;

import java.util.concurrent.Callable;

public abstract class TimeoutCallable<T> implements Callable<T> {
}
