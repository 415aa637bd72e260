// Stand-in for JNIChange (com.vp.cso.hrvreport), the vendor's native HRV/ECG report library (host, not served): the SDK only creates it.
package com.vp.cso.hrvreport;

/**
 * Handle on the native HRV report library; the watch SDK makes one per ECG measurement and calls
 * nothing on it, so there is no native code to load.
 */
public class JNIChange {
}
