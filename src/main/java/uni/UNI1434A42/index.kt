/*
 * Wraps the host's network, storage and media calls in promises for the pages, registers the page
 * routes and starts the app. Every server call goes through request, which posts or gets against
 * BASE_URL and hands the parsed body to settleResponse, so each endpoint function only names a
 * path and its fields. File items take a separate upload path, and their answer is parsed before
 * it reaches the same settleResponse. The device id is kept in storage and sent with calls that
 * act for this install. main must register the routes before it mounts the app.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.extapi.compressImage as uni_compressImage
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.IApp
import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.__uniRoutes
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniMedia.CompressImageOptions
import uts.sdk.modules.DCloudUniMedia.CompressImageSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess

/**
 * The server every request goes to. It names this machine at the server's default port; the
 * np.baseUrl setting points it elsewhere.
 */
val BASE_URL: String = System.getProperty("np.baseUrl") ?: "http://127.0.0.1:8787"

open class GenApp : BaseApp()

// The pages' own null-safe string form.
private val valueToString = ValueToString

// The server answers {code, msg, data}: code 0 resolves with data, anything else rejects with
// a UTSError carrying the server's message.
fun settleResponse(body: Any?, resolve: (Any?) -> Unit, reject: (Any?) -> Unit) {
    // The body has to be a JSON object before its code can be read. Anything else, such as a
    // string or a null, rejects with a fixed message, so the caller never sees the server's raw
    // text.
    if (!(body is UTSJSONObject)) {
        reject(UTSError("服务器响应异常"))
        return
    }
    val obj = body as UTSJSONObject
    if (numberEquals(obj.getAny("code") as Number?, 0)) {
        resolve(obj.getAny("data"))
    } else {
        reject(UTSError(valueToString(obj.getAny("msg"))))
    }
}

/**
 * POST is the default, so only the five fetchers below that pass "GET" read with GET; every other
 * wrapper posts its fields as the body.
 */
fun request(path: String, data: Any? = null, method: String = "POST"): UTSPromise<Any?> {
    return UTSPromise(fun(resolve: (Any?) -> Unit, reject: (Any?) -> Unit) {
        uni_request(RequestOptions(url = BASE_URL + path, method = method, data = data, success = fun(res: RequestSuccess) {
            settleResponse(res.data, resolve, reject)
        }, fail = fun(_err) {
            // A transport failure rejects with one fixed message and drops the host's error
            // details. A server refusal instead carries the server's own msg through
            // settleResponse.
            reject(UTSError("网络请求失败"))
        }))
    })
}

/**
 * These five read-only calls send no body and resolve with the server's data field as it stands.
 */
fun getSplash(): UTSPromise<Any?> {
    return request("/api/splash", null, "GET")
}

fun getUserAgreement(): UTSPromise<Any?> {
    return request("/api/agreement", null, "GET")
}

fun getPrivacyPolicy(): UTSPromise<Any?> {
    return request("/api/privacy", null, "GET")
}

fun getServerTime(): UTSPromise<Any?> {
    return request("/api/time", null, "GET")
}

fun getModifyTimelockFee(): UTSPromise<Any?> {
    return request("/api/timelock/fee", null, "GET")
}

// One id for this install, made on first use and kept in storage.
fun getDeviceId(): String {
    // A stored value with no characters counts as absent, so an empty entry is replaced by a new
    // id instead of being sent.
    val saved = valueToString(uni_getStorageSync("np_device_id"))
    if (saved.length > 0) {
        return saved
    }
    // A random UUID with its hyphens removed gives 32 hex characters, and the "np" prefix makes 34
    // in all.
    val id = "np" + java.util.UUID.randomUUID().toString().replace("-", "")
    // The id is stored before it is returned, so later calls and later launches read it back and
    // keep the same id.
    uni_setStorageSync("np_device_id", id)
    return id
}

fun generateAccount(deviceId: String): UTSPromise<Any?> {
    return request("/api/account/generate", _uO("deviceId" to deviceId))
}

fun createAccount(account: String, password: String, deviceId: String): UTSPromise<Any?> {
    return request("/api/account/create", _uO("account" to account, "password" to password, "deviceId" to deviceId))
}

fun clearAccountContent(accountId: String, deviceId: String): UTSPromise<Any?> {
    return request("/api/content/clear", _uO("accountId" to accountId, "deviceId" to deviceId))
}

fun submitContent(accountId: String): UTSPromise<Any?> {
    return request("/api/content/submit", _uO("accountId" to accountId))
}

fun setTimelock(accountId: String, unlockTime: String, expireTime: String): UTSPromise<Any?> {
    return request("/api/timelock/set", _uO("accountId" to accountId, "unlockTime" to unlockTime, "expireTime" to expireTime))
}

