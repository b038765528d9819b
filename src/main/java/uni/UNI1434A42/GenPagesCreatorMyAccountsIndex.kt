/*
 * Pages through this device's accounts from the server and renders each one as a card whose
 * actions copy, edit, reschedule, invalidate or expand it. The setup function creates every piece
 * of state as a ref and builds each handler from those refs plus earlier helpers passed as
 * ::invoke references. The companion's gen_ functions take the same refs and references as
 * parameters and cast each reference back to a plain function type before calling it. Lists flow
 * from getDeviceAccounts into accountList and from getAccountContent into expandedContent, which
 * four type filters split for display. Rescheduling runs from the modal through the picker text to
 * confirmModifyTimelock, then either to the payment page or to modifyTimelock followed by a reload
 * from page 1. The list and the fee are refetched on every show, and the single voice player is
 * released on unload.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.extapi.createInnerAudioContext as uni_createInnerAudioContext
import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.previewImage as uni_previewImage
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataSuccess
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.ShowModalSuccess
import uts.sdk.modules.DCloudUniPreviewImage.PreviewImageOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * The accounts this device created, a page at a time. Each can be expanded to its content,
 * copied in the form the verify page reads back, invalidated, given a new unlock time (paid when
 * the server asks a fee) or sent back to upload content in modify mode.
 */
open class GenPagesCreatorMyAccountsIndex : Page {
    /**
     * Hands the component instance and renderer to Page unchanged; everything the page does is set
     * up in the companion's setup.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
    companion object {
        // Accounts fetched per request; 加载更多 asks for the next page of this size.
        val PAGE_SIZE: Number = 10

        /**
         * Delegates to the set-timelock page's converter. The helpers below compare its output
         * with strings such as "true" or "2" instead of reading booleans or numbers directly.
         */
        fun gen_valueToString_fn(value: Any?): String {
            return GenPagesCreatorSetTimelockIndex.gen_valueToString_fn(value)
        }

        /**
         * Pads values below 10 to two digits, so 7 becomes "07" while 12 stays "12". Callers pass
         * month, day, hour and minute numbers.
         */
        fun gen_padZero_fn(value: Number): String {
            if (value < 10) {
                return "0" + value.toString(10)
            }
            return value.toString(10)
        }

        // Reads "YYYY-MM-DD HH:MM[:SS]" (or with a T) as local time. Anything else falls back
        // to one hour from now, like the set-timelock page's pickers.
        fun gen_parseDisplayDateTime_fn(text: String): Date {
            // Replacing T with a space lets server text like "YYYY-MM-DDTHH:MM:SS" and display
            // text like "YYYY-MM-DD HH:MM" split into the same date part and time part.
            val parts = text.replace("T", " ").split(" ")
            if (parts.length >= 2) {
                val d = parts[0].split("-")
                val t = parts[1].split(":")
                if (d.length >= 3 && t.length >= 2) {
                    // Date takes a 0-based month, hence the minus one. Any seconds in t[2] are
                    // ignored, so a stored time parses to the whole minute.
                    return Date(parseInt(d[0]), parseInt(d[1]) - 1, parseInt(d[2]), parseInt(t[0]), parseInt(t[1]))
                }
            }
            return Date(Date.now() + 1000 * 60 * 60)
        }

        /**
         * Parses and then re-formats, so server text "YYYY-MM-DDTHH:MM:SS" is shown as "YYYY-MM-DD
         * HH:MM". Empty text returns empty before parsing, because the parser would otherwise turn
         * it into a time one hour from now.
         */
        fun gen_formatDisplayDateTime_fn(parseDisplayDateTime: KFunction<Date>, padZero: KFunction<String>, dateStr: String): String {
            // The helpers arrive as KFunction references from setup's ::invoke and are cast back
            // to plain function types before use; the same pattern recurs in the gen_ functions
            // below.
            val parseDisplayDateTime = parseDisplayDateTime as (String) -> Date
            val padZero = padZero as (Number) -> String
            if (dateStr.length == 0) {
                return ""
            }
            return formatDateTime(padZero, parseDisplayDateTime(dateStr))
        }

        // "YYYY-MM-DD HH:MM" in local time; the success page writes its times the same way.
        fun formatDateTime(padZero: (Number) -> String, d: Date): String {
            // getMonth is 0-based, so a Date in March has getMonth() 2 and prints as padZero(3),
            // "03". Hours come from getHours on the 24-hour clock.
            return d.getFullYear().toString(10) + "-" + padZero(d.getMonth() + 1) + "-" + padZero(d.getDate()) + " " + padZero(d.getHours()) + ":" + padZero(d.getMinutes())
        }

        fun gen_applyDateTimeToModal_fn(newDate: Ref<String>, newTime: Ref<String>, padZero: KFunction<String>, date: Date) {
            // The formatted text has exactly one space, so parts[0] is "YYYY-MM-DD" and parts[1]
            // is "HH:MM". These are the same shapes confirmAndroidPicker writes into the two refs
            // and confirmModifyTimelock later joins with a T.
            val parts = formatDateTime(padZero as (Number) -> String, date).split(" ")
            newDate.value = parts[0]
            newTime.value = parts[1]
        }

        /**
         * The item is cast to UTSJSONObject, as every entry taken from the account list is; its
         * account field becomes the card title.
         */
        fun gen_getAccountName_fn(valueToString: KFunction<String>, value: Any): String {
            val valueToString = valueToString as (Any?) -> String
            return valueToString((value as UTSJSONObject).getAny("account"))
        }

        // The server's status: draft, locked, unlocked, viewed, expired or invalid.
        fun gen_getStatus_fn(valueToString: KFunction<String>, item: Any): String {
            val valueToString = valueToString as (Any?) -> String
            return valueToString((item as UTSJSONObject).getAny("status"))
        }

        /**
         * Any status outside the six handled ones, including an empty string from a missing field,
         * falls through to 未知.
         */
        fun gen_getStatusLabel_fn(getStatus: KFunction<String>, item: Any): String {
            val getStatus = getStatus as (Any) -> String
            val status = getStatus(item)
            if (status == "draft") {
                return "未发布"
            } else if (status == "locked") {
                return "待解锁"
            } else if (status == "unlocked") {
                return "已解锁"
            } else if (status == "viewed") {
                return "已查看"
            } else if (status == "expired") {
                return "已过期"
            } else if (status == "invalid") {
                return "已失效"
            }
            return "未知"
        }

        fun gen_getStatusClass_fn(getStatus: KFunction<String>, item: Any): String {
            val getStatus = getStatus as (Any) -> String
            // Yields two classes, so status "expired" gives "status-badge status-expired". styles0
            // defines extra rules only for invalid and expired, so every other status keeps the
            // base badge colours.
            return "status-badge status-" + getStatus(item)
        }

        fun gen_getStatusTextClass_fn(getStatus: KFunction<String>, item: Any): String {
            val getStatus = getStatus as (Any) -> String
            // Same scheme for the label text: "status-text status-text-invalid" turns the text
            // grey, while statuses without a rule keep the base blue.
            return "status-text status-text-" + getStatus(item)
        }

        fun gen_getUnlockTimeText_fn(valueToString: KFunction<String>, formatDisplayDateTime: KFunction<String>, item: Any): String {
            val valueToString = valueToString as (Any?) -> String
            val formatDisplayDateTime = formatDisplayDateTime as (String) -> String
            val text = valueToString((item as UTSJSONObject).getAny("unlockTime"))
            // An unset unlock time shows 未设置; formatDisplayDateTime alone would return an empty
            // string for it.
            if (text.length == 0) {
                return "未设置"
            }
            return formatDisplayDateTime(text)
        }

        fun gen_getCreatedAtText_fn(formatDisplayDateTime: KFunction<String>, valueToString: KFunction<String>, item: Any): String {
            val valueToString = valueToString as (Any?) -> String
            val formatDisplayDateTime = formatDisplayDateTime as (String) -> String
            // No empty check here, so an account without createdAt shows an empty value after
            // 创建时间：.
            return formatDisplayDateTime(valueToString((item as UTSJSONObject).getAny("createdAt")))
        }

