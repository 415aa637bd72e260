/*
 * Supplies the JSON body for a music-play report: when invoked, it writes each of the eleven
 * values captured at construction under a key spelled like the property.
 */
package com.renrilin.health.ui.sleephelp.vm

import com.drake.net.request.BodyRequest

/**
 * Being a function from BodyRequest to Unit, an instance can be passed as a request-configuring
 * block.
 */
internal class SleepMusicHaveDevicePlayVMReportMusicDataClosure2x1(
    private val mediainfoId: Long,
    private val wearStatus: Int,
    private val reportDay: String,
    private val durMindful: Int,
    private val durMoxib: Int,
    private val mediaPlanItemId: Long?,
    private val mediaPlanItemStatus: Int?,
    private val startMindFulTime: String,
    private val endMindFulTime: String,
    private val startMoxibTime: String,
    private val endMoxibTime: String,
) : (BodyRequest) -> Unit {
    override fun invoke(creator: BodyRequest) {
        // Nullable plan-item values go in unchanged, and the four time strings are written as
        // given with no format check.
        creator.json(
            "mediainfoId" to mediainfoId,
            "wearStatus" to wearStatus,
            "reportDay" to reportDay,
            "durMindful" to durMindful,
            "durMoxib" to durMoxib,
            "mediaPlanItemId" to mediaPlanItemId,
            "mediaPlanItemStatus" to mediaPlanItemStatus,
            "startMindFulTime" to startMindFulTime,
            "endMindFulTime" to endMindFulTime,
            "startMoxibTime" to startMoxibTime,
            "endMoxibTime" to endMoxibTime,
        )
    }
}