fun modifyTimelock(accountId: String, deviceId: String, unlockTime: String, expireTime: String): UTSPromise<Any?> {
    return request("/api/timelock/modify", _uO("accountId" to accountId, "deviceId" to deviceId, "unlockTime" to unlockTime, "expireTime" to expireTime))
}

fun checkPayment(accountId: String): UTSPromise<Any?> {
    return request("/api/payment/check", _uO("accountId" to accountId))
}

/**
 * Both order kinds post the same six fields and differ only in scene. createPaymentOrder sends
 * "publish" and createModifyOrder sends "modify-timelock".
 */
private fun createOrder(scene: String, accountId: String, deviceId: String, payType: Number, platform: String, openid: String): UTSPromise<Any?> {
    return request("/api/payment/order", _uO("accountId" to accountId, "deviceId" to deviceId, "payType" to payType, "platform" to platform, "openid" to openid, "scene" to scene))
}

fun createPaymentOrder(accountId: String, deviceId: String, payType: Number, platform: String, openid: String): UTSPromise<Any?> {
    return createOrder("publish", accountId, deviceId, payType, platform, openid)
}

fun createModifyOrder(accountId: String, deviceId: String, payType: Number, platform: String, openid: String): UTSPromise<Any?> {
    return createOrder("modify-timelock", accountId, deviceId, payType, platform, openid)
}

fun queryPaymentStatus(orderNo: String): UTSPromise<Any?> {
    return request("/api/payment/status", _uO("orderNo" to orderNo))
}

fun verifyAccount(data: UTSJSONObject): UTSPromise<Any?> {
    return request("/api/verify", data)
}

fun getDeviceAccounts(deviceId: String, page: Number, pageSize: Number): UTSPromise<Any?> {
    return request("/api/device/accounts", _uO("deviceId" to deviceId, "page" to page, "pageSize" to pageSize))
}

fun getAccountContent(accountId: String, deviceId: String): UTSPromise<Any?> {
    return request("/api/account/content", _uO("accountId" to accountId, "deviceId" to deviceId))
}

fun invalidateAccount(accountId: String, deviceId: String): UTSPromise<Any?> {
    return request("/api/account/invalidate", _uO("accountId" to accountId, "deviceId" to deviceId))
}

// Text items go as a request; file items (image, video, voice) go through uploadFile with the
// rest of the item as form fields.
fun uploadContent(item: Any): UTSPromise<Any?>? {
    // The item must be a UTSJSONObject, because the cast throws on any other type before a promise
    // exists.
    val obj = item as UTSJSONObject
    val filePath = valueToString(obj.getAny("filePath"))
    if (filePath.length == 0) {
        // With no file path, the whole item, every field included, becomes the JSON body of the
        // text endpoint.
        return request("/api/content/text", obj)
    }
    // Only these four fields go with a file as form fields. duration is turned into a string,
    // while the others are passed as they are.
    val formData = _uO("accountId" to obj.getAny("accountId"), "deviceId" to obj.getAny("deviceId"), "contentType" to obj.getAny("contentType"), "duration" to valueToString(obj.getAny("duration")))
    return UTSPromise(fun(resolve: (Any?) -> Unit, reject: (Any?) -> Unit) {
        uni_uploadFile(UploadFileOptions(url = BASE_URL + "/api/content/upload", filePath = filePath, name = "file", formData = formData, success = fun(res: UploadFileSuccess) {
            // The upload answer comes back as text, so it is parsed first and then settled by the
            // same code-0 rule as request.
            settleResponse(JSON.parse(res.data), resolve, reject)
        }, fail = fun(_err) {
            reject(UTSError("上传失败"))
        }))
    })
}

// Compresses the images one after another through the host's compressImage.
fun compressImages(paths: UTSArray<String>): UTSPromise<UTSArray<String>> {
    return UTSPromise(fun(resolve: (UTSArray<String>) -> Unit, reject: (Any?) -> Unit) {
        val result = UTSArray<String>()
        // next starts as a no-op so that the closure assigned just below can refer to itself. Each
        // success calls the next index from inside the host callback.
        var next: (Number) -> Unit = fun(_i: Number) {}
        next = fun(i: Number) {
            // An empty input resolves at once with an empty array. Otherwise the method resolves
            // only after the last path has succeeded.
            if (i >= paths.length) {
                resolve(result)
                return
            }
            // Each compression starts only after the one before it has succeeded, so result keeps
            // the input order. For example, paths [a, b] give [compressed a, compressed b].
            uni_compressImage(CompressImageOptions(src = paths[i], quality = 80, success = fun(res: CompressImageSuccess) {
                result.push(res.tempFilePath)
                next(i + 1)
            }, fail = fun(_err) {
                // The first failure rejects and stops the chain. Paths after it are never
                // compressed, and results gathered so far are discarded.
                reject(UTSError("压缩失败"))
            }))
        }
        next(0)
    })
}