        fun gen_getContentText_fn(valueToString: KFunction<String>, item: Any): String {
            val valueToString = valueToString as (Any?) -> String
            val obj = item as UTSJSONObject
            // content wins whenever it is non-empty. textContent is read only as the fallback, so
            // an item carrying both shows content.
            val text = valueToString(obj.getAny("content"))
            if (text.length > 0) {
                return text
            }
            return valueToString(obj.getAny("textContent"))
        }

        fun gen_getContentFileUrl_fn(valueToString: KFunction<String>, item: Any): String {
            val valueToString = valueToString as (Any?) -> String
            // Used as the src for both the image and the video elements in the expanded card.
            return valueToString((item as UTSJSONObject).getAny("fileUrl"))
        }

        // Content types: 1 text, 2 voice, 3 image, 4 video.
        fun itemsOfType(valueToString: KFunction<String>, files: UTSArray<Any>?, contentType: String): UTSArray<Any> {
            val valueToString = valueToString as (Any?) -> String
            val result = UTSArray<Any>()
            if (files == null) {
                return result
            }
            var i: Number = 0
            while (i < files.length) {
                if (valueToString((files[i] as UTSJSONObject).getAny("contentType")) == contentType) {
                    result.push(files[i])
                }
                i++
            }
            return result
        }

        /**
         * The text, voice, image and video filters are all given the same expandedContent array in
         * setup; only the contentType code differs.
         */
        fun gen_getTextItems_fn(valueToString: KFunction<String>, paragraphs: UTSArray<Any>?): UTSArray<Any> {
            return itemsOfType(valueToString, paragraphs, "1")
        }

        /**
         * toggleVoicePlay and the voice render loop both index this filtered list, so voice index
         * 0 is the first voice item, not the first entry of expandedContent.
         */
        fun gen_getVoiceItems_fn(valueToString: KFunction<String>, files: UTSArray<Any>?): UTSArray<Any> {
            return itemsOfType(valueToString, files, "2")
        }

        /**
         * previewImage and the image render loop both index this filtered list, so a tapped
         * image's position here becomes the preview's current index.
         */
        fun gen_getImageItems_fn(valueToString: KFunction<String>, files: UTSArray<Any>?): UTSArray<Any> {
            return itemsOfType(valueToString, files, "3")
        }

        /**
         * Videos are rendered with the video component's own controls and have no handler on this
         * page.
         */
        fun gen_getVideoItems_fn(valueToString: KFunction<String>, files: UTSArray<Any>?): UTSArray<Any> {
            return itemsOfType(valueToString, files, "4")
        }

        // The first page replaces the list and collapses any expanded account.
        fun gen_loadList_fn(loading: Ref<Boolean>, expandedIndex: Ref<Number>, expandedContent: Ref<UTSArray<Any>>, currentPage: Ref<Number>, hasMore: Ref<Boolean>, accountList: Ref<UTSArray<Any>>, valueToString: KFunction<String>) {
            val valueToString = valueToString as (Any?) -> String
            // loading is raised before the request and lowered on both outcomes. While it is true
            // and the list is empty, the page shows 加载中....
            loading.value = true
            // The expanded card and the page counter are reset before the request. Even a failed
            // reload therefore leaves nothing expanded, and loadMore would next ask for page 2.
            expandedIndex.value = -1
            expandedContent.value = UTSArray<Any>()
            currentPage.value = 1
            getDeviceAccounts(getDeviceId(), 1, PAGE_SIZE).then(fun(res: Any?) {
                loading.value = false
                val data = res as UTSJSONObject
                // The list is replaced wholesale. hasMore is true only when its string form is
                // exactly "true", so a missing field hides the 加载更多 button.
                accountList.value = data.getAny("list") as UTSArray<Any>
                hasMore.value = valueToString(data.getAny("hasMore")) == "true"
            }).`catch`(fun(err: Any?) {
                loading.value = false
                // Shows the error's message when it has one, otherwise 加载失败; accountList keeps its
                // previous contents.
                val msg = valueToString((err as UTSError).message)
                uni_showToast(ShowToastOptions(title = if (msg.length > 0) msg else "加载失败", icon = "none"))
            })
        }

        // Appends the next page; ignored while one is loading or when the server said no more.
        fun gen_loadMore_fn(hasMore: Ref<Boolean>, loadingMore: Ref<Boolean>, currentPage: Ref<Number>, accountList: Ref<UTSArray<Any>>, valueToString: KFunction<String>) {
            val valueToString = valueToString as (Any?) -> String
            if (!hasMore.value || loadingMore.value) {
                return
            }
            loadingMore.value = true
            // currentPage advances only after success. After page 1, a failed request leaves it at
            // 1, and the next tap asks for page 2 again.
            val nextPage = currentPage.value + 1
            getDeviceAccounts(getDeviceId(), nextPage, PAGE_SIZE).then(fun(res: Any?) {
                loadingMore.value = false
                val data = res as UTSJSONObject
                val list = data.getAny("list") as UTSArray<Any>
                var i: Number = 0
                while (i < list.length) {
                    // Entries are pushed onto the existing array instead of replacing it, so the
                    // indices of cards already shown, and expandedIndex, keep pointing at the same
                    // accounts.
                    accountList.value.push(list[i])
                    i++
                }
                currentPage.value = nextPage
                hasMore.value = valueToString(data.getAny("hasMore")) == "true"
            }).`catch`(fun() {
                loadingMore.value = false
                uni_showToast(ShowToastOptions(title = "加载失败", icon = "none"))
            })
        }

        fun gen_loadContent_fn(accountList: Ref<UTSArray<Any>>, valueToString: KFunction<String>, contentLoading: Ref<Boolean>, expandedContent: Ref<UTSArray<Any>>, index: Number) {
            val valueToString = valueToString as (Any?) -> String
            // index must be a valid position in accountList; the account's id and this device's id
            // select whose content is fetched.
            val accountId = valueToString((accountList.value[index] as UTSJSONObject).getAny("id"))
            // contentLoading drives the 内容加载中... hint in the expanded card until either outcome
            // clears it.
            contentLoading.value = true
            getAccountContent(accountId, getDeviceId()).then(fun(res: Any?) {
                contentLoading.value = false
                // The items array replaces expandedContent wholesale, and the type filters then
                // split it for rendering.
                expandedContent.value = (res as UTSJSONObject).getAny("items") as UTSArray<Any>
            }).`catch`(fun() {
                contentLoading.value = false
                uni_showToast(ShowToastOptions(title = "内容加载失败", icon = "none"))
            })
        }

        // Tapping the expanded account collapses it; another one loads its content.
        fun gen_toggleExpand_fn(expandedIndex: Ref<Number>, expandedContent: Ref<UTSArray<Any>>, loadContent: KFunction<Unit?>, idx: Number) {
            val loadContent = loadContent as (Number) -> Unit
            // Trace: with card 2 expanded, tapping card 2 sets expandedIndex to -1 and clears the
            // content; tapping card 4 instead sets it to 4 and fetches that account.
            if (numberEquals(expandedIndex.value, idx)) {
                expandedIndex.value = -1
                expandedContent.value = UTSArray<Any>()
                return
            }
            expandedIndex.value = idx
            // Content is cleared before the fetch so the previous account's items never show under
            // the new card while the request runs.
            expandedContent.value = UTSArray<Any>()
            loadContent(idx)
        }

