/*
 * A kotlinx-serializable tag that also implements Parcelable by hand. writeToParcel and CREATOR
 * must handle the seven fields in the same order with the same types; if they differ, every later
 * value is read shifted.
 */
package com.renrilin.health.network.result

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * One sleep-survey tag (tags/list); passed between the survey screens as a Parcelable.
 * selected is set on the screen, not sent by the server.
 */
@Serializable
data class SleepTabResult(
    var id: Int = 0,
    var name: String = "",
    var code: String = "",
    var type: Int = 0,
    var sort: Int = 0,
    var parentId: Int = 0,
    var selected: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(code)
        dest.writeInt(type)
        dest.writeInt(sort)
        dest.writeInt(parentId)
        // selected travels as an int, 1 or 0, and is matched by readInt() == 1 in
        // createFromParcel.
        dest.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SleepTabResult> {
            // orEmpty turns a null string read from the parcel into "", which keeps name and code
            // non-null.
            override fun createFromParcel(source: Parcel) = SleepTabResult(
                source.readInt(), source.readString().orEmpty(), source.readString().orEmpty(),
                source.readInt(), source.readInt(), source.readInt(), source.readInt() == 1
            )

            override fun newArray(size: Int) = arrayOfNulls<SleepTabResult>(size)
        }
    }
}
