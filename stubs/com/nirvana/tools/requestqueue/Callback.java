// Stand-in for the Aliyun number-auth request queue (com.nirvana.tools.requestqueue), not served: result callback.
package com.nirvana.tools.requestqueue;

public interface Callback<T> {
    void onResult(T response);
}
