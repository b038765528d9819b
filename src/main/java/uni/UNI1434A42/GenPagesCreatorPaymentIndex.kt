/*
 * Runs a payment confirmation page that creates an order for the chosen channel, hands its
 * parameters to the Alipay or WeChat Pay app flow, then polls the order status until it is paid or
 * about 45 seconds pass. The companion gen_*_fn functions get their shared state as arguments: Ref
 * values the template reads (accountId, scene, payType, paying, payButtonText) and ObjectRef
 * holders for the poll timer id, the elapsed poll seconds and late-bound callbacks. Control runs
 * onPay, createCurrentOrder, handleOrderCreated, payWithAlipay or payWithWxpay, requestPayment,
 * savePendingPaymentOrder with pollPayment, then checkPaymentOnce every second until
 * onPaymentConfirmed or onPaymentConfirmTimeout. A confirmed payment clears the stored pending
 * order and runs either the publish submission or the stored timelock change, chosen by scene. The
 * stored order survives a timeout or leaving the page, so onShow resumes polling it.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.removeStorageSync as uni_removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.requestPayment as uni_requestPayment
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.Ref
import kotlin.reflect.KFunction
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.indexOf
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setInterval
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose logic lives in the companion setup closure; the constructor only forwards
 * the instance and renderer to Page.
 */
open class GenPagesCreatorPaymentIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        /**
         * Turns any value into a string for comparisons and emptiness checks; null becomes an
         * empty string, which the callers here treat as a missing field.
         */
        fun gen_valueToString_fn(value: Any?): String {
            if (value == null) {
                return ""
            }
            // Non-null values go through the uts toString helper with radix 10, so a numeric
            // payStatus of 1 yields "1" and matches the string check in checkPaymentOnce.
            return value.toString(10) as String
        }

        /**
         * Reduces a payment failure object to text with the passed-in converter; the fail handlers
         * then search that text for "cancel" to tell a user cancellation from other failures.
         */
        fun gen_getPaymentErrorMessage_fn(valueToString: KFunction<String>, error: Any): String {
            val valueToString = valueToString as (Any?) -> String
            return valueToString(error)
        }

        /**
         * Fixed platform tag sent with every order request from onPay; payWithAlipay and
         * payWithWxpay likewise only start a payment when the server answers with payType "app".
         */
        fun gen_getPlatform_fn(): String {
            return "app"
        }

        /**
         * Called only from onPaymentConfirmed, so a timed-out or abandoned order stays stored for
         * resumePendingPaymentOrder.
         */
        fun gen_clearPendingPaymentOrder_fn(PENDING_PAYMENT_KEY: String) {
            uni_removeStorageSync(PENDING_PAYMENT_KEY)
        }

        /**
         * Stores the order number with the current accountId and scene as a JSON string, so a
         * later resume can restore both page values before polling; runs in the payment success
         * callbacks just before pollPayment starts.
         */
        fun gen_savePendingPaymentOrder_fn(accountId: Ref<String>, scene: Ref<String>, PENDING_PAYMENT_KEY: String, orderNo: String) {
            val payload = _uO("orderNo" to orderNo, "accountId" to accountId.value, "scene" to scene.value)
            uni_setStorageSync(PENDING_PAYMENT_KEY, JSON.stringify(payload))
        }

        /**
         * Ends polling and drops the stored pending order before running the follow-up action;
         * onConfirmed is read through its holder at call time, so the function setup assigns after
         * this object is built is the one that runs.
         */
        fun gen_onPaymentConfirmed_fn(clearTimer: () -> Unit, clearPendingPaymentOrder: KFunction<Unit>, onConfirmed: kotlin.jvm.internal.Ref.ObjectRef<() -> Unit>) {
            val clearPendingPaymentOrder = clearPendingPaymentOrder as () -> Unit
            clearTimer();
            clearPendingPaymentOrder();
            onConfirmed.element()
        }

        /**
         * Gives up polling after the time limit: stops the interval so later replies are ignored,
         * re-enables the button and shows the reason, but leaves the pending order in storage.
         */
        fun gen_onPaymentConfirmTimeout_fn(clearTimer: () -> Unit, paying: Ref<Boolean>, payButtonText: Ref<String>, message: String) {
            clearTimer();
            paying.value = false;
            // While paying is false the button shows the price instead, so this label only matters
            // once paying turns true again.
            payButtonText.value = "正在支付...";
            uni_showToast(ShowToastOptions(title = message, icon = "none"))
        }

        /**
         * Sends one status query for orderNo and acts on the reply: payStatus "1" confirms the
         * payment, anything else waits for the next tick unless the limit is reached. showTimeout
         * is false for the immediate first query, so only interval queries can end polling by
         * timeout, even though pollSeconds is read when a reply arrives rather than when its query
         * was sent.
         */
        fun gen_checkPaymentOnce_fn(valueToString: KFunction<String>, onPaymentConfirmed: KFunction<Unit>, pollSeconds: kotlin.jvm.internal.Ref.ObjectRef<Number>, onPaymentConfirmTimeout: KFunction<Unit>, pollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, orderNo: String, showTimeout: Boolean) {
            val valueToString = valueToString as (Any?) -> String
            val onPaymentConfirmed = onPaymentConfirmed as () -> Unit
            val onPaymentConfirmTimeout = onPaymentConfirmTimeout as (String) -> Unit
            queryPaymentStatus(orderNo).then(fun(result: Any?){
                val res = result as UTSJSONObject
                val status = valueToString(res.getAny("payStatus"))
                // Polls overlap, so a reply that arrives after polling stopped is not acted on.
                if (pollTimer.element <= 0) {
                    return;
                }
                // Only the exact string "1" counts as paid; a missing payStatus becomes an empty
                // string and polling goes on.
                if (status == "1") {
                    onPaymentConfirmed()
                    return;
                }
                // pollSeconds grows by one per interval tick, so a non-paid reply arriving once it
                // has reached 45, about 45 seconds after polling began, ends polling;
                // onPaymentConfirmTimeout zeroes pollTimer, so later replies hit the guard above.
                if (showTimeout && pollSeconds.element >= 45) {
                    onPaymentConfirmTimeout("支付确认超时，请稍后查看订单状态")
                }
            }
            ).`catch`(fun(){
                // A failed query before the limit is ignored and the next tick simply queries
                // again; at or past the limit it ends polling with a failure message.
                if (showTimeout && pollSeconds.element >= 45) {
                    onPaymentConfirmTimeout("支付确认失败，请稍后重试")
                }
            }
            )
        }

        /**
         * Starts a fresh polling cycle for orderNo: clearTimer drops any earlier interval and
         * counter so an older cycle does not keep running, then one immediate query is sent and an
         * interval repeats the query every 1000 ms.
         */
        fun gen_pollPayment_fn(clearTimer: () -> Unit, pollSeconds: kotlin.jvm.internal.Ref.ObjectRef<Number>, payButtonText: Ref<String>, checkPaymentOnce: KFunction<Unit>, pollTimer: kotlin.jvm.internal.Ref.ObjectRef<Number>, orderNo: String) {
            val checkPaymentOnce = checkPaymentOnce as (String, Boolean) -> Unit
            clearTimer();
            pollSeconds.element = 0;
            payButtonText.value = "正在确认支付...";
            // 先立即查一次
            checkPaymentOnce(orderNo, false);
            // The interval id is kept in pollTimer; clearTimer and the reply guard in
            // checkPaymentOnce both rely on it being above zero only while polling is active. If
            // the first query's reply came back before this assignment, the guard would still see
            // zero and drop it.
            pollTimer.element = setInterval(fun(){
                // The counter is bumped before the query, so the first tick's query already runs
                // with 1 and the 45th with 45.
                pollSeconds.element = pollSeconds.element.toInt() + 1
                checkPaymentOnce(orderNo, true)
            }
            , 1000)
        }

        /**
         * Runs on every page show: restores a stored pending order and polls it again, so a
         * payment that timed out or was left mid-confirmation can still finish when the user comes
         * back.
         */
        fun gen_resumePendingPaymentOrder_fn(valueToString: KFunction<String>, PENDING_PAYMENT_KEY: String, paying: Ref<Boolean>, accountId: Ref<String>, scene: Ref<String>, payButtonText: Ref<String>, pollPayment: KFunction<Unit>) {
            val valueToString = valueToString as (Any?) -> String
            val pollPayment = pollPayment as (String) -> Unit
            val raw = valueToString(uni_getStorageSync(PENDING_PAYMENT_KEY))
            // An empty store means nothing is pending; paying stays true from onPay through
            // polling, so a show during an active payment does not start a second poll.
            if (raw.isEmpty() || paying.value) {
                return;
            }
            // Stored data that does not parse is left in storage and ignored.
            val data = JSON.parseObject(raw)
            if (data == null) {
                return;
            }
            val orderNo = valueToString(data.getAny("orderNo"))
            if (orderNo.isEmpty()) {
                return;
            }
            val pendingAccountId = valueToString(data.getAny("accountId"))
            val pendingScene = valueToString(data.getAny("scene"))
            // Stored values only overwrite the page values when non-empty, so a record without
            // accountId or scene keeps what onLoad set; scene decides which follow-up runs after
            // confirmation.
            if (pendingAccountId.length > 0) {
                accountId.value = pendingAccountId
            }
            if (pendingScene.length > 0) {
                scene.value = pendingScene
            }
            // paying is set before polling so the button is disabled and shows payButtonText, as
            // during a live payment.
            paying.value = true;
            payButtonText.value = "正在确认支付...";
            pollPayment(orderNo)
        }

        /**
         * Publish follow-up after payment: submits the content for the current accountId, then
         * redirects to the success page with the same accountId; success and failure both clear
         * paying.
         */
        fun gen_submitPublishAfterPay_fn(accountId: Ref<String>, paying: Ref<Boolean>) {
            submitContent(accountId.value).then(fun(_res: Any?){
                paying.value = false;
                uni_redirectTo(RedirectToOptions(url = "/pages/creator/success/index?accountId=" + accountId.value))
            }
            ).`catch`(fun(){
                paying.value = false;
                uni_showToast(ShowToastOptions(title = "提交失败", icon = "none"))
            }
            )
        }

        /**
         * Timelock follow-up after payment: reads the change request stored under
         * PENDING_MODIFY_KEY and sends it. accountId, deviceId and unlockTime must be non-empty;
         * expireTime may be empty and is passed on as is.
         */
        fun gen_submitModifyTimelockAfterPay_fn(valueToString: KFunction<String>, PENDING_MODIFY_KEY: String, paying: Ref<Boolean>) {
            val valueToString = valueToString as (Any?) -> String
            val raw = valueToString(uni_getStorageSync(PENDING_MODIFY_KEY))
            // Each invalid case clears paying and shows the same expired-change toast, leaving the
            // user on this page.
            if (raw.isEmpty()) {
                paying.value = false;
                uni_showToast(ShowToastOptions(title = "修改信息已失效", icon = "none"))
                return;
            }
            val p = JSON.parseObject(raw)
            if (p == null) {
                paying.value = false;
                uni_showToast(ShowToastOptions(title = "修改信息已失效", icon = "none"))
                return;
            }
            val aid = valueToString(p.getAny("accountId"))
            val did = valueToString(p.getAny("deviceId"))
            val ut = valueToString(p.getAny("unlockTime"))
            val et = valueToString(p.getAny("expireTime"))
            if (aid.isEmpty() || did.isEmpty() || ut.isEmpty()) {
                paying.value = false;
                uni_showToast(ShowToastOptions(title = "修改信息已失效", icon = "none"))
                return;
            }
            modifyTimelock(aid, did, ut, et).then(fun(_res: Any?){
                paying.value = false;
                // The stored change request is removed only on success; after a failure it stays
                // in storage.
                uni_removeStorageSync(PENDING_MODIFY_KEY);
                uni_showToast(ShowToastOptions(title = "修改成功", icon = "success"))
                uni_redirectTo(RedirectToOptions(url = "/pages/creator/my-accounts/index"))
            }
            ).`catch`(fun(err: Any?){
                paying.value = false;
                val errObj = err as UTSError
                uni_showToast(ShowToastOptions(title = errObj.message, icon = "none"))
            }
            )
        }

        /**
         * Promise that resolves at once with an empty string and never rejects.
         */
        fun gen_requestMpOpenid_fn(): UTSPromise<String> {
            return UTSPromise(fun(resolve: (res: String) -> Unit, reject: (error: Any?) -> Unit){
                resolve("")
            }
            )
        }

        /**
         * Common failure exit for order creation and parameter checks: ends the paying state so
         * the button re-enables, and shows message, or a generic failure text when message is
         * empty.
         */
        fun gen_showPayError_fn(paying: Ref<Boolean>, payButtonText: Ref<String>, message: String) {
            paying.value = false;
            payButtonText.value = "正在支付...";
            uni_showToast(ShowToastOptions(title = if (message.length > 0) {
                message
            } else {
                "支付失败"
            }, icon = "none"))
        }

        /**
         * Checks the order reply in a fixed order before handing payParams to a channel: missing
         * payParams, mock equal to "true", then a non-empty error each end in showPayError.
         * payType 2 goes to Alipay and 1 to WeChat Pay; the channel functions are read from their
         * holders at call time because setup assigns them after this object is built.
         */
        fun gen_handleOrderCreated_fn(valueToString: KFunction<String>, showPayError: KFunction<Unit>, payType: Ref<Number>, payWithAlipay: kotlin.jvm.internal.Ref.ObjectRef<(UTSJSONObject, String) -> Unit>, payWithWxpay: kotlin.jvm.internal.Ref.ObjectRef<(UTSJSONObject, String) -> Unit>, res: Any) {
            val valueToString = valueToString as (Any?) -> String
            val showPayError = showPayError as (String) -> Unit
            val data = res as UTSJSONObject
            val orderNo = valueToString(data.getAny("orderNo"))
            val payParams = data.getAny("payParams") as UTSJSONObject?
            if (payParams == null) {
                showPayError("获取支付参数失败")
                return;
            }
            // 检查 mock 标志：支付渠道未配置
            if (valueToString(payParams.getAny("mock")) == "true") {
                showPayError("支付渠道未配置")
                return;
            }
            val mockError = valueToString(payParams.getAny("error"))
            if (mockError.length > 0) {
                showPayError("下单失败: " + mockError)
                return;
            }
            if (numberEquals(payType.value, 2)) {
                payWithAlipay.element(payParams, orderNo)
                return;
            }
            if (numberEquals(payType.value, 1)) {
                payWithWxpay.element(payParams, orderNo)
            }
        }
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup = fun(__props: GenPagesCreatorPaymentIndex): (() -> Any?)? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCreatorPaymentIndex
            val _cache = __ins.renderCache
            val accountId = ref("")
            val price = ref("2.00")
            val scene = ref("publish")
            val payType = ref<Number>(1)
            val paying = ref(false)
            val payButtonText = ref("正在支付...")
            // Poll interval id; zero means no interval is active, which clearTimer and
            // checkPaymentOnce both test.
            val pollTimer = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            pollTimer.element = 0
            // Interval ticks since the current poll cycle began; reset to zero by clearTimer and
            // pollPayment.
            val pollSeconds = kotlin.jvm.internal.Ref.ObjectRef<Number>()
            pollSeconds.element = 0
            // Helpers are passed to each other as ::invoke references, and the gen_*_fn bodies
            // cast those references back to plain function types before calling them.
            val valueToString = GenPagesCreatorPaymentIndexValueToString
            val getPaymentErrorMessage = GetPaymentErrorMessage(valueToString::invoke)
            // Reads the route query: accountId as given, while an empty or missing scene becomes
            // "publish" and price "2.00"; price only feeds the displayed text.
            onLoad(fun(options: Any?) {
                val query = options as UTSJSONObject
                accountId.value = valueToString(query.getAny("accountId"))
                scene.value = valueToString(query.getAny("scene")).let(fun(scene): String {
                    if (scene.length > 0) {
                        return scene
                    }
                    return "publish"
                }
                )
                price.value = valueToString(query.getAny("price")).let(fun(price): String {
                    if (price.length > 0) {
                        return price
                    }
                    return "2.00"
                }
                )
            }
            )
            // Called by the two option views; the value drives both the highlighted option and the
            // channel chosen in handleOrderCreated.
            var setPayType = fun(type: Number){
                payType.value = type
            }
            val getPlatform = GetPlatform()
            // Storage key of the pending payment record shared by save, clear and resume.
            val PENDING_PAYMENT_KEY = "np_pending_payment_order"
            // Stops the interval only when one is running, then always resets the counter; zeroing
            // pollTimer is what makes late status replies get ignored.
            var clearTimer = fun(){
                if (pollTimer.element > 0) {
                    clearInterval(pollTimer.element)
                    pollTimer.element = 0
                }
                pollSeconds.element = 0
            }
            // Holder for the post-confirmation action, filled with a no-op first because
            // onPaymentConfirmed must capture it before the real action, which needs the submit
            // helpers, is defined.
            val onConfirmed = kotlin.jvm.internal.Ref.ObjectRef<() -> Unit>()
            onConfirmed.element = fun(){
            }
            val clearPendingPaymentOrder = ClearPendingPaymentOrder(PENDING_PAYMENT_KEY)
            val savePendingPaymentOrder = SavePendingPaymentOrder(accountId, scene, PENDING_PAYMENT_KEY)
            val onPaymentConfirmed = OnPaymentConfirmed(clearTimer, clearPendingPaymentOrder::invoke, onConfirmed)
            val onPaymentConfirmTimeout = OnPaymentConfirmTimeout(clearTimer, paying, payButtonText)
            val checkPaymentOnce = CheckPaymentOnce(valueToString::invoke, onPaymentConfirmed::invoke, pollSeconds, onPaymentConfirmTimeout::invoke, pollTimer)
            val pollPayment = PollPayment(clearTimer, pollSeconds, payButtonText, checkPaymentOnce::invoke, pollTimer)
            val resumePendingPaymentOrder = ResumePendingPaymentOrder(valueToString::invoke, PENDING_PAYMENT_KEY, paying, accountId, scene, payButtonText, pollPayment::invoke)
            val submitPublishAfterPay = SubmitPublishAfterPay(accountId, paying)
            val PENDING_MODIFY_KEY = "np_pending_modify_timelock"
            val submitModifyTimelockAfterPay = SubmitModifyTimelockAfterPay(valueToString::invoke, PENDING_MODIFY_KEY, paying)
            // Chooses the follow-up by scene: "modify-timelock" sends the stored timelock change,
            // any other scene publishes the content.
            onConfirmed.element = fun(){
                if (scene.value == "modify-timelock") {
                    submitModifyTimelockAfterPay()
                } else {
                    submitPublishAfterPay()
                }
            }
            // Channel holders start as no-ops so handleOrderCreated can capture them; the real
            // functions are assigned after onPay below.
            val payWithAlipay = kotlin.jvm.internal.Ref.ObjectRef<(UTSJSONObject, String) -> Unit>()
            payWithAlipay.element = fun(payParams: UTSJSONObject, orderNo: String){
            }
            val payWithWxpay = kotlin.jvm.internal.Ref.ObjectRef<(UTSJSONObject, String) -> Unit>()
            payWithWxpay.element = fun(payParams: UTSJSONObject, orderNo: String){
            }
            val requestMpOpenid = RequestMpOpenid()
            // Sends the order request for the current scene with the page's accountId and payType;
            // openid defaults to empty and onPay never passes one.
            fun createCurrentOrder(deviceId: String, platform: String, openid: String = ""): UTSPromise<Any?> {
                return if (scene.value == "modify-timelock") {
                    createModifyOrder(accountId.value, deviceId, payType.value, platform, openid)
                }
                else {
                    createPaymentOrder(accountId.value, deviceId, payType.value, platform, openid)
                }
            }
            val showPayError = ShowPayError(paying, payButtonText)
            val handleOrderCreated = HandleOrderCreated(valueToString::invoke, showPayError::invoke, payType, payWithAlipay, payWithWxpay)
            // Pay button handler; paying is checked and set before any async work, so repeat taps
            // are dropped while an order or confirmation is in progress.
            var onPay = fun(){
                if (paying.value) {
                    return;
                }
                paying.value = true;
                val deviceId = getDeviceId()
                val currentPlatform = getPlatform()
                payButtonText.value = "正在创建订单...";
                // Any rejection of the order request ends in showPayError, which clears paying.
                createCurrentOrder(deviceId, currentPlatform).then(fun(res: Any?){
                    handleOrderCreated(res!!)
                }
                ).`catch`(fun(){
                    showPayError("创建订单失败")
                }
                )
            }
            // Alipay path: needs payType "app" and a non-empty orderInfo string, which goes to
            // requestPayment unchanged; any other shape falls to the unsupported-platform toast
            // below.
            payWithAlipay.element = fun(payParams: UTSJSONObject, orderNo: String){
                if (valueToString(payParams.getAny("payType")) == "app") {
                    val orderInfo = valueToString(payParams.getAny("orderInfo"))
                    if (orderInfo.length > 0) {
                        // Success only means the payment app returned; the order is stored and
                        // polled so the server's payStatus decides whether the payment counts.
                        uni_requestPayment(RequestPaymentOptions(provider = "alipay", orderInfo = orderInfo, success = fun(_res){
                            savePendingPaymentOrder(orderNo)
                            pollPayment(orderNo)
                        }, fail = fun(err){
                            paying.value = false;
                            val msgErr = getPaymentErrorMessage(err)
                            // Cancellation is detected by the substring "cancel" anywhere in the
                            // error text.
                            if (msgErr.indexOf("cancel") >= 0) {
                                uni_showToast(ShowToastOptions(title = "已取消支付", icon = "none"))
                            } else {
                                uni_showToast(ShowToastOptions(title = "支付失败", icon = "none"))
                            }
                        }))
                        return;
                    }
                }
                paying.value = false;
                uni_showToast(ShowToastOptions(title = "暂不支持该平台支付", icon = "none"))
            }
            // WeChat Pay path: for payType "app" all seven signing fields must be present, then
            // they are renamed to the lower-case keys passed to requestPayment as a JSON string.
            // Otherwise a server error text is shown if present, else the unsupported-platform
            // toast.
            payWithWxpay.element = fun(payParams: UTSJSONObject, orderNo: String){
                if (valueToString(payParams.getAny("payType")) == "app") {
                    val appId = valueToString(payParams.getAny("appId"))
                    val partnerId = valueToString(payParams.getAny("partnerId"))
                    val prepayId = valueToString(payParams.getAny("prepayId"))
                    val packageValue = valueToString(payParams.getAny("packageValue"))
                    val nonceStr = valueToString(payParams.getAny("nonceStr"))
                    val timeStamp = valueToString(payParams.getAny("timeStamp"))
                    val sign = valueToString(payParams.getAny("sign"))
                    if (appId.length == 0 || partnerId.length == 0 || prepayId.length == 0 || packageValue.length == 0 || nonceStr.length == 0 || timeStamp.length == 0 || sign.length == 0) {
                        showPayError("微信支付参数不完整")
                        return;
                    }
                    // timestamp is sent as a number, so parseInt turns "123" into 123; the other
                    // six fields stay strings.
                    val orderInfo = _uO("appid" to appId, "partnerid" to partnerId, "prepayid" to prepayId, "package" to packageValue, "noncestr" to nonceStr, "timestamp" to parseInt(timeStamp), "sign" to sign)
                    console.log("[wxpay] app orderInfo=" + JSON.stringify(orderInfo))
                    uni_requestPayment(RequestPaymentOptions(provider = "wxpay", orderInfo = JSON.stringify(orderInfo), success = fun(_res){
                        savePendingPaymentOrder(orderNo)
                        pollPayment(orderNo)
                    }, fail = fun(err){
                        paying.value = false;
                        val msgErr = getPaymentErrorMessage(err)
                        console.log("[wxpay] app fail=" + msgErr)
                        if (msgErr.indexOf("cancel") >= 0) {
                            uni_showToast(ShowToastOptions(title = "已取消支付", icon = "none"))
                        } else {
                            // Unlike the Alipay path, non-cancel failures show the payment error
                            // text itself, falling back to a generic message when it is empty.
                            uni_showToast(ShowToastOptions(title = if (msgErr.length > 0) {
                                msgErr
                            } else {
                                "支付失败"
                            }, icon = "none"))
                        }
                    }))
                    return;
                }
                val payError = valueToString(payParams.getAny("error"))
                if (payError.length > 0) {
                    paying.value = false;
                    uni_showToast(ShowToastOptions(title = payError, icon = "none"))
                    return;
                }
                paying.value = false;
                uni_showToast(ShowToastOptions(title = "暂不支持该平台微信支付", icon = "none"))
            }
            // Stops the poll interval when the page goes away. The stored pending order is kept.
            // A pending order stored by an earlier payment is picked up again whenever the page shows.
            onShow(fun() {
                resumePendingPaymentOrder()
            }
            )
            onUnload(fun() {
                clearTimer()
            }
            )
            // Render function: one card with the price, two selectable payment options and the pay
            // button; reading the refs here makes the view update when they change.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "np-card"), _uA(
                        _cE("text", _uM("class" to "card-title"), "确认支付"),
                        _cE("text", _uM("class" to "card-desc"), "含图片/视频/语音的内容需要付费发布"),
                        _cE("view", _uM("class" to "price-box"), _uA(
                            _cE("text", _uM("class" to "price-label"), "需支付"),
                            _cE("view", _uM("class" to "price-row"), _uA(
                                _cE("text", _uM("class" to "price-symbol"), "¥"),
                                _cE("text", _uM("class" to "price-value"), _tD(price.value), 1)
                            ))
                        )),
                        _cE("text", _uM("class" to "form-label"), "选择支付方式"),
                        _cE("view", _uM("class" to _nC(if (numberEquals(payType.value, 1)) {
                            "pay-option pay-option-active"
                        } else {
                            "pay-option"
                        }), "onClick" to fun(){
                            // Option 1 is WeChat Pay, matching the payType 1 branch of
                            // handleOrderCreated.
                            setPayType(1)
                        }), _uA(
                            _cE("image", _uM("class" to "pay-icon", "src" to "/static/wechatpay.png", "mode" to "aspectFit")),
                            _cE("text", _uM("class" to "pay-name"), "微信支付"),
                            if (numberEquals(payType.value, 1)) {
                                // The check mark shows only for the selected option; otherwise a
                                // v-if placeholder comment node is rendered.
                                _cE("text", _uM("key" to 0, "class" to "pay-check"), "✓")
                            } else {
                                _cC("v-if", true)
                            }
                        ), 10, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to _nC(if (numberEquals(payType.value, 2)) {
                            "pay-option pay-option-active"
                        } else {
                            "pay-option"
                        }), "onClick" to fun(){
                            // Option 2 is Alipay, matching the payType 2 branch of
                            // handleOrderCreated.
                            setPayType(2)
                        }), _uA(
                            _cE("image", _uM("class" to "pay-icon", "src" to "/static/alipay.png", "mode" to "aspectFit")),
                            _cE("text", _uM("class" to "pay-name"), "支付宝"),
                            if (numberEquals(payType.value, 2)) {
                                _cE("text", _uM("key" to 0, "class" to "pay-check"), "✓")
                            } else {
                                _cC("v-if", true)
                            }
                        ), 10, _uA(
                            "onClick"
                        )),
                        _cE("button", _uM("class" to _nC(_uA(
                            "np-btn",
                            if (paying.value) {
                                "np-btn-disabled"
                            } else {
                                ""
                            }
                        )), "onClick" to onPay, "disabled" to paying.value, "loading" to paying.value, "style" to _nS(_uM("margin-top" to "36rpx"))), _tD(if (paying.value) {
                            // While paying, the label follows payButtonText through order creation
                            // and confirmation; otherwise it shows the price.
                            payButtonText.value
                        } else {
                            "立即支付 ¥" + price.value
                        }), 15, _uA(
                            "disabled",
                            "loading"
                        ))
                    ))
                ))
            }
        }
        ;
        /**
         * Normalized page styles built once from styles0 on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        /**
         * The getter builds a new map on every read; styles keeps the normalized result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "backgroundColor" to "#F5F7FA")),
                    "np-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "40rpx", "paddingLeft" to "40rpx")),
                    "card-title" to _pS(_uM("fontSize" to "36rpx", "fontWeight" to "700", "color" to "#1D2129", "marginBottom" to "8rpx")),
                    "card-desc" to _pS(_uM("fontSize" to "26rpx", "color" to "#86909C", "marginBottom" to "32rpx")),
                    "price-box" to _pS(_uM("alignItems" to "center", "paddingTop" to "32rpx", "paddingRight" to 0, "paddingBottom" to "32rpx", "paddingLeft" to 0, "marginBottom" to "24rpx")),
                    "price-label" to _pS(_uM("fontSize" to "26rpx", "color" to "#86909C", "marginBottom" to "12rpx")),
                    "price-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "flex-end")),
                    "price-symbol" to _pS(_uM("fontSize" to "36rpx", "color" to "#FF3B30", "fontWeight" to "600", "marginRight" to "4rpx", "marginBottom" to "4rpx")),
                    "price-value" to _pS(_uM("fontSize" to "64rpx", "color" to "#FF3B30", "fontWeight" to "700")),
                    "form-label" to _pS(_uM("fontSize" to "28rpx", "color" to "#4E5969", "fontWeight" to "500", "marginBottom" to "16rpx")),
                    "pay-option" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#F5F7FA", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "marginBottom" to "16rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#F5F7FA", "borderRightColor" to "#F5F7FA", "borderBottomColor" to "#F5F7FA", "borderLeftColor" to "#F5F7FA")),
                    "pay-option-active" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#EEF1FE", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "marginBottom" to "16rpx", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#4F6EF7", "borderRightColor" to "#4F6EF7", "borderBottomColor" to "#4F6EF7", "borderLeftColor" to "#4F6EF7")),
                    "pay-icon" to _pS(_uM("width" to "48rpx", "height" to "48rpx", "marginRight" to "16rpx")),
                    "pay-name" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "30rpx", "color" to "#1D2129")),
                    "pay-check" to _pS(_uM("fontSize" to "28rpx", "color" to "#4F6EF7", "fontWeight" to "700")),
                    "np-btn" to _pS(_uM("backgroundColor" to "#4F6EF7", "color" to "#FFFFFF", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "height" to "96rpx", "lineHeight" to "96rpx", "fontSize" to "32rpx", "fontWeight" to "600", "textAlign" to "center"))
                )
            }
        /**
         * Component options: no props, emits, injections or child components are declared, and
         * attributes fall through to the root view.
         */
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var emits: Map<String, Any?> = _uM()
        var inject: Map<String, Map<String, Any?>> = _uM()
    }
}
