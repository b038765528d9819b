/*
 * Runs a uni-app page where the user enters an account and password to open protected content,
 * with a countdown card shown while that content is still locked. The setup function keeps the
 * form, the error text and the countdown fields as reactive refs, and the render function it
 * returns rebuilds the view from them. Submitting calls verifyAccount: an unlocked result is saved
 * to local storage before navigating to the content view, and a locked result passes the unlock
 * time and server time into the countdown. The countdown helpers share three plain variables (the
 * timer handle, the unlock timestamp and the server clock offset), and each path that starts an
 * interval first clears any earlier one. Each time the page shows, clipboard text in a known
 * layout fills in the form.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.extapi.getClipboardData
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.replace
import io.dcloud.uts.setInterval
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniClipboard.GetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.GetClipboardDataSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * Page subclass whose instance setup reads back as the proxy; all behaviour lives in the companion
 * object's setup and style fields.
 */
open class GenPagesReceiverVerifyIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    }
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesReceiverVerifyIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenPagesReceiverVerifyIndex;
            val _cache = __ins.renderCache;
            val account = ref<String>("");
            val password = ref<String>("");
            val showPassword = ref<Boolean>(false);
            val errorMsg = ref<String>("");
            val submitting = ref<Boolean>(false);
            val showCountdown = ref<Boolean>(false);
            val countDays = ref<String>("00");
            val countHours = ref<String>("00");
            val countMinutes = ref<String>("00");
            val countSeconds = ref<String>("00");
            // Zero means no interval is running; every place that stops the timer either resets
            // this to 0 or overwrites it at once, so the `> 0` checks mean "a timer exists".
            var countdownTimer: Number = 0;
            // Unlock instant in UTC milliseconds, as returned by parseDateTime; 0 also marks an
            // unlock time that could not be parsed.
            var unlockTimestamp: Number = 0;
            // Milliseconds added to the device clock to get server time. If the server reports a
            // moment 120000 ms ahead of Date.now(), getServerNow returns device time plus two
            // minutes.
            var serverTimeOffset: Number = 0;
            // Null becomes the empty string, so callers can test length > 0 to mean "field
            // present"; any other value is turned into text, so numbers and flags can be compared
            // as strings.
            fun gen_valueToString_fn(value: Any?): String {
                if (value == null) {
                    return "";
                }
                return value.toString(10) as String;
            }
            val valueToString = ::gen_valueToString_fn;
            // Pads only values below 10: 7 gives "07", 12 gives "12", and a day count of 123 stays
            // "123". updateCountdown calls it only while time remains, so its inputs are never
            // negative.
            fun gen_padZero_fn(n: Number): String {
                if (n < 10) {
                    return "0" + n.toString(10);
                }
                return n.toString(10);
            }
            val padZero = ::gen_padZero_fn;
            // Server-adjusted now, so the countdown follows the server clock even when the device
            // clock is wrong.
            fun gen_getServerNow_fn(): Number {
                return Date.now() + serverTimeOffset;
            }
            val getServerNow = ::gen_getServerNow_fn;
            // Interval tick that works out the remaining time from scratch on each call instead of
            // counting down, so a late or skipped tick causes no drift.
            fun gen_updateCountdown_fn() {
                val now = getServerNow();
                val diff = unlockTimestamp - now;
                // Once the unlock time has passed, the card hides and the interval stops itself;
                // the form stays so the user can submit again.
                if (diff <= 0) {
                    showCountdown.value = false;
                    if (countdownTimer > 0) {
                        clearInterval(countdownTimer);
                        countdownTimer = 0;
                    }
                    return;
                }
                // Splits the remaining milliseconds into fields. For example, diff 90061000 gives
                // 90061 s, which is 1 day; 3661 s of that day remain, giving 1 hour; 61 s of that
                // hour remain, giving 1 minute and 1 second, shown as 01/01/01/01.
                val totalSeconds = Math.floor(diff / 1000);
                val days = Math.floor(totalSeconds / 86400);
                val hours = Math.floor(totalSeconds % 86400 / 3600);
                val minutes = Math.floor(totalSeconds % 3600 / 60);
                // totalSeconds is already floored, so this remainder is a whole number without
                // another floor.
                val seconds = totalSeconds % 60;
                countDays.value = padZero(days);
                countHours.value = padZero(hours);
                countMinutes.value = padZero(minutes);
                countSeconds.value = padZero(seconds);
            }
            val updateCountdown = ::gen_updateCountdown_fn;
            // Parses "yyyy-MM-dd HH:mm[:ss]" given in UTC+8 into a UTC timestamp; 0 when malformed
            fun gen_parseDateTime_fn(dateStr: String): Number {
                // Turning "T" into a space lets ISO-style text split the same way as
                // space-separated text; any pieces after the time part are ignored.
                val parts = dateStr.replace("T", " ").split(" ");
                if (parts.length < 2) {
                    return 0;
                }
                val dateParts = parts[0].split("-");
                val timeParts = parts[1].split(":");
                // Fewer than three date pieces or two time pieces returns 0, which startCountdown
                // treats as an unknown time.
                if (dateParts.length < 3 || timeParts.length < 2) {
                    return 0;
                }
                val year = parseInt(dateParts[0]);
                val month = parseInt(dateParts[1]);
                val day = parseInt(dateParts[2]);
                val hour = parseInt(timeParts[0]);
                val minute = parseInt(timeParts[1]);
                // Seconds are optional, and a fraction such as "05.123" keeps only "05", so
                // milliseconds are dropped.
                val secs: Number = if (timeParts.length >= 3) {
                    parseInt(timeParts[2].split(".")[0]);
                } else {
                    0;
                }
                // Date.UTC takes a zero-based month, hence month - 1. The fields are read as UTC
                // and then 8 × 3600000 ms is taken off, so a wall time of 08:00 becomes 00:00 UTC
                // on the same day.
                return Date.UTC(year, month - 1, day, hour, minute, secs) - 28800000;
            }
            val parseDateTime = ::gen_parseDateTime_fn;
            // Sets the unlock timestamp and server offset, then starts the per-second tick, unless
            // either time is unparsable or the unlock time has already passed.
            fun gen_startCountdown_fn(unlockTimeStr: String, serverTimeStr: String) {
                unlockTimestamp = parseDateTime(unlockTimeStr);
                val serverTs = parseDateTime(serverTimeStr);
                // If either time can't be parsed, the card still shows, but with "--" in all four
                // fields, since no remaining time can be worked out; no timer is started.
                if (numberEquals(unlockTimestamp, 0) || numberEquals(serverTs, 0)) {
                    showCountdown.value = true;
                    countDays.value = "--";
                    countHours.value = "--";
                    countMinutes.value = "--";
                    countSeconds.value = "--";
                    return;
                }
                // The offset is set before the comparison below, so the "already unlocked" check
                // uses the server's clock.
                serverTimeOffset = serverTs - Date.now();
                // The unlock time has already passed on the server clock, so nothing is shown and
                // no timer runs; the card stays hidden because doVerify hides it before each
                // request.
                if (unlockTimestamp <= getServerNow()) {
                    return;
                }
                showCountdown.value = true;
                // One immediate update so the card shows correct values at once, rather than stale
                // ones until the first tick a second later.
                updateCountdown();
                // Clears any earlier interval before storing the new handle, so at most one tick
                // runs for this page.
                if (countdownTimer > 0) {
                    clearInterval(countdownTimer);
                }
                countdownTimer = setInterval(fun(){
                    updateCountdown();
                }, 1000);
            }
            val startCountdown = ::gen_startCountdown_fn;
            // Used when the verify response has an unlock time but no server time: it fetches
            // server time through getServerTime and accepts it in either of two fields.
            fun gen_startCountdownWithServerTime_fn(unlockTimeStr: String) {
                getServerTime().then(fun(data: Any?){
                    val timeData = data as UTSJSONObject;
                    val serverTimeStr = valueToString(timeData.getAny("serverTime"));
                    // A serverTime string is preferred, and it is handled exactly like the direct
                    // path.
                    if (serverTimeStr.length > 0) {
                        startCountdown(unlockTimeStr, serverTimeStr);
                    } else {
                        // Otherwise a timestamp field is taken as server milliseconds. This branch
                        // repeats startCountdown's steps without parsing a server time string, and
                        // it shows nothing if the unlock time is unparsable (0) or already past.
                        val ts = timeData.getAny("timestamp");
                        if (ts != null) {
                            serverTimeOffset = (ts as Number) - Date.now();
                            unlockTimestamp = parseDateTime(unlockTimeStr);
                            if (unlockTimestamp > 0 && unlockTimestamp > getServerNow()) {
                                showCountdown.value = true;
                                updateCountdown();
                                if (countdownTimer > 0) {
                                    clearInterval(countdownTimer);
                                }
                                countdownTimer = setInterval(fun(){
                                    updateCountdown();
                                }, 1000);
                            }
                        } else {
                            // Neither field is present, so dashes are shown, as for unparsable
                            // times.
                            showCountdown.value = true;
                            countDays.value = "--";
                            countHours.value = "--";
                            countMinutes.value = "--";
                            countSeconds.value = "--";
                        }
                    }
                }
                ).`catch`(fun(){
                    // A failed server-time request passes an empty server time; parseDateTime("")
                    // returns 0, so the card shows dashes.
                    startCountdown(unlockTimeStr, "");
                }
                );
            }
            val startCountdownWithServerTime = ::gen_startCountdownWithServerTime_fn;
            // Submit handler: validate, block re-entry, reset the error and the countdown, show
            // loading, then send the request. Both outcomes hide loading and clear submitting
            // first, so the button works again.
            fun gen_doVerify_fn() {
                // If either field is empty, it stops with a message before any request is made.
                if (account.value == ("") || password.value == ("")) {
                    errorMsg.value = "请输入账号和密码";
                    return;
                }
                // Ignores taps while a request is in flight; submitting is reset in both the
                // success and the failure callback.
                if (submitting.value) {
                    return;
                }
                submitting.value = true;
                errorMsg.value = "";
                // Hides any countdown card left from an earlier attempt, and stops its timer,
                // before the new request starts.
                showCountdown.value = false;
                if (countdownTimer > 0) {
                    clearInterval(countdownTimer);
                    countdownTimer = 0;
                }
                showLoading(ShowLoadingOptions(title = "验证中..."));
                verifyAccount(_uO("account" to account.value, "password" to password.value)).then(fun(result: Any?){
                    hideLoading(null);
                    submitting.value = false;
                    val r = result as UTSJSONObject;
                    val locked = r.getAny("locked");
                    // The locked flag is compared through its text form rather than as a Boolean.
                    // A locked result stops at the return below, with nothing stored and no
                    // navigation.
                    if (valueToString(locked) == "true") {
                        errorMsg.value = "内容未到解锁时间，请勿提前查看";
                        val unlockTimeStr = valueToString(r.getAny("unlockTime"));
                        val serverTimeStr = valueToString(r.getAny("serverTime"));
                        // With both an unlock time and a server time, the countdown starts at
                        // once; with only an unlock time, server time is fetched first; with no
                        // unlock time, dashes are shown.
                        if (unlockTimeStr.length > 0 && serverTimeStr.length > 0) {
                            startCountdown(unlockTimeStr, serverTimeStr);
                        } else {
                            if (unlockTimeStr.length > 0) {
                                startCountdownWithServerTime(unlockTimeStr);
                            } else {
                                showCountdown.value = true;
                                countDays.value = "--";
                                countHours.value = "--";
                                countMinutes.value = "--";
                                countSeconds.value = "--";
                            }
                        }
                        return;
                    }
                    // Only unlocked results reach this point. The whole response, as JSON, and the
                    // entered credentials are stored under fixed keys synchronously before
                    // navigating, so they are already saved when the content page opens.
                    setStorageSync("np_verified_content", JSON.stringify(result));
                    setStorageSync("np_verified_account", account.value);
                    setStorageSync("np_verified_password", password.value);
                    navigateTo(NavigateToOptions(url = "/pages/receiver/view-content/index"));
                }
                ).`catch`(fun(err: Any?){
                    hideLoading(null);
                    submitting.value = false;
                    // The rejection is cast to UTSError and its message is shown in the error box.
                    errorMsg.value = (err as UTSError).message;
                }
                );
            }
            val doVerify = ::gen_doVerify_fn;
            // Returns true only when it changed the form. The text must contain both the page's
            // title string and the account label; then each line is checked for a label followed
            // by a full-width or ASCII colon.
            fun gen_tryParseClipboard_fn(text: String): Boolean {
                if (text.indexOf("别偷看") < 0) {
                    return false;
                }
                if (text.indexOf("账号") < 0) {
                    return false;
                }
                val lines = text.split("\n");
                var foundAccount = "";
                var foundPassword = "";
                var i: Number = 0;
                while(i < lines.length){
                    val line = lines[i].trim();
                    // Later matching lines overwrite earlier ones, so the last account and
                    // password lines win.
                    if (line.startsWith("账号：") || line.startsWith("账号:")) {
                        // Each label is two characters followed by a one-character colon, so
                        // substring(3) drops both and trim removes spaces around the value.
                        foundAccount = line.substring(3).trim();
                    } else {
                        if (line.startsWith("密码：") || line.startsWith("密码:")) {
                            foundPassword = line.substring(3).trim();
                        }
                    }
                    i++;
                }
                // A password line with no account line is ignored.
                if (foundAccount.length > 0) {
                    // If the form already holds these values, it returns false without a toast, so
                    // showing the page again with the same clipboard doesn't repeat the toast. A
                    // missing password line counts as a match.
                    if (account.value == (foundAccount) && (foundPassword.length == 0 || password.value == (foundPassword))) {
                        return false;
                    }
                    account.value = foundAccount;
                    // When the clipboard has no password, the password the user typed is kept.
                    if (foundPassword.length > 0) {
                        password.value = foundPassword;
                    }
                    showToast(ShowToastOptions(title = "已从剪贴板读取账号密码", icon = "none"));
                    return true;
                }
                return false;
            }
            val tryParseClipboard = ::gen_tryParseClipboard_fn;
            fun gen_readClipboardAccount_fn() {
                // Only a success callback is passed, so nothing here runs when the clipboard can't
                // be read; empty text is skipped before parsing.
                getClipboardData(GetClipboardDataOptions(success = fun(res: GetClipboardDataSuccess){
                    val text = valueToString(res.data);
                    if (text.length > 0) {
                        tryParseClipboard(text);
                    }
                }
                ));
            }
            val readClipboardAccount = ::gen_readClipboardAccount_fn;
            // Runs on every show, not just the first load, so returning to the page picks up newly
            // copied credentials.
            onShow(fun(){
                readClipboardAccount();
            }
            );
            // Stops the interval when the page is unmounted, so ticks don't keep writing to the
            // refs of a page that is gone.
            onUnmounted(fun(){
                if (countdownTimer > 0) {
                    clearInterval(countdownTimer);
                    countdownTimer = 0;
                }
            }
            );
            // Render function re-run when any ref it reads changes; it reads every form, error and
            // countdown ref declared above.
            return fun(): Any? {
                return _cE("view", _uM("class" to "page"), _uA(
                    _cE("view", _uM("class" to "page-center"), _uA(
                        _cE("view", _uM("class" to "logo-wrap"), _uA(
                            _cE("view", _uM("class" to "logo-circle"), _uA(
                                _cE("text", _uM("class" to "logo-icon"), "\uD83D\uDD12")
                            ))
                        )),
                        _cE("text", _uM("class" to "app-title"), "别偷看"),
                        _cE("text", _uM("class" to "app-subtitle"), "输入账号密码查看内容"),
                        _cE("view", _uM("class" to "input-card"), _uA(
                            _cE("view", _uM("class" to "input-row"), _uA(
                                _cE("text", _uM("class" to "input-prefix"), "\uD83D\uDC64"),
                                _cE("input", _uM("class" to "input-field", "modelValue" to account.value, "onInput" to fun(event: UniInputEvent){
                                    account.value = event.detail.value;
                                }, "placeholder" to "请输入账号", "placeholder-class" to "input-placeholder"), null, 40, _uA("modelValue", "onInput"))
                            )),
                            _cE("view", _uM("class" to "input-divider")),
                            _cE("view", _uM("class" to "input-row"), _uA(
                                _cE("text", _uM("class" to "input-prefix"), "\uD83D\uDD11"),
                                _cE("input", _uM("class" to "input-field", "modelValue" to password.value, "onInput" to fun(event: UniInputEvent){
                                    password.value = event.detail.value;
                                }, "password" to !showPassword.value, "placeholder" to "请输入密码", "placeholder-class" to "input-placeholder"), null, 40, _uA("modelValue", "onInput", "password")),
                                _cE("text", _uM("class" to "pwd-toggle", "onClick" to fun(){
                                    // The password input's password attribute is the negation of
                                    // showPassword, so each tap unmasks or masks the text and
                                    // swaps the icon.
                                    showPassword.value = !showPassword.value;
                                }), _tD(if (showPassword.value) "\uD83D\uDE48" else "\uD83D\uDC41\uFE0F"), 9, _uA("onClick"))
                            ))
                        )),
                        if (errorMsg.value != "") {
                            // The error box exists only while errorMsg is non-empty; doVerify
                            // clears it at the start of each submit.
                            _cE("view", _uM("key" to 0, "class" to "error-box"), _uA(
                                _cE("text", _uM("class" to "error-text"), _tD(errorMsg.value), 1)
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(showCountdown.value)) {
                            // Shown whenever showCountdown is true, including the state where all
                            // four fields hold dashes.
                            _cE("view", _uM("key" to 1, "class" to "countdown-card"), _uA(
                                _cE("text", _uM("class" to "countdown-title"), "内容尚未解锁"),
                                _cE("view", _uM("class" to "countdown-row"), _uA(
                                    _cE("view", _uM("class" to "countdown-item"), _uA(
                                        _cE("text", _uM("class" to "countdown-num"), _tD(countDays.value), 1),
                                        _cE("text", _uM("class" to "countdown-label"), "天")
                                    )),
                                    _cE("view", _uM("class" to "countdown-item"), _uA(
                                        _cE("text", _uM("class" to "countdown-num"), _tD(countHours.value), 1),
                                        _cE("text", _uM("class" to "countdown-label"), "时")
                                    )),
                                    _cE("view", _uM("class" to "countdown-item"), _uA(
                                        _cE("text", _uM("class" to "countdown-num"), _tD(countMinutes.value), 1),
                                        _cE("text", _uM("class" to "countdown-label"), "分")
                                    )),
                                    _cE("view", _uM("class" to "countdown-item"), _uA(
                                        _cE("text", _uM("class" to "countdown-num"), _tD(countSeconds.value), 1),
                                        _cE("text", _uM("class" to "countdown-label"), "秒")
                                    ))
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        _cE("view", _uM("class" to "submit-btn", "onClick" to doVerify), _uA(
                            _cE("text", _uM("class" to "submit-btn-text"), "查看内容")
                        ))
                    ))
                ));
            }
            ;
        }
        ;
        /**
         * Built once, on first access, through lazy, then reused.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
            _nCS(_uA(
                getStyles0()
            ))
        }
        var inheritAttrs = true
        /**
         * The page declares no injections, events, props or local components, so these stay empty.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Maps each class name used in the render tree to its style; sizes are in rpx, the uni-app
         * unit that scales with screen width.
         */
        fun getStyles0(): Map<String, Map<String, Map<String, Any>>> {
            return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F7FA", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx")), "page-center" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "alignItems" to "center", "paddingTop" to "80rpx")), "logo-wrap" to _pS(_uM("marginBottom" to "24rpx")), "logo-circle" to _pS(_uM("width" to "120rpx", "height" to "120rpx", "borderTopLeftRadius" to "60rpx", "borderTopRightRadius" to "60rpx", "borderBottomRightRadius" to "60rpx", "borderBottomLeftRadius" to "60rpx", "backgroundColor" to "#EEF1FE", "justifyContent" to "center", "alignItems" to "center")), "logo-icon" to _pS(_uM("fontSize" to "56rpx")), "app-title" to _pS(_uM("fontSize" to "40rpx", "fontWeight" to "700", "color" to "#1D2129", "marginBottom" to "8rpx")), "app-subtitle" to _pS(_uM("fontSize" to "26rpx", "color" to "#86909C", "marginBottom" to "48rpx")), "input-card" to _pS(_uM("width" to "100%", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "8rpx", "paddingRight" to 0, "paddingBottom" to "8rpx", "paddingLeft" to 0, "marginBottom" to "24rpx")), "input-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "paddingTop" to "24rpx", "paddingRight" to "28rpx", "paddingBottom" to "24rpx", "paddingLeft" to "28rpx")), "input-prefix" to _pS(_uM("fontSize" to "32rpx", "marginRight" to "16rpx")), "input-field" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "fontSize" to "28rpx", "color" to "#1D2129")), "input-placeholder" to _pS(_uM("color" to "#C9CDD4")), "pwd-toggle" to _pS(_uM("fontSize" to "32rpx", "paddingTop" to "8rpx", "paddingRight" to "8rpx", "paddingBottom" to "8rpx", "paddingLeft" to "8rpx")), "input-divider" to _pS(_uM("height" to 1, "backgroundColor" to "#F2F3F5", "marginLeft" to "28rpx", "marginRight" to "28rpx")), "error-box" to _pS(_uM("width" to "100%", "backgroundColor" to "#FFECE8", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "paddingTop" to "20rpx", "paddingRight" to "24rpx", "paddingBottom" to "20rpx", "paddingLeft" to "24rpx", "marginBottom" to "24rpx")), "error-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#FF3B30")), "countdown-card" to _pS(_uM("width" to "100%", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "marginBottom" to "32rpx", "alignItems" to "center")), "countdown-title" to _pS(_uM("fontSize" to "28rpx", "color" to "#4E5969", "marginBottom" to "24rpx")), "countdown-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "center")), "countdown-item" to _pS(_uM("alignItems" to "center", "marginLeft" to "20rpx", "marginRight" to "20rpx")), "countdown-num" to _pS(_uM("fontSize" to "44rpx", "fontWeight" to "700", "color" to "#4F6EF7")), "countdown-label" to _pS(_uM("fontSize" to "22rpx", "color" to "#86909C", "marginTop" to "4rpx")), "submit-btn" to _pS(_uM("width" to "100%", "backgroundColor" to "#4F6EF7", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "paddingTop" to "24rpx", "paddingRight" to 0, "paddingBottom" to "24rpx", "paddingLeft" to 0, "alignItems" to "center")), "submit-btn-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#FFFFFF", "fontWeight" to "600")))
        }
    }
}
