/*
 * Runs a uni-app page where a creator picks an unlock date and time, and optionally an expiry date
 * and time, for the account named in the page query, then submits them. The companion helpers take
 * the reactive refs and the other helpers they need as parameters, so setup wires refs, callable
 * wrappers and their invoke references together before returning the render function. A custom
 * bottom-sheet picker works in a fixed order. Opening it picks a target and mode and preloads
 * column indices from the current strings, scrolling re-clamps the indices, and confirming writes
 * "YYYY-MM-DD" or "HH:mm" strings back. Submitting validates the timestamps, merges them into
 * stored account info, then chains setTimelock and checkPayment, and either opens the payment page
 * or calls submitContent and redirects to the success page.
 */
package uni.UNI1434A42

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.redirectTo as uni_redirectTo
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page class whose behaviour lives in the companion: setup supplies the per-instance state and
 * render function, and styles supplies the class map used by that render function.
 */
open class GenPagesCreatorSetTimelockIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer)

    companion object {
        // Turns any value into text; null gives an empty string and anything else goes through
        // toString(10). eventValueToNumberArray uses it to turn picker values back into numbers,
        // onLoad uses it to read accountId, and submit uses it to read stored account info and to
        // compare needPay with "true".
        fun gen_valueToString_fn(value: Any?): String {
            if (value == null) {
                return ""
            }
            return value.toString(10) as String
        }

        // Returns the unlock moment in epoch milliseconds, or 0 when either the date or the time
        // string is empty. handleConfirm treats 0 as not chosen, and defaultExpiryDate treats any
        // value above 0 as a usable base.
        fun gen_getUnlockTimestamp_fn(unlock_date: Ref<String>, unlock_time: Ref<String>): Number {
            if (unlock_date.value.length == 0 || unlock_time.value.length == 0) {
                return 0
            }
            // Joins the two strings into "YYYY-MM-DDTHH:mm:00", the same text submit sends as
            // timeUtc8, so the validated timestamp and the sent string come from identical input.
            return Date.parse(unlock_date.value + "T" + unlock_time.value + ":00")
        }

        // Same rule as the unlock timestamp but for the expiry fields: it returns 0 when either
        // part is empty, and handleConfirm only consults it while has_expiry is on.
        fun gen_getExpiryTimestamp_fn(expiry_date: Ref<String>, expiry_time: Ref<String>): Number {
            if (expiry_date.value.length == 0 || expiry_time.value.length == 0) {
                return 0
            }
            return Date.parse(expiry_date.value + "T" + expiry_time.value + ":00")
        }

        // Builds an inclusive ascending list from start to end, so (1, 3) gives [1, 2, 3]. If
        // start is above end the result is empty. syncDayOptions uses it as createNumberOptions(1,
        // maxDay) to fill the day column.
        fun gen_createNumberOptions_fn(start: Number, end: Number): UTSArray<Number> {
            val list = UTSArray<Number>()
            var i: Number = start
            while(i <= end){
                list.push(i)
                i++
            }
            return list
        }

        // Day 0 of a month rolls back to the last day of the month before it, so when a 1-based
        // month value such as 2 is passed as Date's 0-based month argument, the result is the last
        // day of February: 28 or 29. confirmAndroidPicker writes the same month option values as
        // the MM part, so they are read as 1-based here.
        fun gen_daysInMonth_fn(year: Number, month: Number): Number {
            return Date(year, month, 0).getDate()
        }

        // Reads one numeric part of an "HH:mm" string. Index 0 is accepted only when it is 0 to 23
        // and index 1 only when it is 0 to 59. Any other index, empty text, a missing part, or an
        // out-of-range value returns fallback. For example, "09:75" at index 1 gives 75, which
        // fails the check, so fallback is used.
        fun gen_parseTimePart_fn(text: String, index: Number, fallback: Number): Number {
            if (text.length > 0) {
                val parts = text.split(":")
                if (parts.length > index) {
                    val value = parseInt(parts[index])
                    // A part that does not parse, such as "ab", yields NaN. NaN fails value >= 0,
                    // so it also falls through to fallback.
                    if (value >= 0 && (numberEquals(index, 0) && value <= 23 || numberEquals(index, 1) && value <= 59)) {
                        return value
                    }
                }
            }
            return fallback
        }

        // Gives the date the expiry picker starts from when no expiry is set. It is one hour after
        // the chosen unlock moment, so an unlock at T gives T + 3,600,000 ms. With no unlock
        // chosen, it is two hours after the current time.
        fun gen_defaultExpiryDate_fn(getUnlockTimestamp: KFunction<Number>): Date {
            val getUnlockTimestamp = getUnlockTimestamp as () -> Number
            val unlockTs = getUnlockTimestamp()
            if (unlockTs > 0) {
                return Date(unlockTs + 1000 * 60 * 60)
            }
            return Date(Date.now() + 1000 * 60 * 60 * 2)
        }

        // Rebuilds androidDayOptions for the month at the given year and month column indices,
        // then returns the preferred day index clamped to that month. If either option list is
        // empty it returns 0 and leaves the day column untouched. For example, a 28-day month with
        // preferredDay 30 rebuilds the days as 1 to 28 and returns 27, the 28th. Callers must run
        // this before writing the date picker value, so the day index points into the rebuilt
        // column.
        fun gen_syncDayOptions_fn(androidYearOptions: Ref<UTSArray<Number>>, androidMonthOptions: Ref<UTSArray<Number>>, daysInMonth: KFunction<Number>, androidDayOptions: Ref<UTSArray<Number>>, createNumberOptions: KFunction<UTSArray<Number>>, year: Number, month: Number, preferredDay: Number): Number {
            val daysInMonth = daysInMonth as (Number, Number) -> Number
            val createNumberOptions = createNumberOptions as (Number, Number) -> UTSArray<Number>
            if (numberEquals(androidYearOptions.value.length, 0) || numberEquals(androidMonthOptions.value.length, 0)) {
                return 0
            }
            // Negative indices fall back to the first option. No upper clamp is applied, so
            // callers must pass indices that lie inside the year and month option lists.
            val yearIndex = if (year < 0) 0 else year
            val monthIndex = if (month < 0) 0 else month
            val resolvedYear = (androidYearOptions.value)[yearIndex]
            val resolvedMonth = (androidMonthOptions.value)[monthIndex]
            val maxDay = daysInMonth(resolvedYear, resolvedMonth)
            androidDayOptions.value = createNumberOptions(1, maxDay)
            var day: Number = preferredDay
            // The returned value is an index, not a day number, so the valid range is 0 to maxDay
            // - 1.
            if (day < 0) {
                day = 0
            } else if (day >= maxDay) {
                day = maxDay - 1
            }
            return day
        }

        // Points the date columns at targetDate. The year column comes from indexOfNumber over the
        // year options, and the month index is getMonth(), which is 0-based, so index 0 selects
        // the first month option. The day index starts from getDate() - 1 and is then clamped by
        // syncDayOptions, which also rebuilds the day column for the chosen month.
        fun gen_setDatePickerFromDate_fn(androidYearOptions: Ref<UTSArray<Number>>, indexOfNumber: KFunction<Number>, syncDayOptions: KFunction<Number>, androidDatePickerValue: Ref<UTSArray<Number>>, targetDate: Date) {
            val indexOfNumber = indexOfNumber as (UTSArray<Number>, Number) -> Number
            val syncDayOptions = syncDayOptions as (Number, Number, Number) -> Number
            var yearIndex = indexOfNumber(androidYearOptions.value, targetDate.getFullYear())
            // A year missing from the options gives a negative index, which falls back to the
            // first year option.
            if (yearIndex < 0) {
                yearIndex = 0
            }
            val monthIndex = targetDate.getMonth()
            androidDatePickerValue.value = _uA<Number>(
                yearIndex,
                monthIndex,
                syncDayOptions(yearIndex, monthIndex, targetDate.getDate() - 1)
            )
        }

        // Sets the hour and minute columns from timeText, using baseDate's hour and minute for any
        // part that is missing or out of range. confirmAndroidPicker later uses these two numbers
        // directly as the hour and the minute.
        fun gen_setTimePickerFromTime_fn(parseTimePart: KFunction<Number>, androidTimePickerValue: Ref<UTSArray<Number>>, timeText: String, baseDate: Date) {
            val parseTimePart = parseTimePart as (String, Number, Number) -> Number
            androidTimePickerValue.value = _uA<Number>(
                parseTimePart(timeText, 0, baseDate.getHours()),
                parseTimePart(timeText, 1, baseDate.getMinutes())
            )
        }

        // Preloads the picker columns for the target set by openAndroidPicker. unlockDate starts
        // from the unlock date string. expiryDate starts from the expiry string if there is one,
        // otherwise from defaultExpiryDate. unlockTime falls back to one hour from now. Any other
        // target, which covers expiryTime, falls back to defaultExpiryDate. Only the columns of
        // the current mode are changed.
        fun gen_syncAndroidPickerValue_fn(androidPickerTarget: Ref<String>, setDatePickerFromDate: KFunction<Unit>, parseDateOnly: KFunction<Date>, unlock_date: Ref<String>, expiry_date: Ref<String>, defaultExpiryDate: KFunction<Date>, setTimePickerFromTime: KFunction<Unit>, unlock_time: Ref<String>, expiry_time: Ref<String>) {
            val setDatePickerFromDate = setDatePickerFromDate as (Date) -> Unit
            val parseDateOnly = parseDateOnly as (String) -> Date
            val defaultExpiryDate = defaultExpiryDate as () -> Date
            val setTimePickerFromTime = setTimePickerFromTime as (String, Date) -> Unit
            if (androidPickerTarget.value == "unlockDate" || androidPickerTarget.value == "expiryDate") {
                if (androidPickerTarget.value == "unlockDate") {
                    setDatePickerFromDate(parseDateOnly(unlock_date.value))
                } else {
                    val dateBase = if (expiry_date.value.length > 0) parseDateOnly(expiry_date.value) else defaultExpiryDate()
                    setDatePickerFromDate(dateBase)
                }
            } else if (androidPickerTarget.value == "unlockTime") {
                // The unlock-time fallback is based on the current time, not on the chosen unlock
                // date, so an empty unlock time opens at now plus one hour.
                setTimePickerFromTime(unlock_time.value, Date(Date.now() + 1000 * 60 * 60))
            } else {
                setTimePickerFromTime(expiry_time.value, defaultExpiryDate())
            }
        }

        // Toggles the optional expiry. Turning it off clears both expiry strings, so
        // getExpiryTimestamp returns 0, the expiry preview row hides, and submit sends an empty
        // expiry string. Turning it on leaves the fields empty until the user picks them.
        fun gen_onExpiryRowClick_fn(has_expiry: Ref<Boolean>, expiry_date: Ref<String>, expiry_time: Ref<String>) {
            has_expiry.value = !has_expiry.value
            if (!has_expiry.value) {
                expiry_date.value = ""
                expiry_time.value = ""
            }
        }

        // Opens the bottom sheet for one of the four targets; the two date targets select date
        // mode and the rest select time mode. Ready is cleared first so the picker-view is not
        // rendered while its values are recomputed. The reset counter is then incremented because
        // it is the picker-view key, which makes each opening mount a fresh picker at the new
        // indices. Only after that does the mask become visible.
        fun gen_openAndroidPicker_fn(androidPickerReady: Ref<Boolean>, androidPickerTarget: Ref<String>, androidPickerMode: Ref<String>, syncAndroidPickerValue: KFunction<Unit>, androidPickerReset: Ref<Number>, androidPickerVisible: Ref<Boolean>, kind: String) {
            val syncAndroidPickerValue = syncAndroidPickerValue as () -> Unit
            androidPickerReady.value = false
            androidPickerTarget.value = kind
            if (kind == "unlockDate" || kind == "expiryDate") {
                androidPickerMode.value = "date"
            } else {
                androidPickerMode.value = "time"
            }
            syncAndroidPickerValue()
            androidPickerReset.value += 1
            androidPickerVisible.value = true
            // Show the picker columns shortly after the mask, unless it was closed meanwhile
            setTimeout(fun(){
                if (!androidPickerVisible.value) {
                    return
                }
                androidPickerReady.value = true
            }, 30)
        }

        // Converts a picker change event into column indices. Each entry goes through
        // valueToString and then parseInt, so [3, 1, 14] comes back as the same three numbers. An
        // empty event value gives an empty list.
        fun gen_eventValueToNumberArray_fn(valueToString: KFunction<String>, event: UniPickerViewChangeEvent): UTSArray<Number> {
            val valueToString = valueToString as (Any?) -> String
            val value = event.detail.value
            val nums = UTSArray<Number>()
            var i: Number = 0
            while(i < value.length){
                nums.push(parseInt(valueToString(value[i])))
                i++
            }
            return nums
        }

        // Handles scrolling in date mode. Because a change of year or month can shorten the month,
        // the day index is re-clamped. For example, leaving a 31-day month at day index 30 for a
        // 30-day month gives index 29, with the day column rebuilt to 30 entries. Events with
        // fewer than three columns are ignored.
        fun gen_onAndroidDatePickerChange_fn(eventValueToNumberArray: KFunction<UTSArray<Number>>, syncDayOptions: KFunction<Number>, androidDatePickerValue: Ref<UTSArray<Number>>, event: UniPickerViewChangeEvent) {
            val eventValueToNumberArray = eventValueToNumberArray as (UniPickerViewChangeEvent) -> UTSArray<Number>
            val syncDayOptions = syncDayOptions as (Number, Number, Number) -> Number
            val nums = eventValueToNumberArray(event)
            if (nums.length < 3) {
                return
            }
            val dayIndex = syncDayOptions(nums[0], nums[1], nums[2])
            androidDatePickerValue.value = _uA<Number>(
                nums[0],
                nums[1],
                dayIndex
            )
        }

        // After a scroll settles, replaces the active mode's picker value with a new array holding
        // the same first three (date) or two (time) entries, so the ref receives a fresh array
        // value. It expects the date value to hold at least three entries and the time value at
        // least two.
        fun gen_onAndroidPickerPickEnd_fn(androidPickerMode: Ref<String>, androidDatePickerValue: Ref<UTSArray<Number>>, androidTimePickerValue: Ref<UTSArray<Number>>, _event: Any?) {
            if (androidPickerMode.value == "date") {
                val dateValue = androidDatePickerValue.value
                androidDatePickerValue.value = _uA<Number>(
                    dateValue[0],
                    dateValue[1],
                    dateValue[2]
                )
            } else {
                val timeValue = androidTimePickerValue.value
                androidTimePickerValue.value = _uA<Number>(
                    timeValue[0],
                    timeValue[1]
                )
            }
        }

        // Hides the mask and the columns together. No date or time string is touched, so
        // cancelling keeps whatever was chosen before.
        fun gen_cancelAndroidPicker_fn(androidPickerReady: Ref<Boolean>, androidPickerVisible: Ref<Boolean>) {
            androidPickerReady.value = false
            androidPickerVisible.value = false
        }

        // Turns the selected column indices back into option values. Picking a date or time by
        // hand resets selectedQuick so no preset pill stays highlighted.
        fun gen_confirmAndroidPicker_fn(androidPickerTarget: Ref<String>, androidPickerMode: Ref<String>, androidDatePickerValue: Ref<UTSArray<Number>>, androidYearOptions: Ref<UTSArray<Number>>, androidMonthOptions: Ref<UTSArray<Number>>, androidDayOptions: Ref<UTSArray<Number>>, pad2: (Number) -> String, unlock_date: Ref<String>, selectedQuick: Ref<Number>, expiry_date: Ref<String>, androidTimePickerValue: Ref<UTSArray<Number>>, unlock_time: Ref<String>, expiry_time: Ref<String>, androidPickerReady: Ref<Boolean>, androidPickerVisible: Ref<Boolean>) {
            // The target is read before the picker flags are reset at the end. The column indices
            // map to option values, so a day index of 6 over days 1 to N gives 7, which pad2 turns
            // into "07". The resulting "YYYY-MM-DD" and "HH:mm" shapes are the ones the timestamp
            // helpers join with "T".
            val target = androidPickerTarget.value
            if (androidPickerMode.value == "date") {
                val value = androidDatePickerValue.value
                val year = (androidYearOptions.value)[value[0]]
                val month = (androidMonthOptions.value)[value[1]]
                val day = (androidDayOptions.value)[value[2]]
                val dateStr = year.toString(10) + "-" + pad2(month) + "-" + pad2(day)
                if (target == "unlockDate") {
                    unlock_date.value = dateStr
                    selectedQuick.value = -1
                } else if (target == "expiryDate") {
                    // Changing the expiry leaves selectedQuick alone, because the presets only
                    // ever set the unlock fields.
                    expiry_date.value = dateStr
                }
            } else {
                val value = androidTimePickerValue.value
                val timeStr = pad2(value[0]) + ":" + pad2(value[1])
                if (target == "unlockTime") {
                    unlock_time.value = timeStr
                    selectedQuick.value = -1
                } else if (target == "expiryTime") {
                    expiry_time.value = timeStr
                }
            }
            // The mask and the columns are closed together, matching cancelAndroidPicker, so the
            // next opening starts from a hidden picker.
            androidPickerReady.value = false
            androidPickerVisible.value = false
        }
        // Creates the per-page reactive state, builds the helper wrappers over it, and returns the
        // render function. initAndroidPickerOptions runs once during setup, before any picker can
        // open. This matters because syncDayOptions returns 0 without filling the days while the
        // year or month options are empty.
        var setup: (__props: GenPagesCreatorSetTimelockIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenPagesCreatorSetTimelockIndex
            val _cache = __ins.renderCache
            // Filled from the page query in onLoad. It is used by the network calls and in both
            // navigation URLs, and it stays an empty string when the query has no accountId.
            val accountId = ref("")
            val priceYuan = ref("2.00")
            val selectedQuick: Ref<Number> = ref(-1)
            val unlock_date = ref("")
            val unlock_time = ref("")
            val has_expiry = ref(false)
            val expiry_date = ref("")
            val expiry_time = ref("")
            val isSubmitting = ref(false)
            // Preset labels line up by index with presets_value; the render function reads them
            // only for the pill text.
            val presets_label = ref(_uA(
                "1小时后",
                "明天",
                "一周后",
                "一月后"
            ))
            // Preset offsets in milliseconds, matched to the labels by index. For example, index 2
            // is 604,800,000 ms, which is seven days. The last entry starts from a Long because
            // 2,592,000,000 ms (thirty days) is larger than the Int maximum of 2,147,483,647.
            val presets_value = _uA<Number>(
                1000 * 60 * 60,
                1000 * 60 * 60 * 24,
                1000 * 60 * 60 * 24 * 7,
                1000L * 60 * 60 * 24 * 30
            )
            // The mask and panel render only while androidPickerVisible is true, while
            // androidPickerReady separately gates the picker columns so they appear after the
            // mask.
            val androidPickerVisible: Ref<Boolean> = ref(false)
            val androidPickerReady: Ref<Boolean> = ref(false)
            // Used as the picker-view key; openAndroidPicker increments it so each opening builds
            // a new picker instance.
            val androidPickerReset: Ref<Number> = ref(0)
            // Holds one of "unlockDate", "unlockTime", "expiryDate" or "expiryTime"; it decides
            // which strings confirmAndroidPicker writes to.
            val androidPickerTarget: Ref<String> = ref("")
            val androidPickerMode: Ref<String> = ref("date")
            val androidYearOptions: Ref<UTSArray<Number>> = ref(UTSArray())
            val androidMonthOptions: Ref<UTSArray<Number>> = ref(UTSArray())
            val androidDayOptions: Ref<UTSArray<Number>> = ref(UTSArray())
            val androidHourOptions: Ref<UTSArray<Number>> = ref(UTSArray())
            val androidMinuteOptions: Ref<UTSArray<Number>> = ref(UTSArray())
            // Holds year, month and day column indices, in that order, for the date picker.
            val androidDatePickerValue: Ref<UTSArray<Number>> = ref(_uA<Number>(0, 0, 0))
            // Holds hour and minute for the time picker; confirmAndroidPicker passes both straight
            // to pad2.
            val androidTimePickerValue: Ref<UTSArray<Number>> = ref(_uA<Number>(0, 0))
            val valueToString = ValueToString
            val getUnlockTimestamp = SetupGetUnlockTimestamp(unlock_date, unlock_time)
            val getExpiryTimestamp = SetupGetExpiryTimestamp(expiry_date, expiry_time)
            val createNumberOptions = SetupCreateNumberOptions
            val indexOfNumber = SetupIndexOfNumber
            val daysInMonth = SetupDaysInMonth
            val initAndroidPickerOptions = SetupInitAndroidPickerOptions(androidYearOptions, createNumberOptions::invoke, androidMonthOptions, androidDayOptions, daysInMonth::invoke, androidHourOptions, androidMinuteOptions)
            val parseDateOnly = ParseDateOnly
            val parseTimePart = ParseTimePart
            val defaultExpiryDate = SetupDefaultExpiryDate(getUnlockTimestamp::invoke)
            val syncDayOptions = SyncDayOptions(androidYearOptions, androidMonthOptions, daysInMonth::invoke, androidDayOptions, createNumberOptions::invoke)
            val setDatePickerFromDate = SetDatePickerFromDate(androidYearOptions, indexOfNumber::invoke, syncDayOptions::invoke, androidDatePickerValue)
            val setTimePickerFromTime = SetTimePickerFromTime(parseTimePart::invoke, androidTimePickerValue)
            val syncAndroidPickerValue = SyncAndroidPickerValue(androidPickerTarget, setDatePickerFromDate::invoke, parseDateOnly::invoke, unlock_date, expiry_date, defaultExpiryDate::invoke, setTimePickerFromTime::invoke, unlock_time, expiry_time)
            // Fills the option columns before onLoad and before the first render, so any picker
            // opening finds non-empty year and month lists.
            initAndroidPickerOptions()
            // The load options are cast to a JSON object; a missing accountId reads as null, which
            // valueToString turns into an empty string.
            onLoad(fun(options) {
                accountId.value = valueToString((options as UTSJSONObject).getAny("accountId"))
            })
            // Left-pads single digits to two characters, so 7 gives "07" and 12 gives "12". The
            // date, time and preset formatting all depend on it for the fixed-width parts.
            val pad2 = fun(num: Number): String {
                if (num < 10) {
                    return "0" + num.toString(10)
                }
                return num.toString(10)
            }
            // getMonth() is 0-based, so one is added; a Date in March gives "03" for the month
            // part.
            val formatDate = fun(d: Date): String {
                return d.getFullYear().toString(10) + "-" + pad2((d.getMonth() + 1)) + "-" + pad2(d.getDate())
            }
            val formatTime = fun(d: Date): String {
                return pad2(d.getHours()) + ":" + pad2(d.getMinutes())
            }
            // selectedQuick holds the index of the highlighted preset pill, with -1 meaning none. An
            // out-of-range index leaves every field untouched.
            val applyPreset = fun(index: Number){
                if (index < 0 || index >= presets_value.length) {
                    return
                }
                selectedQuick.value = index
                // The preset is measured from the moment of the tap, so index 0 tapped at 14:20
                // sets today's date and "15:20". The expiry fields are not changed.
                val d = Date(Date.now() + presets_value[index])
                unlock_date.value = formatDate(d)
                unlock_time.value = formatTime(d)
            }
            val onExpiryRowClick = OnExpiryRowClick(has_expiry, expiry_date, expiry_time)
            val openAndroidPicker = SetupOpenAndroidPicker(androidPickerReady, androidPickerTarget, androidPickerMode, syncAndroidPickerValue::invoke, androidPickerReset, androidPickerVisible)
            val eventValueToNumberArray = SetupEventValueToNumberArray(valueToString::invoke)
            val onAndroidDatePickerChange = SetupOnAndroidDatePickerChange(eventValueToNumberArray::invoke, syncDayOptions::invoke, androidDatePickerValue)
            val onAndroidTimePickerChange = OnAndroidTimePickerChange(eventValueToNumberArray::invoke, androidTimePickerValue)
            val onAndroidPickerPickEnd = SetupOnAndroidPickerPickEnd(androidPickerMode, androidDatePickerValue, androidTimePickerValue)
            val cancelAndroidPicker = SetupCancelAndroidPicker(androidPickerReady, androidPickerVisible)
            val confirmAndroidPicker = SetupConfirmAndroidPicker(androidPickerTarget, androidPickerMode, androidDatePickerValue, androidYearOptions, androidMonthOptions, androidDayOptions, pad2, unlock_date, selectedQuick, expiry_date, androidTimePickerValue, unlock_time, expiry_time, androidPickerReady, androidPickerVisible)
            // Assigned below; handleConfirm calls it once validation passes
            var submit: () -> Unit = fun(){}
            // Runs its checks in a fixed order before submitting, and the first failure shows a
            // toast and stops. The checks are: a submit already running, no unlock chosen, an
            // unlock time not later than now, and then, only while expiry is on, no expiry chosen
            // or an expiry not later than the unlock time.
            val handleConfirm = fun(){
                if (isSubmitting.value) {
                    return
                }
                val ts = getUnlockTimestamp()
                if (numberEquals(ts, 0)) {
                    uni_showToast(ShowToastOptions(title = "请选择解锁时间", icon = "none"))
                    return
                }
                // The check runs against the clock at tap time, so a preset or manual time that
                // has passed while the page was open is rejected here.
                if (ts <= Date.now()) {
                    uni_showToast(ShowToastOptions(title = "解锁时间必须晚于当前时间", icon = "none"))
                    return
                }
                if (has_expiry.value) {
                    val expiryTs = getExpiryTimestamp()
                    if (numberEquals(expiryTs, 0)) {
                        uni_showToast(ShowToastOptions(title = "请选择过期时间", icon = "none"))
                        return
                    }
                    // An expiry equal to the unlock moment is rejected as well, so the expiry must
                    // be strictly later.
                    if (expiryTs <= ts) {
                        uni_showToast(ShowToastOptions(title = "过期时间必须晚于解锁时间", icon = "none"))
                        return
                    }
                }
                submit()
            }
            // Setting isSubmitting first disables the button and makes handleConfirm return early,
            // so only one request chain runs at a time. Every end of the chain below clears the
            // flag again.
            submit = fun(){
                isSubmitting.value = true
                val ts = getUnlockTimestamp()
                // When expiry is off, expiryTs is 0, so the stored expiryAt is 0 as well.
                val expiryTs: Number = if (has_expiry.value) getExpiryTimestamp() else 0
                val timeUtc8 = unlock_date.value + "T" + unlock_time.value + ":00"
                // Sends an empty expiry string when expiry is off or its date is empty; otherwise
                // it uses the same "T...:00" shape as the unlock string.
                val expiryUtc8 = if (has_expiry.value && expiry_date.value.length > 0) expiry_date.value + "T" + expiry_time.value + ":00" else ""
                // Stored account info is merged rather than replaced. An empty or unparsable
                // stored string leaves a fresh empty object, and the three timelock keys are then
                // set on top of it.
                val accountInfoJson = valueToString(uni_getStorageSync("np_account_info"))
                var accountInfoObj = _uO()
                if (accountInfoJson.length > 0) {
                    val parsed = JSON.parseObject(accountInfoJson)
                    if (parsed != null) {
                        accountInfoObj = parsed
                    }
                }
                accountInfoObj.set("unlockAt", ts)
                accountInfoObj.set("hasExpiry", has_expiry.value)
                if (expiryTs > 0) {
                    accountInfoObj.set("expiryAt", expiryTs)
                } else {
                    accountInfoObj.set("expiryAt", 0)
                }
                // The storage write happens before the network chain starts, so the stored times
                // are updated even when setTimelock later fails.
                uni_setStorageSync("np_account_info", JSON.stringify(accountInfoObj))
                // Three calls run in sequence: setTimelock, then checkPayment, then either
                // navigation to payment or submitContent. Each stage has its own catch, which
                // clears isSubmitting and shows a toast naming the failed step.
                setTimelock(accountId.value, timeUtc8, expiryUtc8).then(fun(_res){
                    checkPayment(accountId.value).then(fun(res){
                        val prepayData = res as UTSJSONObject
                        // needPay is compared as text, so only a value whose string form is "true"
                        // leads to the payment page; anything else goes on to submitContent.
                        if (valueToString(prepayData.getAny("needPay")) == "true") {
                            isSubmitting.value = false
                            // navigateTo keeps this page on the stack under the payment page, and
                            // the price in the query is the fixed "2.00".
                            uni_navigateTo(NavigateToOptions(url = "/pages/creator/payment/index?accountId=" + accountId.value + "&price=2.00"))
                        } else {
                            submitContent(accountId.value).then(fun(_res){
                                isSubmitting.value = false
                                // redirectTo replaces this page, so going back after success does
                                // not return to the timelock form.
                                uni_redirectTo(RedirectToOptions(url = "/pages/creator/success/index?accountId=" + accountId.value))
                            }).`catch`(fun(){
                                isSubmitting.value = false
                                uni_showToast(ShowToastOptions(title = "提交失败，请重试", icon = "none"))
                            })
                        }
                    }).`catch`(fun(){
                        isSubmitting.value = false
                        uni_showToast(ShowToastOptions(title = "检查支付状态失败", icon = "none"))
                    })
                }).`catch`(fun(){
                    isSubmitting.value = false
                    uni_showToast(ShowToastOptions(title = "设置解锁时间失败", icon = "none"))
                })
            }
            // Renders, from top to bottom, the fee notice, the preset pills, the unlock rows, the
            // optional expiry rows, a preview, the confirm button, and the picker sheet when it is
            // visible.
            return fun(): Any? {
                val _component_picker_view_column = resolveComponent("picker-view-column")
                val _component_picker_view = resolveComponent("picker-view")
                return _cE("scroll-view", _uM("class" to "page", "direction" to "vertical"), _uA(
                    _cE("view", _uM("class" to "fee-card"), _uA(
                        _cE("text", _uM("class" to "fee-icon"), "💰"),
                        _cE("text", _uM("class" to "fee-text"), "纯文字免费，含图片/视频/语音需付费（¥2.00）")
                    )),
                    _cE("view", _uM("class" to "section"), _uA(
                        _cE("text", _uM("class" to "section-title"), "快捷选择"),
                        _cE("view", _uM("class" to "pills-scroll"), _uA(
                            _cE("view", _uM("class" to "pills-row"), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(presets_label.value, fun(label, idx, __index, _cached): Any {
                                    // The pill whose index equals selectedQuick is drawn active.
                                    // Manual picking sets it to -1, so no pill is active.
                                    return _cE("view", _uM("key" to idx, "class" to _nC(if (numberEquals(selectedQuick.value, idx)) {
                                        "pill pill-active"
                                    } else {
                                        "pill"
                                    }), "onClick" to fun(){
                                        applyPreset(idx)
                                    }), _uA(
                                        _cE("text", _uM("class" to _nC(if (numberEquals(selectedQuick.value, idx)) {
                                            "pill-text pill-text-active"
                                        } else {
                                            "pill-text"
                                        })), _tD(label), 3)
                                    ), 10, _uA(
                                        "onClick"
                                    ))
                                }), 128)
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "section"), _uA(
                        _cE("text", _uM("class" to "section-title"), "解锁时间"),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("view", _uM("class" to "picker-row", "onClick" to fun(){
                                // Each row opens the shared sheet with its own target; the same
                                // four targets are used by the expiry rows below.
                                openAndroidPicker("unlockDate")
                            }), _uA(
                                _cE("view", _uM("class" to "picker-cell-left"), _uA(
                                    _cE("text", _uM("class" to "picker-label"), "解锁日期")
                                )),
                                _cE("view", _uM("class" to "picker-cell-right"), _uA(
                                    _cE("text", _uM("class" to "picker-value"), _tD(if (unlock_date.value.length > 0) {
                                        // Shows the chosen string as stored, or placeholder text
                                        // while it is empty.
                                        unlock_date.value
                                    } else {
                                        "请选择日期"
                                    }), 1)
                                ))
                            ), 8, _uA(
                                "onClick"
                            )),
                            _cE("view", _uM("class" to "divider")),
                            _cE("view", _uM("class" to "picker-row", "onClick" to fun(){
                                openAndroidPicker("unlockTime")
                            }), _uA(
                                _cE("view", _uM("class" to "picker-cell-left"), _uA(
                                    _cE("text", _uM("class" to "picker-label"), "解锁时间")
                                )),
                                _cE("view", _uM("class" to "picker-cell-right"), _uA(
                                    _cE("text", _uM("class" to "picker-value"), _tD(if (unlock_time.value.length > 0) {
                                        unlock_time.value
                                    } else {
                                        "请选择时间"
                                    }), 1)
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    )),
                    _cE("view", _uM("class" to "section"), _uA(
                        _cE("text", _uM("class" to "section-title"), "过期时间（可选）"),
                        _cE("view", _uM("class" to "card"), _uA(
                            _cE("view", _uM("class" to "switch-row", "onClick" to onExpiryRowClick), _uA(
                                _cE("text", _uM("class" to "switch-label"), "设置过期时间"),
                                _cE("view", _uM("class" to _nC(if (has_expiry.value) {
                                    "android-switch android-switch-on"
                                } else {
                                    "android-switch"
                                })), _uA(
                                    _cE("view", _uM("class" to _nC(if (has_expiry.value) {
                                        "android-switch-thumb android-switch-thumb-on"
                                    } else {
                                        "android-switch-thumb"
                                    })), null, 2)
                                ), 2)
                            )),
                            if (isTrue(has_expiry.value)) {
                                // The expiry rows exist only while has_expiry is on; turning
                                // expiry off also clears both strings through onExpiryRowClick.
                                _cE("view", _uM("key" to 0, "class" to "expiry-pickers"), _uA(
                                    _cE("view", _uM("class" to "divider")),
                                    _cE("view", _uM("class" to "picker-row", "onClick" to fun(){
                                        openAndroidPicker("expiryDate")
                                    }), _uA(
                                        _cE("view", _uM("class" to "picker-cell-left"), _uA(
                                            _cE("text", _uM("class" to "picker-label"), "过期日期")
                                        )),
                                        _cE("view", _uM("class" to "picker-cell-right"), _uA(
                                            _cE("text", _uM("class" to "picker-value"), _tD(if (expiry_date.value.length > 0) {
                                                expiry_date.value
                                            } else {
                                                "请选择日期"
                                            }), 1)
                                        ))
                                    ), 8, _uA(
                                        "onClick"
                                    )),
                                    _cE("view", _uM("class" to "divider")),
                                    _cE("view", _uM("class" to "picker-row", "onClick" to fun(){
                                        openAndroidPicker("expiryTime")
                                    }), _uA(
                                        _cE("view", _uM("class" to "picker-cell-left"), _uA(
                                            _cE("text", _uM("class" to "picker-label"), "过期时间")
                                        )),
                                        _cE("view", _uM("class" to "picker-cell-right"), _uA(
                                            _cE("text", _uM("class" to "picker-value"), _tD(if (expiry_time.value.length > 0) {
                                                expiry_time.value
                                            } else {
                                                "请选择时间"
                                            }), 1)
                                        ))
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ))
                    )),
                    if (isTrue((unlock_date.value.length > 0) && (unlock_time.value.length > 0))) {
                        // The preview needs both unlock fields to be set, so it appears once a
                        // preset is tapped or both manual pickers have been confirmed.
                        _cE("view", _uM("key" to 0, "class" to "section"), _uA(
                            _cE("text", _uM("class" to "section-title"), "解锁预览"),
                            _cE("view", _uM("class" to "card"), _uA(
                                _cE("view", _uM("class" to "preview-row"), _uA(
                                    _cE("view", _uM("class" to "preview-dot dot-blue")),
                                    _cE("text", _uM("class" to "preview-label"), "解锁时间"),
                                    _cE("text", _uM("class" to "preview-val"), _tD(unlock_date.value) + " " + _tD(unlock_time.value), 1)
                                )),
                                if (isTrue(has_expiry.value && (expiry_date.value.length > 0))) {
                                    // This row needs only the expiry date, so while the expiry
                                    // time is still empty it shows the date followed by a blank
                                    // time.
                                    _cE("view", _uM("key" to 0, "class" to "preview-row", "style" to _nS(_uM("margin-top" to "16rpx"))), _uA(
                                        _cE("view", _uM("class" to "preview-dot dot-orange")),
                                        _cE("text", _uM("class" to "preview-label"), "过期时间"),
                                        _cE("text", _uM("class" to "preview-val"), _tD(expiry_date.value) + " " + _tD(expiry_time.value), 1)
                                    ), 4)
                                } else {
                                    _cC("v-if", true)
                                }
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    },
                    _cE("view", _uM("class" to "btn-wrap"), _uA(
                        _cE("button", _uM("class" to _nC(_uA(
                            "np-btn",
                            if (isSubmitting.value) {
                                "np-btn-disabled"
                            } else {
                                ""
                            }
                        )), "onClick" to handleConfirm, "disabled" to isSubmitting.value, "loading" to isSubmitting.value), "确认设置", 10, _uA(
                            "disabled",
                            "loading"
                        ))
                    )),
                    if (isTrue(androidPickerVisible.value)) {
                        // Tapping the dark mask cancels the picker. The panel's own click handler
                        // uses the stop modifier, so taps inside the panel do not reach the mask
                        // and close it.
                        _cE("view", _uM("key" to 1, "class" to "android-picker-mask", "onClick" to cancelAndroidPicker), _uA(
                            _cE("view", _uM("class" to "android-picker-panel", "onClick" to withModifiers(fun(){
                            }, _uA(
                                "stop"
                            ))), _uA(
                                _cE("view", _uM("class" to "android-picker-header"), _uA(
                                    _cE("text", _uM("class" to "android-picker-title"), _tD(if (androidPickerMode.value == "date") {
                                        "选择日期"
                                    } else {
                                        "选择时间"
                                    }), 1)
                                )),
                                if (isTrue(androidPickerReady.value && (androidPickerMode.value == "date"))) {
                                    // Rendered only in date mode once ready is set. Its key is the
                                    // reset counter, so each opening mounts a new picker
                                    // positioned at androidDatePickerValue, and onChange re-clamps
                                    // the day column as the year or month changes.
                                    _cV(_component_picker_view, _uM("key" to androidPickerReset.value, "class" to "android-picker-view", "value" to androidDatePickerValue.value, "indicator-style" to "height: 44px;", "onChange" to onAndroidDatePickerChange, "onPickend" to onAndroidPickerPickEnd), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(androidYearOptions.value, fun(year, index, __index, _cached): Any {
                                                        return _cE("view", _uM("class" to "android-picker-item", "key" to "y" + index.toString(10)), _uA(
                                                            _cE("text", _uM("class" to "android-picker-item-text"), _tD(year) + "年", 1)
                                                        ))
                                                    }), 128)
                                                )
                                            }), "_" to 1)),
                                            _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(androidMonthOptions.value, fun(month, index, __index, _cached): Any {
                                                        return _cE("view", _uM("class" to "android-picker-item", "key" to "m" + index.toString(10)), _uA(
                                                            _cE("text", _uM("class" to "android-picker-item-text"), _tD(month) + "月", 1)
                                                        ))
                                                    }), 128)
                                                )
                                            }), "_" to 1)),
                                            _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(androidDayOptions.value, fun(day, index, __index, _cached): Any {
                                                        return _cE("view", _uM("class" to "android-picker-item", "key" to "d" + index.toString(10)), _uA(
                                                            _cE("text", _uM("class" to "android-picker-item-text"), _tD(day) + "日", 1)
                                                        ))
                                                    }), 128)
                                                )
                                            }), "_" to 1))
                                        )
                                    }), "_" to 1), 8, _uA(
                                        "value"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                if (isTrue(androidPickerReady.value && (androidPickerMode.value == "time"))) {
                                    // The time counterpart of the date picker, with the same key
                                    // and ready gating; the hour and minute options are shown
                                    // through pad2, so 5 reads as "05".
                                    _cV(_component_picker_view, _uM("key" to androidPickerReset.value, "class" to "android-picker-view", "value" to androidTimePickerValue.value, "indicator-style" to "height: 44px;", "onChange" to onAndroidTimePickerChange, "onPickend" to onAndroidPickerPickEnd), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                        return _uA(
                                            _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(androidHourOptions.value, fun(hour, index, __index, _cached): Any {
                                                        return _cE("view", _uM("class" to "android-picker-item", "key" to "h" + index.toString(10)), _uA(
                                                            _cE("text", _uM("class" to "android-picker-item-text"), _tD(pad2(hour)) + "时", 1)
                                                        ))
                                                    }), 128)
                                                )
                                            }), "_" to 1)),
                                            _cV(_component_picker_view_column, null, _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                                                return _uA(
                                                    _cE(Fragment, null, RenderHelpers.renderList(androidMinuteOptions.value, fun(minute, index, __index, _cached): Any {
                                                        return _cE("view", _uM("class" to "android-picker-item", "key" to "min" + index.toString(10)), _uA(
                                                            _cE("text", _uM("class" to "android-picker-item-text"), _tD(pad2(minute)) + "分", 1)
                                                        ))
                                                    }), 128)
                                                )
                                            }), "_" to 1))
                                        )
                                    }), "_" to 1), 8, _uA(
                                        "value"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "android-picker-actions"), _uA(
                                    _cE("view", _uM("class" to "android-picker-btn android-picker-btn-cancel", "onClick" to cancelAndroidPicker), _uA(
                                        _cE("text", _uM("class" to "android-picker-btn-cancel-text"), "取消")
                                    )),
                                    _cE("view", _uM("class" to "android-picker-btn android-picker-btn-confirm", "onClick" to confirmAndroidPicker), _uA(
                                        _cE("text", _uM("class" to "android-picker-btn-confirm-text"), "确定")
                                    ))
                                ))
                            ), 8, _uA(
                                "onClick"
                            ))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                ))
            }
        }
        // Normalized once on first access from styles0 and then reused for every instance of the
        // page.
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        // Maps each class name used by the render function to its style properties; the getter
        // builds a new map every time it is read, which is why styles caches its normalized form.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM(
                    "page" to (_pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#F5F7FA", "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to "24rpx", "paddingLeft" to "32rpx"))),
                    "fee-card" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#FFF8E6", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "24rpx", "paddingRight" to "28rpx", "paddingBottom" to "24rpx", "paddingLeft" to "28rpx", "marginBottom" to "24rpx")),
                    "fee-icon" to _pS(_uM("fontSize" to "32rpx", "marginRight" to "12rpx")),
                    "fee-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#B8860B", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")),
                    "section" to _pS(_uM("marginBottom" to "24rpx")),
                    "section-title" to _pS(_uM("fontSize" to "28rpx", "fontWeight" to "600", "color" to "#1D2129", "marginBottom" to "16rpx")),
                    "card" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "28rpx", "paddingRight" to "28rpx", "paddingBottom" to "28rpx", "paddingLeft" to "28rpx")),
                    "pills-scroll" to _pS(_uM("height" to "80rpx", "width" to "100%")),
                    "pills-row" to _pS(_uM("flexDirection" to "row", "width" to "100%", "justifyContent" to "center")),
                    "pill" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "64rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "marginLeft" to "6rpx", "marginRight" to "6rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#E5E6EB", "borderRightColor" to "#E5E6EB", "borderBottomColor" to "#E5E6EB", "borderLeftColor" to "#E5E6EB", "justifyContent" to "center", "alignItems" to "center")),
                    "pill-active" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "64rpx", "backgroundColor" to "#4F6EF7", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "marginLeft" to "6rpx", "marginRight" to "6rpx", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderLeftWidth" to "1rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#4F6EF7", "borderRightColor" to "#4F6EF7", "borderBottomColor" to "#4F6EF7", "borderLeftColor" to "#4F6EF7", "justifyContent" to "center", "alignItems" to "center")),
                    "pill-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#4E5969")),
                    "pill-text-active" to _pS(_uM("fontSize" to "24rpx", "color" to "#FFFFFF")),
                    "picker-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to "88rpx", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)),
                    "picker-cell-left" to _pS(_uM("height" to "88rpx", "justifyContent" to "center")),
                    "picker-cell-right" to _pS(_uM("height" to "88rpx", "justifyContent" to "center", "alignItems" to "flex-end")),
                    "picker-label" to _pS(_uM("fontSize" to "28rpx", "color" to "#4E5969")),
                    "picker-value" to _pS(_uM("fontSize" to "28rpx", "color" to "#1D2129")),
                    "divider" to _pS(_uM("height" to "1rpx", "backgroundColor" to "#F2F3F5")),
                    "switch-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "height" to "88rpx", "paddingTop" to 0, "paddingRight" to 0, "paddingBottom" to 0, "paddingLeft" to 0)),
                    "switch-label" to _pS(_uM("fontSize" to "28rpx", "color" to "#4E5969", "lineHeight" to "40rpx")),
                    "android-switch" to _pS(_uM("width" to "96rpx", "height" to "56rpx", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "borderBottomRightRadius" to "28rpx", "borderBottomLeftRadius" to "28rpx", "backgroundColor" to "#D8DCE3", "paddingTop" to "4rpx", "paddingRight" to "4rpx", "paddingBottom" to "4rpx", "paddingLeft" to "4rpx", "justifyContent" to "center")),
                    "android-switch-on" to _pS(_uM("backgroundColor" to "#4F6EF7")),
                    "android-switch-thumb" to _pS(_uM("width" to "48rpx", "height" to "48rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#FFFFFF")),
                    "android-switch-thumb-on" to _pS(_uM("marginLeft" to "40rpx")),
                    "expiry-pickers" to _pS(_uM("marginTop" to "8rpx")),
                    "preview-row" to _pS(_uM("flexDirection" to "row", "alignItems" to "center")),
                    "preview-dot" to _pS(_uM("width" to "16rpx", "height" to "16rpx", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "marginRight" to "16rpx")),
                    "dot-blue" to _pS(_uM("backgroundColor" to "#4F6EF7")),
                    "dot-orange" to _pS(_uM("backgroundColor" to "#FF9500")),
                    "preview-label" to _pS(_uM("fontSize" to "26rpx", "color" to "#86909C", "marginRight" to "16rpx")),
                    "preview-val" to _pS(_uM("fontSize" to "26rpx", "color" to "#1D2129", "fontWeight" to "500")),
                    "btn-wrap" to _pS(_uM("marginTop" to "16rpx", "paddingBottom" to "40rpx")),
                    "np-btn" to _pS(_uM("backgroundColor" to "#4F6EF7", "color" to "#FFFFFF", "borderTopLeftRadius" to "999rpx", "borderTopRightRadius" to "999rpx", "borderBottomRightRadius" to "999rpx", "borderBottomLeftRadius" to "999rpx", "height" to "96rpx", "lineHeight" to "96rpx", "fontSize" to "32rpx", "fontWeight" to "600", "textAlign" to "center")),
                    "np-btn-disabled" to _pS(_uM("backgroundColor" to "#C9CDD4")),
                    "android-picker-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.45)", "justifyContent" to "flex-end")),
                    "android-picker-panel" to _pS(_uM("backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "28rpx", "borderTopRightRadius" to "28rpx", "paddingTop" to "28rpx", "paddingBottom" to "32rpx")),
                    "android-picker-header" to _pS(_uM("alignItems" to "center", "paddingBottom" to "16rpx")),
                    "android-picker-title" to _pS(_uM("fontSize" to "32rpx", "fontWeight" to "700", "color" to "#1D2129")),
                    "android-picker-view" to _pS(_uM("width" to "100%", "height" to 220)),
                    "android-picker-item" to _pS(_uM("height" to 44, "justifyContent" to "center", "alignItems" to "center")),
                    "android-picker-item-text" to _pS(_uM("fontSize" to "32rpx", "color" to "#1D2129", "lineHeight" to "44px")),
                    "android-picker-actions" to _pS(_uM("flexDirection" to "row", "paddingTop" to "24rpx", "paddingRight" to "32rpx", "paddingBottom" to 0, "paddingLeft" to "32rpx")),
                    "ios-picker-view" to _pS(_uM("position" to "relative", "flexDirection" to "row", "width" to "100%", "height" to 220)),
                    "ios-picker-view-time" to _pS(_uM("paddingLeft" to "80rpx", "paddingRight" to "80rpx")),
                    "ios-picker-indicator" to _pS(_uM("position" to "absolute", "left" to 0, "right" to 0, "top" to 88, "height" to 44, "borderTopWidth" to "1rpx", "borderBottomWidth" to "1rpx", "borderTopStyle" to "solid", "borderBottomStyle" to "solid", "borderTopColor" to "#E5E6EB", "borderBottomColor" to "#E5E6EB")),
                    "ios-picker-column" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to 220)),
                    "ios-picker-spacer" to _pS(_uM("height" to 88)),
                    "ios-picker-item" to _pS(_uM("height" to 44, "justifyContent" to "center", "alignItems" to "center")),
                    "ios-picker-item-text" to _pS(_uM("fontSize" to "32rpx", "color" to "#C9CDD4", "lineHeight" to "44px")),
                    "ios-picker-item-text-active" to _pS(_uM("color" to "#1D2129", "fontWeight" to "600")),
                    "android-picker-btn" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "height" to "88rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "justifyContent" to "center", "alignItems" to "center")),
                    "android-picker-btn-cancel" to _pS(_uM("backgroundColor" to "#F2F3F5", "marginRight" to "20rpx")),
                    "android-picker-btn-confirm" to _pS(_uM("backgroundColor" to "#4F6EF7")),
                    "android-picker-btn-cancel-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#4E5969", "fontWeight" to "600")),
                    "android-picker-btn-confirm-text" to _pS(_uM("fontSize" to "30rpx", "color" to "#FFFFFF", "fontWeight" to "600"))
                )
            }
    }
}