        fun gen_previewImage_fn(expandedContent: Ref<UTSArray<Any>>, getImageItems: KFunction<UTSArray<Any>>, valueToString: KFunction<String>, idx: Number) {
            val getImageItems = getImageItems as (UTSArray<Any>?) -> UTSArray<Any>
            val valueToString = valueToString as (Any?) -> String
            // URLs are collected in the filtered image order and idx is passed as current. Tapping
            // the second image (ii 1) therefore opens the preview on urls[1], with every image of
            // the account in the gallery.
            val urls = UTSArray<String>()
            val images = getImageItems(expandedContent.value)
            var i: Number = 0
            while (i < images.length) {
                urls.push(valueToString((images[i] as UTSJSONObject).getAny("fileUrl")))
                i++
            }
            uni_previewImage(PreviewImageOptions(current = idx, urls = urls))
        }

        // One player at a time: tapping the playing clip pauses it, another clip replaces it.
        fun gen_toggleVoicePlay_fn(expandedContent: Ref<UTSArray<Any>>, getVoiceItems: KFunction<UTSArray<Any>>, voiceAudioCtx: kotlin.jvm.internal.Ref.ObjectRef<InnerAudioContext>, playingVoiceIdx: Ref<Number>, valueToString: KFunction<String>, idx: Number) {
            val getVoiceItems = getVoiceItems as (UTSArray<Any>?) -> UTSArray<Any>
            val valueToString = valueToString as (Any?) -> String
            val ctx: InnerAudioContext? = voiceAudioCtx.element
            // Pausing keeps the player but sets playingVoiceIdx to -1. Tapping the same clip again
            // therefore finds no match and falls through to build a new player, which starts the
            // clip from the beginning.
            if (ctx != null && numberEquals(playingVoiceIdx.value, idx)) {
                ctx.pause()
                playingVoiceIdx.value = -1
                return
            }
            if (ctx != null) {
                // The old player is stopped and destroyed before a new one is stored.
                // voiceAudioCtx thus holds at most one live player, and onUnload has only that one
                // to release.
                ctx.stop()
                ctx.destroy()
            }
            val player = uni_createInnerAudioContext()
            voiceAudioCtx.element = player
            // idx indexes the voice-only list, matching the ai index the render loop passes.
            player.src = valueToString((getVoiceItems(expandedContent.value)[idx] as UTSJSONObject).getAny("fileUrl"))
            player.onEnded(fun(_res) {
                // When playback ends the icon returns to ▶, because playingVoiceIdx no longer
                // matches any clip.
                playingVoiceIdx.value = -1
            })
            player.play()
            // Set after play so the tapped clip's icon switches to ⏸.
            playingVoiceIdx.value = idx
        }

        // The copied text is what the verify page reads back from the clipboard. The password
        // is the one this device kept when it created the account.
        fun gen_copyAccountInfo_fn(valueToString: KFunction<String>, formatDisplayDateTime: KFunction<String>, account: Any) {
            val valueToString = valueToString as (Any?) -> String
            val formatDisplayDateTime = formatDisplayDateTime as (String) -> String
            val item = account as UTSJSONObject
            val id = valueToString(item.getAny("id"))
            // The password comes from local storage under "np_pwd_" plus the account id, so it is
            // present only on the device that stored it. The lines are joined with \n.
            var text = "【别偷看】\n账号：" + valueToString(item.getAny("account")) + "\n密码：" + valueToString(uni_getStorageSync("np_pwd_" + id))
            val unlockTime = valueToString(item.getAny("unlockTime"))
            if (unlockTime.length > 0) {
                // The unlock line is added only when unlockTime is non-empty, and it is formatted
                // as YYYY-MM-DD HH:MM.
                text = text + "\n解锁时间：" + formatDisplayDateTime(unlockTime)
            }
            // Only the success callback is set, and it shows 已复制.
            uni_setClipboardData(SetClipboardDataOptions(data = text, success = fun(_: SetClipboardDataSuccess) {
                uni_showToast(ShowToastOptions(title = "已复制", icon = "success"))
            }))
        }

        fun gen_confirmInvalidate_fn(valueToString: KFunction<String>, doInvalidate: KFunction<Unit>, value: Any) {
            val valueToString = valueToString as (Any?) -> String
            val doInvalidate = doInvalidate as (String) -> Unit
            // The id is read before the modal opens. The confirm callback therefore acts on the
            // account that was tapped, even if the list reloads while the dialog is up.
            val accountId = valueToString((value as UTSJSONObject).getAny("id"))
            uni_showModal(ShowModalOptions(title = "作废账号", content = "作废后对方将无法查看内容，确定作废吗？", success = fun(res: ShowModalSuccess) {
                // Cancelling the dialog does nothing.
                if (res.confirm) {
                    doInvalidate(accountId)
                }
            }))
        }

        fun gen_doInvalidate_fn(loadList: KFunction<Unit>, accountId: String) {
            val loadList = loadList as () -> Unit
            // On success the whole list is refetched from page 1 instead of patching one entry,
            // which also collapses any expanded card.
            invalidateAccount(accountId, getDeviceId()).then(fun(_res: Any?) {
                uni_showToast(ShowToastOptions(title = "已作废", icon = "success"))
                loadList()
            }).`catch`(fun(err: Any?) {
                // The error's message is shown as the toast title unchanged.
                uni_showToast(ShowToastOptions(title = (err as UTSError).message, icon = "none"))
            })
        }

        fun gen_loadModifyFee_fn(valueToString: KFunction<String>, modifyFee: Ref<String>) {
            val valueToString = valueToString as (Any?) -> String
            getModifyTimelockFee().then(fun(res: Any?) {
                // The fee is stored as text. Failures are ignored and leave the previous value, so
                // with the initial empty string the modal reads 本次修改免费 and confirm skips payment.
                modifyFee.value = valueToString((res as UTSJSONObject).getAny("fee"))
            }).`catch`(fun() {})
        }

        fun gen_openTimelockModal_fn(valueToString: KFunction<String>, currentAccountId: Ref<String>, applyDateTimeToModal: KFunction<Unit>, parseDisplayDateTime: KFunction<Date>, showTimelockModal: Ref<Boolean>, event: Any) {
            val valueToString = valueToString as (Any?) -> String
            val applyDateTimeToModal = applyDateTimeToModal as (Date) -> Unit
            val parseDisplayDateTime = parseDisplayDateTime as (String) -> Date
            val item = event as UTSJSONObject
            // The id is kept in currentAccountId for confirmModifyTimelock, which reads it after
            // the user picks a time.
            currentAccountId.value = valueToString(item.getAny("id"))
            // An unset or unreadable unlockTime prefills one hour from now, since
            // parseDisplayDateTime falls back to that.
            applyDateTimeToModal(parseDisplayDateTime(valueToString(item.getAny("unlockTime"))))
            showTimelockModal.value = true
        }

        // With a fee the change is kept for the payment page, which sends it once paid; without
        // one it is sent at once. An empty expiry keeps the account's original expiry.
        fun gen_confirmModifyTimelock_fn(newDate: Ref<String>, newTime: Ref<String>, currentAccountId: Ref<String>, valueToString: KFunction<String>, PENDING_MODIFY_TIMELOCK_KEY: String, showTimelockModal: Ref<Boolean>, modifyFee: Ref<String>, doModifyTimelock: KFunction<Unit>) {
            val doModifyTimelock = doModifyTimelock as (String, String, String) -> Unit
            // openTimelockModal fills both values, so they are empty only if a picker change wrote
            // empty text.
            if (newDate.value.length == 0 || newTime.value.length == 0) {
                uni_showToast(ShowToastOptions(title = "请选择解锁时间", icon = "none"))
                return
            }
            // Date "YYYY-MM-DD" and time "09:30" join into "YYYY-MM-DDT09:30:00". Because the
            // check is <=, a time equal to now is rejected along with past ones.
            val unlockTime = newDate.value + "T" + newTime.value + ":00"
            if (Date.parse(unlockTime) <= Date.now()) {
                uni_showToast(ShowToastOptions(title = "解锁时间必须晚于当前时间", icon = "none"))
                return
            }
            val accountId = currentAccountId.value
            // The same empty value goes into the stored payload as expireTime and to
            // doModifyTimelock as its first argument.
            val keepExpiry = ""
            // A fee that is empty or not numeric counts as 0 and takes the direct path; "9.9"
            // parses to 9.9 and takes the payment path.
            if ((modifyFee.value.toDoubleOrNull() ?: 0.0) > 0) {
                // The payload holds account, device, unlock time and expiry as JSON under
                // PENDING_MODIFY_TIMELOCK_KEY. The modal closes, and the payment page gets
                // accountId, scene=modify-timelock and the fee text in its query.
                uni_setStorageSync(PENDING_MODIFY_TIMELOCK_KEY, JSON.stringify(_uO("accountId" to accountId, "deviceId" to getDeviceId(), "unlockTime" to unlockTime, "expireTime" to keepExpiry)))
                showTimelockModal.value = false
                uni_navigateTo(NavigateToOptions(url = "/pages/creator/payment/index?accountId=" + accountId + "&scene=modify-timelock&price=" + modifyFee.value))
                return
            }
            // Arguments go in as expiry, unlock time and account, which doModifyTimelock receives
            // as originalTime, newTime and accountId. The modal stays open until that request
            // succeeds.
            doModifyTimelock(keepExpiry, unlockTime, accountId)
        }

