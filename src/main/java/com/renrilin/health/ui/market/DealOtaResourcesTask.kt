/*
 * Turns a picture file into a dial file for the device and starts its transfer.
 * DealOtaResourcesTask encodes the pixels itself, while sendVpDial lets an SDK template encode
 * them. Both then call sendDial, which writes the bytes under the cache folder and hands the file
 * name to the device view model on the main thread. When the picture cannot be decoded, failed
 * reports the transfer as failed instead.
 */
package com.renrilin.health.ui.market

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.evmero.protocol.customui.WatchUIType
import com.renrilin.health.util.StorageUtil
import com.renrilin.health.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream

/**
 * Band (UK) custom dial: the cropped picture scaled to the screen size, as RGB565 (low byte first), is written to
 * the dial folder and sent as custom-interface resources (an empty market dial name).
 */
class DealOtaResourcesTask(private val path: String, private val fragment: FragmentCustomDial) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A path that does not decode returns through failed, so no file is written.
        val source = BitmapFactory.decodeFile(path) ?: return failed(fragment)
        // The picture is scaled to exactly the fragment's width and height with filtering, and its
        // aspect ratio is not kept.
        val face = Bitmap.createScaledBitmap(source, fragment.width, fragment.height, true)
        val pixels = IntArray(face.width * face.height)
        face.getPixels(pixels, 0, face.width, 0, 0, face.width, face.height)
        // Two bytes per pixel, so a 240 by 240 face gives 115200 bytes.
        val bytes = ByteArray(pixels.size * 2)
        // Each pixel keeps the top 5 red, 6 green and 5 blue bits. Opaque red 0xFFFF0000 gives
        // 0xF800 and is written as 0x00, then 0xF8; white gives 0xFFFF.
        pixels.forEachIndexed { i, p ->
            val rgb565 = ((p shr 8) and 0xF800) or ((p shr 5) and 0x07E0) or ((p shr 3) and 0x001F)
            bytes[i * 2] = rgb565.toByte()
            bytes[i * 2 + 1] = (rgb565 shr 8).toByte()
        }
        sendDial(fragment, face, bytes.inputStream(), "custom_dial.bin")
    }
}

internal const val CUSTOM_DIAL_FOLDER = "/dial"

/** Writes the dial file into <cache>/dial and starts the dial transfer on the main thread. */
internal suspend fun sendDial(fragment: FragmentCustomDial, face: Bitmap, data: InputStream, fileName: String) {
    // The file goes into the dial folder under the external cache directory, which is created
    // together with any parents when absent.
    val dir = File(StorageUtil.getExternalCacheDir().toString() + CUSTOM_DIAL_FOLDER)
    dir.mkdirs()
    // use closes both streams even when the copy throws. An existing file with the same name is
    // overwritten.
    data.use { input -> File(dir, fileName).outputStream().use { input.copyTo(it) } }
    // The file is fully written before the main-thread block sets the state and starts the
    // transfer.
    withContext(Dispatchers.Main) {
        fragment.mResultBitmap = face
        fragment.deviceViewModel.downUpdateDialFileName = ""
        fragment.deviceViewModel.otaUpdate(fileName, false)
    }
}

/** The picture could not be read: the transfer ends as failed. */
internal suspend fun failed(fragment: FragmentCustomDial) = withContext(Dispatchers.Main) {
    ToastUtils.show("图片读取失败")
    // Setting the state to false tells its observers that the transfer failed.
    fragment.deviceViewModel.otaUpdateDialState.value = false
}

/** Watch (VP) custom dial: the SDK dial template of the screen's size (else the nearest) encodes the picture. */
internal suspend fun sendVpDial(path: String, fragment: FragmentCustomDial, templates: List<WatchUIType>) {
    val source = BitmapFactory.decodeFile(path) ?: return failed(fragment)
    // An exact width and height match wins. Otherwise the template with the nearest pixel count is
    // used, and the first one wins a tie. For example, a 250 by 250 screen with templates of
    // 240x240 and 360x360 picks 240x240, since 62500 is 4900 from 57600 and 67100 from 129600.
    val template = templates.firstOrNull { it.bigBitmapWidth == fragment.width && it.bigBitmapHeight == fragment.height }
        ?: templates.minByOrNull { Math.abs(it.bigBitmapWidth * it.bigBitmapHeight - fragment.width * fragment.height) }!!
    // The picture is scaled to the template's size, not the screen's, so the face matches what the
    // template encodes.
    val face = Bitmap.createScaledBitmap(source, template.bigBitmapWidth, template.bigBitmapHeight, true)
    // The template builds the encoded stream from the scaled face. sendDial then writes it under a
    // different file name from the band dial.
    sendDial(fragment, face, template.getSendInputStream(fragment.requireContext(), face), "custom_dial_vp.bin")
}
