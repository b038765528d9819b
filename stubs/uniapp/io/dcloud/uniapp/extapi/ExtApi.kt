// Stand-in for io.dcloud.uniapp.extapi: the uni.* APIs the app calls. Navigation, storage and
// network are real; prompts and device features are answered from the host's console.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.host.Host
import io.dcloud.uts.UTSArray
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import uts.sdk.modules.DCloudUniClipboard.GetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.GetClipboardDataSuccess
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseVideoOptions
import uts.sdk.modules.DCloudUniMedia.ChooseVideoSuccess
import uts.sdk.modules.DCloudUniMedia.CompressImageOptions
import uts.sdk.modules.DCloudUniMedia.CompressImageSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniNetwork.NetworkFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPayment.RequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniRecorder.RecorderManager
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

// ---- navigation ----
fun navigateTo(options: NavigateToOptions) = Host.post { Router.push(options.url) }
fun redirectTo(options: RedirectToOptions) = Host.post { Router.redirect(options.url) }
fun reLaunch(options: ReLaunchOptions) = Host.post { Router.relaunch(options.url) }
/**
 * This stub ignores the options and always goes back one page, while uni.navigateBack goes back by
 * the delta it is given.
 */
fun navigateBack(options: NavigateBackOptions?) = Host.post { Router.back(1) }
fun exit(options: Any?) { Host.exited = true }

// ---- storage ----
fun getStorageSync(key: String): Any? = Host.storage.getAny(key)
fun setStorageSync(key: String, data: Any?) { Host.storage.set(key, data); Host.saveStorage() }
fun removeStorageSync(key: String) { Host.storage.fields.remove(key); Host.saveStorage() }

// ---- prompts ----
fun showToast(options: ShowToastOptions) = Host.event("toast: " + options.title)
fun showLoading(options: ShowLoadingOptions) = Host.event("loading: " + options.title)
fun hideLoading(options: Any?) = Host.event("loading: hidden")
fun showModal(options: ShowModalOptions) {
    Host.event("modal: " + options.title + " / " + options.content + " (modal ok|cancel)")
    Host.pendingModal = { ok -> options.success?.invoke(ShowModalSuccess(ok)) }
}
fun showActionSheet(options: ShowActionSheetOptions) {
    Host.event("sheet: " + options.itemList.mapIndexed { i, s -> "$i $s" }.joinToString(", ") + " (sheet N)")
    Host.pendingSheet = { i -> options.success?.invoke(ShowActionSheetSuccess(i)) }
}

// ---- clipboard ----
fun setClipboardData(options: SetClipboardDataOptions) {
    Host.clipboard = options.data
    options.success?.invoke(SetClipboardDataSuccess())
}
fun getClipboardData(options: GetClipboardDataOptions) {
    val text = Host.clipboard
    Host.post { options.success?.invoke(GetClipboardDataSuccess(text)) }
}

// ---- device features ----
fun chooseImage(options: ChooseImageOptions) {
    Host.event("chooser: up to " + options.count.toString(10) + " image(s) (choose PATH…|cancel)")
    Host.pendingChooser = { paths -> options.success?.invoke(ChooseImageSuccess(UTSArray(paths))) }
}
fun chooseVideo(options: ChooseVideoOptions) {
    Host.event("chooser: one video (choose PATH|cancel)")
    Host.pendingChooser = { paths -> options.success?.invoke(ChooseVideoSuccess(paths[0])) }
}
fun compressImage(options: CompressImageOptions) {
    try {
        val source = File(options.src)
        val copy = File.createTempFile("compressed", "-" + source.name, Host.tempDir())
        // This stub copies the image unchanged, ignoring the quality and size options;
        // uni.compressImage writes a compressed file.
        source.copyTo(copy, overwrite = true)
        Host.post { options.success?.invoke(CompressImageSuccess(copy.path)) }
    } catch (e: Exception) {
        Host.post { options.fail?.invoke(NetworkFail("compressImage:fail " + e.message)) }
    }
}
fun getRecorderManager(): RecorderManager = Host.recorder
fun createInnerAudioContext(): InnerAudioContext = InnerAudioContext()
fun previewImage(options: PreviewImageOptions) =
    Host.event("preview: " + options.urls.getOrNull((options.current as? Number)?.toInt() ?: 0))

/** Billing stand-in: always unpaid, unless test code installs Host.paymentHandler. */
fun requestPayment(options: RequestPaymentOptions) {
    Host.event("payment: " + options.provider)
    val handler = Host.paymentHandler
    if (handler != null) handler(options)
    else Host.post { options.fail?.invoke(RequestPaymentFail("支付失败")) }
}

// ---- network: real HTTP on a worker thread, callbacks on the UI thread ----
private val http = HttpClient.newHttpClient()

fun request(options: RequestOptions) {
    val method = (options.method ?: "GET").uppercase()
    // This stub drops the data of a GET request, while uni.request sends it as query parameters.
    val body = if (options.data == null || method == "GET") HttpRequest.BodyPublishers.noBody()
        else HttpRequest.BodyPublishers.ofString(io.dcloud.uts.JSON.stringify(options.data))
    // Every request here is sent with a JSON Content-Type and none of the caller's headers, unlike
    // uni.request, which passes the given headers on.
    val req = HttpRequest.newBuilder(URI.create(options.url)).method(method, body).header("Content-Type", "application/json")
    send(req.build(), { text ->
        options.success?.invoke(RequestSuccess(io.dcloud.uts.JSON.parse(text) ?: text))
    }, { options.fail?.invoke(it) })
}

fun uploadFile(options: UploadFileOptions) {
    val boundary = "----np" + System.nanoTime()
    val out = java.io.ByteArrayOutputStream()
    options.formData?.fields?.forEach { (k, v) ->
        out.write("--$boundary\r\nContent-Disposition: form-data; name=\"$k\"\r\n\r\n${v.toString(10)}\r\n".toByteArray())
    }
    try {
        val file = File(options.filePath)
        out.write("--$boundary\r\nContent-Disposition: form-data; name=\"${options.name}\"; filename=\"${file.name}\"\r\nContent-Type: application/octet-stream\r\n\r\n".toByteArray())
        out.write(file.readBytes())
        out.write("\r\n--$boundary--\r\n".toByteArray())
    } catch (e: Exception) {
        Host.post { options.fail?.invoke(NetworkFail("uploadFile:fail " + e.message)) }
        return
    }
    val req = HttpRequest.newBuilder(URI.create(options.url)).header("Content-Type", "multipart/form-data; boundary=$boundary")
        .POST(HttpRequest.BodyPublishers.ofByteArray(out.toByteArray())).build()
    send(req, { text -> options.success?.invoke(UploadFileSuccess(text)) }, { options.fail?.invoke(it) })
}

private fun send(req: HttpRequest, success: (String) -> Unit, fail: (NetworkFail) -> Unit) {
    Host.inFlight.incrementAndGet()
    http.sendAsync(req, HttpResponse.BodyHandlers.ofString()).whenComplete { res, err ->
        Host.post {
            try { if (err != null) fail(NetworkFail("request:fail " + err.message)) else success(res.body()) }
            finally { Host.inFlight.decrementAndGet() }
        }
    }
}