        fun gen_doModifyTimelock_fn(showTimelockModal: Ref<Boolean>, loadList: KFunction<Unit>, originalTime: String, newTime: String, accountId: String) {
            val loadList = loadList as () -> Unit
            // modifyTimelock gets the account, this device, the new unlock time and, last, the
            // value passed as originalTime, which from confirmModifyTimelock is the empty expiry.
            modifyTimelock(accountId, getDeviceId(), newTime, originalTime).then(fun(_res: Any?) {
                // The modal closes only on success, so after an error it stays open with the
                // picked date and time for another try.
                showTimelockModal.value = false
                uni_showToast(ShowToastOptions(title = "修改成功", icon = "success"))
                loadList()
            }).`catch`(fun(err: Any?) {
                uni_showToast(ShowToastOptions(title = (err as UTSError).message, icon = "none"))
            })
        }

        fun gen_goCreate_fn() {
            // Opens the account creation page from the empty state's 去创建 button.
            uni_navigateTo(NavigateToOptions(url = "/pages/creator/create-account/index"))
        }

        /**
         * This helper and the picker helpers through cancelAndroidPicker forward to the
         * set-timelock page's companion with this page's refs, so both pages fill and read their
         * pickers with the same code.
         */
        fun gen_createNumberOptions_fn(start: Number, count: Number): UTSArray<Number> {
            return GenPagesCreatorSetTimelockIndex.gen_createNumberOptions_fn(start, count)
        }

        fun gen_daysInMonth_fn(year: Number, month: Number): Number {
            return GenPagesCreatorSetTimelockIndex.gen_daysInMonth_fn(year, month)
        }

        fun gen_parseTimePart_fn(timeText: String, partIdx: Number, defaultValue: Number): Number {
            return GenPagesCreatorSetTimelockIndex.gen_parseTimePart_fn(timeText, partIdx, defaultValue)
        }

        /**
         * Receives this page's year, month and day option refs, so the shared code rebuilds this
         * page's day column for the given year and month.
         */
        fun gen_syncDayOptions_fn(yearOptions: Ref<UTSArray<Number>>, monthOptions: Ref<UTSArray<Number>>, daysInMonth: KFunction<Number>, dayOptions: Ref<UTSArray<Number>>, createNumberOptions: KFunction<UTSArray<Number>>, nextYear: Number, nextMonth: Number, preferredDay: Number): Number {
            return GenPagesCreatorSetTimelockIndex.gen_syncDayOptions_fn(yearOptions, monthOptions, daysInMonth, dayOptions, createNumberOptions, nextYear, nextMonth, preferredDay)
        }

        /**
         * Writes column indices into this page's datePickerValue, resolved against its
         * yearOptions.
         */
        fun gen_setDatePickerFromDate_fn(yearOptions: Ref<UTSArray<Number>>, indexOfNumber: KFunction<Number>, syncDayOptions: KFunction<Number>, datePickerValue: Ref<UTSArray<Number>>, date: Date) {
            GenPagesCreatorSetTimelockIndex.gen_setDatePickerFromDate_fn(yearOptions, indexOfNumber, syncDayOptions, datePickerValue, date)
        }

        /**
         * Sets the hour and minute indices in timePickerValue from the given time text.
         */
        fun gen_setTimePickerFromTime_fn(parseTimePart: KFunction<Number>, timePickerValue: Ref<UTSArray<Number>>, timeValue: String, _baseDate: Date) {
            GenPagesCreatorSetTimelockIndex.gen_setTimePickerFromTime_fn(parseTimePart, timePickerValue, timeValue, _baseDate)
        }

        fun gen_eventValueToNumberArray_fn(valueToString: KFunction<String>, e: UniPickerViewChangeEvent): UTSArray<Number> {
            return GenPagesCreatorSetTimelockIndex.gen_eventValueToNumberArray_fn(valueToString, e)
        }

        /**
         * Date-column changes go through the shared handler, which is given this page's
         * syncDayOptions and datePickerValue.
         */
        fun gen_onAndroidDatePickerChange_fn(eventValueToNumberArray: KFunction<UTSArray<Number>>, syncDayOptions: KFunction<Number>, datePickerValue: Ref<UTSArray<Number>>, event: UniPickerViewChangeEvent) {
            GenPagesCreatorSetTimelockIndex.gen_onAndroidDatePickerChange_fn(eventValueToNumberArray, syncDayOptions, datePickerValue, event)
        }

        fun gen_onAndroidPickerPickEnd_fn(androidPickerMode: Ref<String>, datePickerValue: Ref<UTSArray<Number>>, timePickerValue: Ref<UTSArray<Number>>, event: Any) {
            GenPagesCreatorSetTimelockIndex.gen_onAndroidPickerPickEnd_fn(androidPickerMode, datePickerValue, timePickerValue, event)
        }

        /**
         * Hides both the mask and the picker view, leaving newDate and newTime untouched.
         */
        fun gen_cancelAndroidPicker_fn(showAndroidPickerView: Ref<Boolean>, showAndroidPicker: Ref<Boolean>) {
            GenPagesCreatorSetTimelockIndex.gen_cancelAndroidPicker_fn(showAndroidPickerView, showAndroidPicker)
        }

        // The native picker's change event carries the chosen text in detail.value.
        fun gen_eventValueToString_fn(valueToString: KFunction<String>, value: Any): String {
            val valueToString = valueToString as (Any?) -> String
            return valueToString(((value as UTSJSONObject).getAny("detail") as UTSJSONObject?)?.getAny("value"))
        }

        fun gen_onDateChange_fn(newDate: Ref<String>, eventValueToString: KFunction<String>, event: Any) {
            val eventValueToString = eventValueToString as (Any) -> String
            // Stores the date picker component's text as is; confirmModifyTimelock later joins it
            // with the time.
            newDate.value = eventValueToString(event)
        }

        fun gen_onTimeChange_fn(newTime: Ref<String>, eventValueToString: KFunction<String>, event: Any) {
            val eventValueToString = eventValueToString as (Any) -> String
            // Stores the time picker component's text as is. confirmModifyTimelock appends :00 to
            // it, so it is read as HH:MM.
            newTime.value = eventValueToString(event)
        }

        fun gen_syncAndroidPickerValue_fn(androidPickerMode: Ref<String>, setDatePickerFromDate: KFunction<Unit?>, parseDateOnly: KFunction<Date?>, newDate: Ref<String>, setTimePickerFromTime: KFunction<Unit?>, newTime: Ref<String>) {
            val setDatePickerFromDate = setDatePickerFromDate as (Date) -> Unit
            val parseDateOnly = parseDateOnly as (String) -> Date
            val setTimePickerFromTime = setTimePickerFromTime as (String, Date) -> Unit
            // Date mode parses newDate, where empty or malformed text falls back to one hour from
            // now. Time mode parses newTime with one hour from now as the base date.
            if (androidPickerMode.value == "date") {
                setDatePickerFromDate(parseDateOnly(newDate.value))
            } else {
                setTimePickerFromTime(newTime.value, Date(Date.now() + 1000 * 60 * 60))
            }
        }

