/*
 * Turns phone-state broadcasts into ring, in-call and hang-up callbacks on an optional
 * PhoneListener by registering a call-state listener with TelephonyManager from inside onReceive.
 * On API 31 and above, one TelephonyCallback is registered per receiver instance. That callback
 * gets no number, so the number is taken from broadcast extras into incomingNumber, where onRing
 * reads it and tries to swap it for a contact name through getContactNameByNumber. Below API 31,
 * each broadcast registers a new PhoneStateListener that receives the number directly. Any
 * exception in onReceive is printed and swallowed.
 */
package com.renrilin.health.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.ContactsContract
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

import com.renrilin.health.util.LogUtil

class PhoneStateReceiver : BroadcastReceiver() {

    private val TAG = "PhoneStateReceiver"
    /**
     * Receives every forwarded event; while it is null, state changes are only logged.
     */
    var listener: PhoneListener? = null
    /**
     * Set once, when the API 31+ callback is registered; being non-null stops later broadcasts
     * from registering again and enables the ring re-report below.
     */
    private var telephonyCallback: TelephonyCallback? = null
    /**
     * Number from the most recent API 31+ broadcast that carried one, cleared by an IDLE
     * broadcast.
     */
    private var incomingNumber: String? = null

    override fun onReceive(context: Context, intent: Intent) {
        try {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (Build.VERSION.SDK_INT >= 31) {
                // Android 12 及以上版本
                if (intent.hasExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)) {
                    incomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
                    // The callback can report a ring before its broadcast brings the number; the
                    // ring is then told again with it.
                    if (telephonyCallback != null && intent.getStringExtra(TelephonyManager.EXTRA_STATE) == TelephonyManager.EXTRA_STATE_RINGING) {
                        onRing(context)
                    }
                }
                // The number is forgotten when the call's IDLE broadcast comes (not at the
                // callback's IDLE, which registering also delivers), so a later call never shows it.
                if (intent.getStringExtra(TelephonyManager.EXTRA_STATE) == TelephonyManager.EXTRA_STATE_IDLE) {
                    incomingNumber = null
                }
                // Example: the first broadcast is RINGING with a number, which is stored; the
                // re-report is skipped because no callback exists yet, then registration delivers
                // RINGING and onRing reads the stored number.
                if (telephonyCallback == null) telephonyManager.registerTelephonyCallback(
                    context.mainExecutor,
                    object : TelephonyCallback(), TelephonyCallback.CallStateListener {
                        override fun onCallStateChanged(state: Int) {
                            when (state) {
                                TelephonyManager.CALL_STATE_RINGING -> { // 来电
                                    onRing(context)
                                }

                                TelephonyManager.CALL_STATE_OFFHOOK -> { // 通话中
                                    LogUtil.d("Call in progress")
                                    listener?.onCalling()
                                }

                                TelephonyManager.CALL_STATE_IDLE -> { // 挂断
                                    LogUtil.d("Call ended")
                                    listener?.onCallStop()
                                }
                            }
                        }
                    }.also { telephonyCallback = it }
                )
            } else {
                // Android 11 及以下版本
                telephonyManager.listen(object : PhoneStateListener() {
                    @Deprecated("Deprecated in Java")
                    override fun onCallStateChanged(state: Int, incomingNumber: String?) {
                        // Here the number arrives as a parameter; a null number reaches the
                        // listener as an empty string.
                        when (state) {
                            TelephonyManager.CALL_STATE_RINGING -> {
                                LogUtil.d("Incoming call from: $incomingNumber")
                                listener?.onCallRing(incomingNumber ?: "")
                            }
                            TelephonyManager.CALL_STATE_OFFHOOK -> {
                                LogUtil.d("Call in progress")
                                listener?.onCalling()
                            }
                            TelephonyManager.CALL_STATE_IDLE -> {
                                LogUtil.d("Call ended")
                                listener?.onCallStop()
                            }
                        }
                        if (incomingNumber != null) {
                            super.onCallStateChanged(state, incomingNumber)
                        }
                    }
                }, PhoneStateListener.LISTEN_CALL_STATE)
            }

        } catch (e: Exception) {
            // Failures from the service lookup or from registration end here, so that broadcast
            // produces no listener call.
            e.printStackTrace()
        }
    }

    /**
     * Reports the contact name when one matches, else the raw number, else an empty string; with
     * no stored number the contact lookup finds nothing.
     */
    private fun onRing(context: Context) {
        // The number comes from the latest broadcast that carried it, not from the state change
        // itself. It is null when no such broadcast has arrived for this call.
        val phone = incomingNumber
        LogUtil.d("Incoming call from1111: $phone")
        var contactName =getContactNameByNumber(context, phone?:"")
        LogUtil.d("Incoming call contactName: $contactName")
        listener?.onCallRing(contactName ?: phone ?: "")
    }

    interface PhoneListener{
        fun onCallRing(phone: String)
        fun onCalling()
        fun onCallStop()
    }

    // 根据电话号码获取联系人姓名
    fun getContactNameByNumber(context: Context, phone: String?): String? {
        // 确保有读取联系人权限
        val hasPermission = ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.READ_CONTACTS
        )
        // Without READ_CONTACTS the lookup returns null and onRing falls back to the number.
        if (hasPermission != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            LogUtil.d("》》获取通讯录失败")
            return null
        }

        // 查询联系人姓名
        if (!phone.isNullOrEmpty()) {
            val uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
            // All phone rows are fetched with no selection and scanned one by one until a number
            // matches.
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            cursor?.let {
                while (it.moveToNext()) {
                    val contactName = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                    val phoneNumber = it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    if(phoneNumber==null||phoneNumber.isEmpty()){
                        it.close()
                        return null
                    }
                    // Only spaces are removed before an exact comparison, so a saved "123 4567"
                    // matches an incoming "1234567", while other separators or prefixes do not
                    // match.
                    val number = phoneNumber.replace(" ","")
                    LogUtil.d("$number>>联系人姓名:$contactName")
                    if (number == phone) {
                        LogUtil.d("联系人姓名: $contactName, 电话号码: $phoneNumber")
                        // The cursor is closed on each return path.
                        it.close()
                        return contactName
                    }
                }
                it.close()
            }
        }
        return null
    }

}