fun definePageRoutes() {
    // Each route pairs a page path with the factory for its instance, its setup call and its
    // styles. A page is reachable only by the exact path pushed here.
    __uniRoutes.push(UniPageRoute("pages/splash/index", { ins -> GenPagesSplashIndex(ins, "") }, { p -> GenPagesSplashIndex.setup(p as GenPagesSplashIndex) }, GenPagesSplashIndex.styles))
    __uniRoutes.push(UniPageRoute("pages/index/index", { ins -> GenPagesIndexIndex(ins, "") }, { p -> GenPagesIndexIndex.setup(p as GenPagesIndexIndex) }, GenPagesIndexIndex.styles))
    __uniRoutes.push(UniPageRoute("pages/agreement/index", { ins -> GenPagesAgreementIndex(ins, "") }, { p -> GenPagesAgreementIndex.setup(p as GenPagesAgreementIndex) }, GenPagesAgreementIndex.styles))
    __uniRoutes.push(UniPageRoute("pages/privacy-policy/index", { ins -> GenPagesPrivacyPolicyIndex(ins, "") }, { p -> GenPagesPrivacyPolicyIndex.setup(p as GenPagesPrivacyPolicyIndex) }, GenPagesPrivacyPolicyIndex.styles))
    __uniRoutes.push(UniPageRoute("pages/contact/index", { ins -> GenPagesContactIndex(ins, "") }, { p -> GenPagesContactIndex.setup(p as GenPagesContactIndex) }, GenPagesContactIndex.styles))
    __uniRoutes.push(UniPageRoute("pages/creator/create-account/index", { ins -> GenPagesCreatorCreateAccountIndex(ins, "") }, { p -> GenPagesCreatorCreateAccountIndex.setup(p as GenPagesCreatorCreateAccountIndex) }, GenPagesCreatorCreateAccountIndex.styles))
    __uniRoutes.push(UniPageRoute("pages/creator/upload-content/index", { ins -> GenPagesCreatorUploadContentIndex(ins, "") }, { p -> GenPagesCreatorUploadContentIndex.setup(p as GenPagesCreatorUploadContentIndex) }, GenPagesCreatorUploadContentIndex.styles))
    __uniRoutes.push(UniPageRoute("pages/creator/set-timelock/index", { ins -> GenPagesCreatorSetTimelockIndex(ins, "") }, { p -> GenPagesCreatorSetTimelockIndex.setup(p as GenPagesCreatorSetTimelockIndex) }, GenPagesCreatorSetTimelockIndex.styles))
    __uniRoutes.push(UniPageRoute("pages/creator/payment/index", { ins -> GenPagesCreatorPaymentIndex(ins, "") }, { p -> GenPagesCreatorPaymentIndex.setup(p as GenPagesCreatorPaymentIndex) }, GenPagesCreatorPaymentIndex.styles))
    __uniRoutes.push(UniPageRoute("pages/creator/success/index", { ins -> GenPagesCreatorSuccessIndex(ins, "") }, { p -> GenPagesCreatorSuccessIndex.setup(p as GenPagesCreatorSuccessIndex) }, GenPagesCreatorSuccessIndex.styles))
    __uniRoutes.push(UniPageRoute("pages/creator/my-accounts/index", { ins -> GenPagesCreatorMyAccountsIndex(ins, "") }, { p -> GenPagesCreatorMyAccountsIndex.setup(p as GenPagesCreatorMyAccountsIndex) }, GenPagesCreatorMyAccountsIndex.styles))
    __uniRoutes.push(UniPageRoute("pages/receiver/verify/index", { ins -> GenPagesReceiverVerifyIndex(ins, "") }, { p -> GenPagesReceiverVerifyIndex.setup(p as GenPagesReceiverVerifyIndex) }, GenPagesReceiverVerifyIndex.styles))
    __uniRoutes.push(UniPageRoute("pages/receiver/view-content/index", { ins -> GenPagesReceiverViewContentIndex(ins, "") }, { p -> GenPagesReceiverViewContentIndex.setup(p as GenPagesReceiverViewContentIndex) }, GenPagesReceiverViewContentIndex.styles))
}

// The start the host calls: register the pages, then mount the app, which opens the splash.
fun main(app: IApp) {
    // Routes are pushed before mount so that the splash page, and any page it navigates to, can be
    // resolved.
    definePageRoutes()
    app.mount(GenApp(), GenUniApp())
}