        // The picker-view mounts 30 ms after the mask, with the value prepared for the mode.
        fun gen_openAndroidPicker_fn(showAndroidPickerView: Ref<Boolean>, androidPickerMode: Ref<String>, syncAndroidPickerValue: KFunction<Unit>, androidPickerRenderKey: Ref<Number>, showAndroidPicker: Ref<Boolean>, event: String) {
            val syncAndroidPickerValue = syncAndroidPickerValue as () -> Unit
            // Hiding the view and bumping androidPickerRenderKey make the picker-view remount with
            // the freshly prepared indices instead of keeping its previous scroll positions.
            showAndroidPickerView.value = false
            androidPickerMode.value = event
            syncAndroidPickerValue()
            androidPickerRenderKey.value += 1
            showAndroidPicker.value = true
            setTimeout(fun() {
                // If the mask was cancelled within those 30 ms, the view is not mounted.
                if (!showAndroidPicker.value) {
                    return
                }
                showAndroidPickerView.value = true
            }, 30)
        }

        fun gen_confirmAndroidPicker_fn(androidPickerMode: Ref<String>, datePickerValue: Ref<UTSArray<Number>>, yearOptions: Ref<UTSArray<Number>>, monthOptions: Ref<UTSArray<Number>>, dayOptions: Ref<UTSArray<Number>>, newDate: Ref<String>, padZero: KFunction<String>, timePickerValue: Ref<UTSArray<Number>>, newTime: Ref<String>, showAndroidPickerView: Ref<Boolean>, showAndroidPicker: Ref<Boolean>) {
            val padZero = padZero as (Number) -> String
            if (androidPickerMode.value == "date") {
                val value = datePickerValue.value
                // Indices map back through the option lists. With years listed from this year and
                // months and days from 1, indices [1, 2, 4] give next year, "03" and "05".
                newDate.value = yearOptions.value[value[0]].toString(10) + "-" + padZero(monthOptions.value[value[1]]) + "-" + padZero(dayOptions.value[value[2]])
            } else {
                val value = timePickerValue.value
                // Time mode pads the indices themselves, so index 9 becomes "09". This equals the
                // hour or minute only while those lists start at 0 and step by one.
                newTime.value = padZero(value[0]) + ":" + padZero(value[1])
            }
            // Both flags drop together, closing the panel after either text is written.
            showAndroidPickerView.value = false
            showAndroidPicker.value = false
        }

        // Returns -1 when the value is absent. Callers map that to index 0.
        fun gen_indexOfNumber_fn(list: UTSArray<Number>, value: Number): Number {
            // Linear scan comparing with numberEquals; if a value repeats, the first match wins.
            var i: Number = 0
            while(i < list.length){
                if (numberEquals(list[i], value)) {
                    return i
                }
                i++
            }
            return -1
        }

        // Years run from this year to ten years ahead, which is 11 entries. The day list
        // starts out sized for the current month and is rebuilt by syncDayOptions once a year
        // and month are known.
        fun gen_initAndroidPickerOptions_fn(androidYearOptions: Ref<UTSArray<Number>>, createNumberOptions: KFunction<UTSArray<Number>>, androidMonthOptions: Ref<UTSArray<Number>>, androidDayOptions: Ref<UTSArray<Number>>, daysInMonth: KFunction<Number>, androidHourOptions: Ref<UTSArray<Number>>, androidMinuteOptions: Ref<UTSArray<Number>>) {
            val createNumberOptions = createNumberOptions as (Number, Number) -> UTSArray<Number>
            val daysInMonth = daysInMonth as (Number, Number) -> Number
            val today = Date()
            val currentYear = today.getFullYear()
            androidYearOptions.value = createNumberOptions(currentYear, currentYear + 10)
            androidMonthOptions.value = createNumberOptions(1, 12)
            // The +1 turns the 0-based getMonth into the 1-based month that daysInMonth is given.
            androidDayOptions.value = createNumberOptions(1, daysInMonth(currentYear, (today.getMonth() + 1)))
            androidHourOptions.value = createNumberOptions(0, 23)
            androidMinuteOptions.value = createNumberOptions(0, 59)
        }

        // Expects "YYYY-MM-DD". If the text is empty, has fewer than three parts, or has any
        // part not above zero, it falls back to one hour from now.
        fun gen_parseDateOnly_fn(text: String): Date {
            if (text.length > 0) {
                val parts = text.split("-")
                if (parts.length >= 3) {
                    val y = parseInt(parts[0])
                    val m = parseInt(parts[1])
                    val d = parseInt(parts[2])
                    if (y > 0 && m > 0 && d > 0) {
                        // Date takes a 0-based month, so "YYYY-02-10" becomes Date(y, 1, 10) at
                        // local midnight.
                        return Date(y, m - 1, d)
                    }
                }
            }
            // Same one-hour offset as the unlock-time fallback. This way an unset unlock date
            // opens the picker near a valid future moment.
            return Date(Date.now() + 1000 * 60 * 60)
        }

        // Events with fewer than two columns are ignored. Hour and minute lists never change
        // length, so no clamping is needed.
        fun gen_onAndroidTimePickerChange_fn(eventValueToNumberArray: KFunction<UTSArray<Number>>, androidTimePickerValue: Ref<UTSArray<Number>>, event: UniPickerViewChangeEvent) {
            val eventValueToNumberArray = eventValueToNumberArray as (UniPickerViewChangeEvent) -> UTSArray<Number>
            val nums = eventValueToNumberArray(event)
            if (nums.length < 2) {
                return
            }
            // A new two-element array replaces the ref's value instead of mutating it, so any
            // columns past the second are dropped.
            androidTimePickerValue.value = _uA<Number>(
                nums[0],
                nums[1]
            )
        }

        /**
         * Runs once per page instance. It creates the refs, builds every handler on them in
         * dependency order, prepares the picker options, registers the show and unload hooks, and
         * returns the render function.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenPagesCreatorMyAccountsIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCreatorMyAccountsIndex
            val _cache = __ins.renderCache
            // Accounts in server order across all loaded pages; cards are keyed and expanded by
            // their index here.
            val accountList = ref(UTSArray<Any>())
            val loading = ref(false)
            val loadingMore = ref(false)
            val hasMore = ref(false)
            // The last page loaded successfully; loadMore asks for the one after it.
            val currentPage = ref<Number>(1)
            // -1 means no card is expanded; otherwise it is an index into accountList whose
            // content sits in expandedContent.
            val expandedIndex = ref<Number>(-1)
            val expandedContent = ref(UTSArray<Any>())
            val contentLoading = ref(false)
            // -1 when nothing plays; otherwise an index into the expanded account's voice-only
            // list.
            val playingVoiceIdx = ref<Number>(-1)
            // A plain holder instead of a ref, so swapping players causes no re-render. It stays
            // empty until the first clip is played.
            val voiceAudioCtx = kotlin.jvm.internal.Ref.ObjectRef<InnerAudioContext>()
            val showTimelockModal = ref(false)
            val currentAccountId = ref("")
            val newDate = ref("")
            val newTime = ref("")
            // Fee text from loadModifyFee. It stays empty until that call succeeds, and empty
            // counts as free.
            val modifyFee = ref("")
            // Storage key under which confirmModifyTimelock parks the change before navigating to
            // payment.
            val PENDING_MODIFY_TIMELOCK_KEY = "np_pending_modify_timelock"
            // showAndroidPicker shows the mask and panel. showAndroidPickerView mounts the
            // picker-view inside them, and openAndroidPicker turns it on 30 ms later.
            val showAndroidPicker = ref(false)
            val showAndroidPickerView = ref(false)
            // Used as the picker-view's key and bumped on every open.
            val androidPickerRenderKey = ref<Number>(0)
            // Either "date" or "time". It decides which picker-view mounts and which text confirm
            // writes.
            val androidPickerMode = ref("date")
            val yearOptions = ref(UTSArray<Number>())
            val monthOptions = ref(UTSArray<Number>())
            val dayOptions = ref(UTSArray<Number>())
            val hourOptions = ref(UTSArray<Number>())
            val minuteOptions = ref(UTSArray<Number>())
            // Both hold column indices, not values: year, month and day for the date view, hour
            // and minute for the time view.
            val datePickerValue = ref(_uA<Number>(0, 0, 0))
            val timePickerValue = ref(_uA<Number>(0, 0))
            // Each helper below is constructed after the helpers it is given, since later ones
            // take earlier ones as ::invoke references.
            val valueToString = ValueToStringFn
            val padZero = PadZero
            val parseDisplayDateTime = ParseDisplayDateTime
            val formatDisplayDateTime = FormatDisplayDateTime(parseDisplayDateTime::invoke, padZero::invoke)
            val getAccountName = GetAccountName(valueToString::invoke)
            val getStatus = SetupGetStatus(valueToString::invoke)
            val getStatusLabel = SetupGetStatusLabel(getStatus::invoke)
            val getStatusClass = SetupGetStatusClass(getStatus::invoke)
            val getStatusTextClass = SetupGetStatusTextClass(getStatus::invoke)
            val getUnlockTimeText = SetupGetUnlockTimeText(valueToString::invoke, formatDisplayDateTime::invoke)
            val getCreatedAtText = SetupGetCreatedAtText(formatDisplayDateTime::invoke, valueToString::invoke)
            val getContentText = SetupGetContentText(valueToString::invoke)
            val getContentFileUrl = SetupGetContentFileUrl(valueToString::invoke)
            val getTextItems = SetupGetTextItems(valueToString::invoke)
            val getImageItems = SetupGetImageItems(valueToString::invoke)
            val getVideoItems = SetupGetVideoItems(valueToString::invoke)
            val getVoiceItems = SetupGetVoiceItems(valueToString::invoke)
            // loadList is shared by onShow, doInvalidate and doModifyTimelock, so every successful
            // change refetches from page 1.
            val loadList = LoadList(loading, expandedIndex, expandedContent, currentPage, hasMore, accountList, valueToString::invoke)
            val loadMore = LoadMore(hasMore, loadingMore, currentPage, accountList, valueToString::invoke)
            val loadContent = SetupLoadContent(accountList, valueToString::invoke, contentLoading, expandedContent)
            val toggleExpand = ToggleExpandFn(expandedIndex, expandedContent, loadContent::invoke)
            val previewImage = PreviewImageFn(expandedContent, getImageItems::invoke, valueToString::invoke)
            val toggleVoicePlay = ToggleVoicePlayFn(expandedContent, getVoiceItems::invoke, voiceAudioCtx, playingVoiceIdx, valueToString::invoke)
            val copyAccountInfo = CopyAccountInfo(valueToString::invoke, formatDisplayDateTime::invoke)
            val doInvalidate = DoInvalidate(loadList::invoke)
            val confirmInvalidate = ConfirmInvalidate(valueToString::invoke, doInvalidate::invoke)
            val loadModifyFee = LoadModifyFee(valueToString::invoke, modifyFee)
            val applyDateTimeToModal = ApplyDateTimeToModal(newDate, newTime, padZero::invoke)
            val openTimelockModal = OpenTimelockModal(valueToString::invoke, currentAccountId, applyDateTimeToModal::invoke, parseDisplayDateTime::invoke, showTimelockModal)
            val doModifyTimelock = DoModifyTimelock(showTimelockModal, loadList::invoke)
            val confirmModifyTimelock = ConfirmModifyTimelock(newDate, newTime, currentAccountId, valueToString::invoke, PENDING_MODIFY_TIMELOCK_KEY, showTimelockModal, modifyFee, doModifyTimelock::invoke)
            val goCreate = SetupGoCreate
            val createNumberOptions = CreateNumberOptions
            val daysInMonth = DaysInMonth
            val indexOfNumber = SetupIndexOfNumber
            val parseDateOnly = ParseDateOnly
            val parseTimePart = ParseTimePartFn
            val initAndroidPickerOptions = SetupInitAndroidPickerOptions(yearOptions, createNumberOptions::invoke, monthOptions, dayOptions, daysInMonth::invoke, hourOptions, minuteOptions)
            val syncDayOptions = SyncDayOptionsFn(yearOptions, monthOptions, daysInMonth::invoke, dayOptions, createNumberOptions::invoke)
            val setDatePickerFromDate = SetDatePickerFromDateFn(yearOptions, indexOfNumber::invoke, syncDayOptions::invoke, datePickerValue)
            val setTimePickerFromTime = SetTimePickerFromTimeFn(parseTimePart::invoke, timePickerValue)
            val syncAndroidPickerValue = SyncAndroidPickerValueFn(androidPickerMode, setDatePickerFromDate::invoke, parseDateOnly::invoke, newDate, setTimePickerFromTime::invoke, newTime)
            val openAndroidPicker = OpenAndroidPicker(showAndroidPickerView, androidPickerMode, syncAndroidPickerValue::invoke, androidPickerRenderKey, showAndroidPicker)
            val eventValueToNumberArray = EventValueToNumberArray(valueToString::invoke)
            val eventValueToString = EventValueToString(valueToString::invoke)
            val onDateChange = OnDateChange(newDate, eventValueToString::invoke)
            val onTimeChange = OnTimeChange(newTime, eventValueToString::invoke)
            val onAndroidDatePickerChange = OnAndroidDatePickerChange(eventValueToNumberArray::invoke, syncDayOptions::invoke, datePickerValue)
            val onAndroidTimePickerChange = OnAndroidTimePickerChange(eventValueToNumberArray::invoke, timePickerValue)
            val onAndroidPickerPickEnd = OnAndroidPickerPickEnd(androidPickerMode, datePickerValue, timePickerValue)
            val cancelAndroidPicker = CancelAndroidPicker(showAndroidPickerView, showAndroidPicker)
            val confirmAndroidPicker = ConfirmAndroidPicker(androidPickerMode, datePickerValue, yearOptions, monthOptions, dayOptions, newDate, padZero::invoke, timePickerValue, newTime, showAndroidPickerView, showAndroidPicker)
            // Modify mode is reached only from here: upload content replaces the account's items.
            val goModifyContent = fun(item: Any) {
                uni_navigateTo(NavigateToOptions(url = "/pages/creator/upload-content/index?mode=modify&accountId=" + valueToString((item as UTSJSONObject).getAny("id"))))
            }
            // Runs during setup, before the first show, so the option lists exist before any
            // picker can open.
            initAndroidPickerOptions()
            // Shown again after payment or a content change, so the list is fetched on every show.
            onShow(fun() {
                loadList()
                loadModifyFee()
            })
            onUnload(fun() {
                // Stops and destroys the one player held in voiceAudioCtx, if any clip was ever
                // played.
                val ctx: InnerAudioContext? = voiceAudioCtx.element
                if (ctx != null) {
                    ctx.stop()
                    ctx.destroy()
                }
            })
            // The render function reads the refs directly, so it reruns when any of them changes.
            // Cards are keyed "acc" plus index, matching how expandedIndex tracks them by
            // position.
            return fun(): Any? {
                val _component_picker = resolveComponent("picker")
                val _component_picker_view_column = resolveComponent("picker-view-column")
                val _component_picker_view = resolveComponent("picker-view")
                return _cE("scroll-view", _uM("class" to "page", "direction" to "vertical"), _uA(
                    _cE("text", _uM("class" to "page-title"), "我的账号"),
                    if (isTrue(loading.value && accountList.value.length == 0)) {
                        _cE("text", _uM("key" to 0, "class" to "hint-text"), "加载中...")
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(!loading.value && accountList.value.length == 0)) {
                        _cE("view", _uM("key" to 1, "class" to "empty-card"), _uA(
                            _cE("text", _uM("class" to "hint-text"), "还没有创建过账号"),
                            _cE("view", _uM("class" to "primary-btn", "onClick" to goCreate), _uA(
                                _cE("text", _uM("class" to "primary-btn-text"), "去创建")
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE(Fragment, null, RenderHelpers.renderList(accountList.value, fun(item, index, __index, _cached): Any {
                        return _cE("view", _uM("key" to "acc" + index.toString(10), "class" to "account-card"), _uA(
                            _cE("view", _uM("class" to "account-row"), _uA(
                                _cE("text", _uM("class" to "account-name"), _tD(getAccountName(item)), 1),
                                _cE("view", _uM("class" to _nC(getStatusClass(item))), _uA(
                                    _cE("text", _uM("class" to _nC(getStatusTextClass(item))), _tD(getStatusLabel(item)), 3)
                                ), 2)
                            )),
                            _cE("text", _uM("class" to "account-meta"), "解锁时间：" + _tD(getUnlockTimeText(item)), 1),
                            _cE("text", _uM("class" to "account-meta"), "创建时间：" + _tD(getCreatedAtText(item)), 1),
                            _cE("view", _uM("class" to "action-row"), _uA(
                                _cE("text", _uM("class" to "action-link", "onClick" to fun() { copyAccountInfo(item) }), "复制"),
                                _cE("text", _uM("class" to "action-link", "onClick" to fun() { goModifyContent(item) }), "修改内容"),
                                _cE("text", _uM("class" to "action-link", "onClick" to fun() { openTimelockModal(item) }), "修改时间"),
                                _cE("text", _uM("class" to "action-link action-danger", "onClick" to fun() { confirmInvalidate(item) }), "作废"),
                                _cE("text", _uM("class" to "action-link", "onClick" to fun() { toggleExpand(index) }), _tD(if (numberEquals(expandedIndex.value, index)) "收起内容" else "查看内容"), 9)
                            )),
                            if (numberEquals(expandedIndex.value, index)) {
                                _cE("view", _uM("key" to 0, "class" to "content-box"), _uA(
                                    if (isTrue(contentLoading.value)) {
                                        _cE("text", _uM("key" to 0, "class" to "hint-text"), "内容加载中...")
                                    } else if (numberEquals(expandedContent.value.length, 0)) {
                                        _cE("text", _uM("key" to 1, "class" to "hint-text"), "暂无内容")
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    _cE(Fragment, null, RenderHelpers.renderList(getTextItems(expandedContent.value), fun(t, ti, __ti, _c1): Any {
                                        return _cE("text", _uM("key" to "t" + ti.toString(10), "class" to "content-text"), _tD(getContentText(t)), 1)
                                    }), 128),
                                    _cE(Fragment, null, RenderHelpers.renderList(getImageItems(expandedContent.value), fun(img, ii, __ii, _c2): Any {
                                        // Each image passes its filtered index ii to previewImage.
                                        return _cE("image", _uM("key" to "i" + ii.toString(10), "class" to "content-image", "src" to getContentFileUrl(img), "mode" to "aspectFill", "onClick" to fun() { previewImage(ii) }), null, 8, _uA("src", "onClick"))
                                    }), 128),
                                    _cE(Fragment, null, RenderHelpers.renderList(getVideoItems(expandedContent.value), fun(v, vi, __vi, _c3): Any {
                                        return _cE("video", _uM("key" to "v" + vi.toString(10), "class" to "content-video", "src" to getContentFileUrl(v), "controls" to ""), null, 8, _uA("src"))
                                    }), 128),
                                    _cE(Fragment, null, RenderHelpers.renderList(getVoiceItems(expandedContent.value), fun(voice, ai, __ai, _c4): Any {
                                        // Each clip passes its voice-only index ai to
                                        // toggleVoicePlay; the icon shows ⏸ only for the clip at
                                        // playingVoiceIdx.
                                        return _cE("view", _uM("key" to "a" + ai.toString(10), "class" to "content-voice", "onClick" to fun() { toggleVoicePlay(ai) }), _uA(
                                            _cE("text", _uM("class" to "voice-icon"), _tD(if (numberEquals(playingVoiceIdx.value, ai)) "⏸" else "▶"), 1),
                                            _cE("text", _uM("class" to "voice-label"), "语音 " + valueToString((voice as UTSJSONObject).getAny("duration")) + "s", 1)
                                        ), 8, _uA("onClick"))
                                    }), 128)
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    }), 128),
                    if (isTrue(hasMore.value)) {
                        _cE("view", _uM("key" to 2, "class" to "more-btn", "onClick" to loadMore), _uA(
                            _cE("text", _uM("class" to "more-btn-text"), _tD(if (loadingMore.value) "加载中..." else "加载更多"), 1)
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(showTimelockModal.value)) {
                        _cE("view", _uM("key" to 3, "class" to "modal-mask"), _uA(
                            _cE("view", _uM("class" to "modal-panel"), _uA(
                                _cE("text", _uM("class" to "modal-title"), "修改解锁时间"),
                                _cV(_component_picker, _uM("mode" to "date", "value" to newDate.value, "onChange" to onDateChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("view", _uM("class" to "modal-row", "onClick" to fun() { openAndroidPicker("date") }), _uA(
                                            _cE("text", _uM("class" to "modal-label"), "解锁日期"),
                                            _cE("text", _uM("class" to "modal-value"), _tD(if (newDate.value.length > 0) newDate.value else "请选择日期"), 1)
                                        ), 8, _uA("onClick"))
                                    )
                                }), "_" to 1), 8, _uA("value")),
                                _cV(_component_picker, _uM("mode" to "time", "value" to newTime.value, "onChange" to onTimeChange), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                    return _uA(
                                        _cE("view", _uM("class" to "modal-row", "onClick" to fun() { openAndroidPicker("time") }), _uA(
                                            _cE("text", _uM("class" to "modal-label"), "解锁时间"),
                                            _cE("text", _uM("class" to "modal-value"), _tD(if (newTime.value.length > 0) newTime.value else "请选择时间"), 1)
                                        ), 8, _uA("onClick"))
                                    )
                                }), "_" to 1), 8, _uA("value")),
                                _cE("text", _uM("class" to "modal-fee"), _tD(if ((modifyFee.value.toDoubleOrNull() ?: 0.0) > 0) "修改需支付 ¥" + modifyFee.value else "本次修改免费"), 1),
                                _cE("view", _uM("class" to "modal-actions"), _uA(
                                    _cE("view", _uM("class" to "modal-btn", "onClick" to fun() { showTimelockModal.value = false }), _uA(
                                        _cE("text", _uM("class" to "modal-btn-text"), "取消修改")
                                    ), 8, _uA("onClick")),
                                    _cE("view", _uM("class" to "modal-btn modal-btn-primary", "onClick" to confirmModifyTimelock), _uA(
                                        _cE("text", _uM("class" to "modal-btn-primary-text"), "确认修改")
                                    ))
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    if (isTrue(showAndroidPicker.value)) {
                        _cE("view", _uM("key" to 4, "class" to "android-picker-mask", "onClick" to cancelAndroidPicker), _uA(
                            _cE("view", _uM("class" to "android-picker-panel", "onClick" to withModifiers(fun() {}, _uA("stop"))), _uA(
                                _cE("text", _uM("class" to "android-picker-title"), _tD(if (androidPickerMode.value == "date") "选择日期" else "选择时间"), 1),
                                if (isTrue(showAndroidPickerView.value && androidPickerMode.value == "date")) {
                                    // Keyed by androidPickerRenderKey so each open mounts a fresh
                                    // view at the indices prepared by syncAndroidPickerValue.
                                    _cV(_component_picker_view, _uM("key" to androidPickerRenderKey.value, "class" to "android-picker-view", "value" to datePickerValue.value, "onChange" to onAndroidDatePickerChange, "onPickend" to onAndroidPickerPickEnd), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(_cE(Fragment, null, RenderHelpers.renderList(yearOptions.value, fun(year, i, __i, _c): Any {
                                                    return _cE("text", _uM("key" to "y" + i.toString(10), "class" to "android-picker-item-text"), _tD(year) + "年", 1)
                                                }), 128))
                                            }), "_" to 1)),
                                            _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(_cE(Fragment, null, RenderHelpers.renderList(monthOptions.value, fun(month, i, __i, _c): Any {
                                                    return _cE("text", _uM("key" to "m" + i.toString(10), "class" to "android-picker-item-text"), _tD(month) + "月", 1)
                                                }), 128))
                                            }), "_" to 1)),
                                            _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(_cE(Fragment, null, RenderHelpers.renderList(dayOptions.value, fun(day, i, __i, _c): Any {
                                                    return _cE("text", _uM("key" to "d" + i.toString(10), "class" to "android-picker-item-text"), _tD(day) + "日", 1)
                                                }), 128))
                                            }), "_" to 1))
                                        )
                                    }), "_" to 1), 8, _uA("value"))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(showAndroidPickerView.value && androidPickerMode.value == "time")) {
                                    // Same keying as the date view. Hour and minute labels are
                                    // zero-padded, so 7 shows as 07时.
                                    _cV(_component_picker_view, _uM("key" to androidPickerRenderKey.value, "class" to "android-picker-view", "value" to timePickerValue.value, "onChange" to onAndroidTimePickerChange, "onPickend" to onAndroidPickerPickEnd), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(_cE(Fragment, null, RenderHelpers.renderList(hourOptions.value, fun(hour, i, __i, _c): Any {
                                                    return _cE("text", _uM("key" to "h" + i.toString(10), "class" to "android-picker-item-text"), _tD(padZero(hour)) + "时", 1)
                                                }), 128))
                                            }), "_" to 1)),
                                            _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(_cE(Fragment, null, RenderHelpers.renderList(minuteOptions.value, fun(minute, i, __i, _c): Any {
                                                    return _cE("text", _uM("key" to "min" + i.toString(10), "class" to "android-picker-item-text"), _tD(padZero(minute)) + "分", 1)
                                                }), 128))
                                            }), "_" to 1))
                                        )
                                    }), "_" to 1), 8, _uA("value"))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "android-picker-actions"), _uA(
                                    _cE("view", _uM("class" to "android-picker-btn", "onClick" to cancelAndroidPicker), _uA(
                                        _cE("text", _uM("class" to "android-picker-btn-text"), "取消")
                                    )),
                                    _cE("view", _uM("class" to "android-picker-btn", "onClick" to confirmAndroidPicker), _uA(
                                        _cE("text", _uM("class" to "android-picker-btn-text"), "确定")
                                    ))
                                ))
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        /**
         * Built once, on first access, by normalizing styles0, whose getter creates a fresh map on
         * every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // status-invalid, status-expired and their text variants are the only per-status
                // rules; getStatusClass and getStatusTextClass build those class names.
                return _uM("page" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F7FA", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx")), "page-title" to _pS(_uM("fontSize" to "40rpx", "fontWeight" to "700", "color" to "#1D2129", "marginBottom" to "24rpx")), "hint-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#86909C")), "empty-card" to _pS(_uM("alignItems" to "center", "paddingTop" to "80rpx")), "primary-btn" to _pS(_uM("marginTop" to "32rpx", "backgroundColor" to "#4F6EF7", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "20rpx", "paddingRight" to "60rpx", "paddingBottom" to "20rpx", "paddingLeft" to "60rpx")), "primary-btn-text" to _pS(_uM("color" to "#FFFFFF", "fontSize" to "28rpx")), "account-card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx", "marginBottom" to "24rpx")), "account-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "account-name" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "700", "color" to "#1D2129")), "status-badge" to _pS(_uM("borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "paddingTop" to "4rpx", "paddingRight" to "12rpx", "paddingBottom" to "4rpx", "paddingLeft" to "12rpx", "backgroundColor" to "#EEF1FE")), "status-invalid" to _pS(_uM("backgroundColor" to "#F2F3F5")), "status-expired" to _pS(_uM("backgroundColor" to "#FFF3E0")), "status-text" to _pS(_uM("fontSize" to "22rpx", "color" to "#4F6EF7")), "status-text-invalid" to _pS(_uM("color" to "#86909C")), "status-text-expired" to _pS(_uM("color" to "#FF7D00")), "account-meta" to _pS(_uM("fontSize" to "24rpx", "color" to "#86909C", "marginTop" to "12rpx")), "action-row" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "marginTop" to "20rpx")), "action-link" to _pS(_uM("fontSize" to "26rpx", "color" to "#4F6EF7", "marginRight" to "28rpx")), "action-danger" to _pS(_uM("color" to "#F53F3F")), "content-box" to _pS(_uM("marginTop" to "20rpx", "paddingTop" to "20rpx", "borderTopWidth" to "1rpx", "borderTopStyle" to "solid", "borderTopColor" to "#EEF0F4")), "content-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#1D2129", "marginBottom" to "12rpx")), "content-image" to _pS(_uM("width" to "200rpx", "height" to "200rpx", "marginBottom" to "12rpx")), "content-video" to _pS(_uM("width" to "100%", "height" to "360rpx", "marginBottom" to "12rpx")), "content-voice" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "12rpx")), "voice-icon" to _pS(_uM("fontSize" to "32rpx", "marginRight" to "12rpx")), "voice-label" to _pS(_uM("fontSize" to "26rpx", "color" to "#4E5969")), "more-btn" to _pS(_uM("alignItems" to "center", "paddingTop" to "24rpx", "paddingBottom" to "24rpx")), "more-btn-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#4F6EF7")), "modal-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.45)", "justifyContent" to "center", "alignItems" to "center")), "modal-panel" to _pS(_uM("width" to "600rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "18rpx", "borderTopRightRadius" to "18rpx", "borderBottomRightRadius" to "18rpx", "borderBottomLeftRadius" to "18rpx", "paddingTop" to "36rpx", "paddingRight" to "36rpx", "paddingBottom" to "36rpx", "paddingLeft" to "36rpx")), "modal-title" to _pS(_uM("fontSize" to "34rpx", "fontWeight" to "700", "color" to "#1D2129", "marginBottom" to "24rpx")), "modal-row" to _pS(_uM("flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to "20rpx", "paddingBottom" to "20rpx")), "modal-label" to _pS(_uM("fontSize" to "28rpx", "color" to "#4E5969")), "modal-value" to _pS(_uM("fontSize" to "28rpx", "color" to "#1D2129")), "modal-fee" to _pS(_uM("fontSize" to "24rpx", "color" to "#FF7D00", "marginTop" to "16rpx")), "modal-actions" to _pS(_uM("flexDirection" to "row", "marginTop" to "32rpx")), "modal-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "80rpx", "justifyContent" to "center", "alignItems" to "center")), "modal-btn-primary" to _pS(_uM("backgroundColor" to "#4F6EF7", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "modal-btn-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#4E5969")), "modal-btn-primary-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#FFFFFF")), "android-picker-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.45)", "justifyContent" to "flex-end")), "android-picker-panel" to _pS(_uM("backgroundColor" to "#FFFFFF", "paddingTop" to "24rpx", "paddingBottom" to "24rpx")), "android-picker-title" to _pS(_uM("fontSize" to "30rpx", "textAlign" to "center")), "android-picker-view" to _pS(_uM("height" to "440rpx")), "android-picker-item-text" to _pS(_uM("fontSize" to "30rpx", "textAlign" to "center", "lineHeight" to "44px")), "android-picker-actions" to _pS(_uM("flexDirection" to "row")), "android-picker-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "88rpx", "justifyContent" to "center", "alignItems" to "center")), "android-picker-btn-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#4F6EF7")))
            }
        /**
         * No props, injections, emits or child components are declared. The page's data comes only
         * from server calls and local storage.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
