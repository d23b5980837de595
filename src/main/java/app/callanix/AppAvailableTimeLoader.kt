/*
 * Estimates a time value for each installed, non-system app from the last seven days of usage
 * events and stored discharge records. load() groups resume and pause events by package and keeps
 * the packages that pass the checks. It pairs each resume with the pause right after it to form
 * foreground intervals, then reads the discharge records inside those intervals. Where records
 * exist, the trimmed mean of milliseconds per level lost, times the current battery level, becomes
 * the result. Otherwise the total foreground time is set aside and used only when no app got a
 * direct estimate.
 */
package app.callanix

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import app.battery.BatteryLevelManager
import app.battery2.BatteryLevel
import app.battery2.EventLogger
import app.battery2.isPackageInstalled
import app.battery2.isSystemApp
import com.mirevik.optimize.booster.junkcleaner.master.App
import com.mirevik.optimize.booster.junkcleaner.master.callanix.CallaNixFragment

class AppAvailableTimeLoader(
    private val fragment: CallaNixFragment,
    private val context: Context
) {
    suspend fun load(): Map<String, Long> {
        val start = System.currentTimeMillis()
        val events = mutableMapOf<String, MutableList<Pair<Int, Long>>>()
        val stats = fragment.requireContext().applicationContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val end = System.currentTimeMillis()
        // Seven days in milliseconds is 7 * 24 * 60 * 60 * 1000 = 604,800,000, so the query window
        // starts one week before now.
        val start2 = end - 7 * 24 * 60 * 60 * 1000L
        val usageEvents = stats.queryEvents(start2, end)
        // One Event object is reused, and getNextEvent overwrites its fields on each pass, so the
        // values are copied into a Pair before the next call.
        val event = UsageEvents.Event()
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(event)
            when (event.eventType) {
                // Only resume and pause events are kept, appended in the order queryEvents returns
                // them; the run block creates a package's list the first time the package appears.
                UsageEvents.Event.ACTIVITY_RESUMED -> events[event.packageName]?.add(Pair(event.eventType, event.timeStamp)) ?: run {
                    events[event.packageName] = mutableListOf()
                    events[event.packageName]?.add(Pair(event.eventType, event.timeStamp))
                }
                UsageEvents.Event.ACTIVITY_PAUSED -> events[event.packageName]?.add(Pair(event.eventType, event.timeStamp)) ?: run {
                    events[event.packageName] = mutableListOf()
                    events[event.packageName]?.add(Pair(event.eventType, event.timeStamp))
                }
            }
        }

        val temp = mutableMapOf<String, MutableList<Pair<Int, Long>>>()
        events.filter {
            // The app's own package is excluded even when it passes the other two checks.
            !isSystemApp(context, it.key) && isPackageInstalled(context, it.key) && it.key != context.packageName
        }.forEach {
            temp[it.key] = it.value
        }

        val timePairs = mutableMapOf<String, MutableList<Pair<Long, Long>>>()
        temp.forEach { (pkgName, data) ->
            val tempTimePairs = mutableListOf<Pair<Long, Long>>()
            data.forEachIndexed { index, (eventType, startTime) ->
                if (eventType == UsageEvents.Event.ACTIVITY_RESUMED && index + 1 < data.size) {
                    val (eventType2, stopTime) = data[index + 1]
                    if (eventType2 == UsageEvents.Event.ACTIVITY_PAUSED) {
                        tempTimePairs.add(Pair(startTime, stopTime))
                    }
                }
            }
            // Packages with no complete interval are dropped here, so they reach neither result
            // nor tempResult.
            if (tempTimePairs.isNotEmpty()) {
                timePairs[pkgName] = tempTimePairs
            }
        }

        val tempResult = mutableMapOf<String, Long>()
        val result = mutableMapOf<String, Long>()
        timePairs.forEach {
            val timeStampAvebLevelList = mutableListOf<Long>() // 某个应用时间段内的各时间戳的平均时间
            // 记录某个应用 usageTime内对应时间戳的间隔时间，保存到集合中
            it.value.forEach { useTime ->
                val usageTimeList = App.getDatabase().dischargeDao()
                    .loadScreenOnBetween(useTime.first, useTime.second)
                    .filter {
                        // Records with no level drop are removed, so the division below never
                        // divides by zero or by a negative count.
                        it.lastLevel - it.level > 0
                    }

                // Each value is milliseconds elapsed per level lost, using integer division; for
                // example, 600,000 ms over a 2-level drop gives 300,000.
                timeStampAvebLevelList.addAll(usageTimeList.map {
                    (it.timestamp - it.lastTimestamp) / (it.lastLevel - it.level)
                })
            }

            if (timeStampAvebLevelList.isNotEmpty()) {
                timeStampAvebLevelList.sort()
                // 数据较多时去掉首尾各三个极值
                if (timeStampAvebLevelList.size >= 16) {
                    // With 16 or more sorted values, the three smallest and three largest are
                    // removed, which leaves at least 10.
                    for (i in 1..3) {
                        timeStampAvebLevelList.removeFirst()
                        timeStampAvebLevelList.removeLast()
                    }
                }

                val batteryLevel = BatteryLevel.getBatteryLevel()
                val avgInterval = timeStampAvebLevelList.average()
                // A NaN or infinite mean becomes 0; otherwise, for example, a mean of 300,000
                // times a level of 50 gives 15,000,000, truncated to Long.
                result[it.key] = ((if (avgInterval.isInfinite() || avgInterval.isNaN()) {
                    0.toDouble()
                } else {
                    avgInterval
                }) * batteryLevel).toLong()
            } else {
                // With no usable discharge record, the summed length of all intervals is stored
                // for the fallback path.
                val itv = it.value.map { itv -> itv.second - itv.first }.sum()
                tempResult.put(it.key, itv)
            }
        }

        // The logged duration covers the whole load, measured from start.
        EventLogger.logEvent2("EleAna_Function_Time_Consuming", "duration" to (System.currentTimeMillis() - start))

        if (result.isNotEmpty()) {
            EventLogger.logEvent2("EleAna_Show_Suc", "count" to result.size)
        } else {
            EventLogger.logEvent2("EleAna_Show_Nothing")
        }

        if (result.isEmpty()) { // 如果result集合为空为数据不足无法计算
            // Mean foreground time across the fallback apps, using integer division, or 0 when
            // there are none.
            val aveEleUseTime = tempResult.takeIf { it.isNotEmpty() }?.let {
                it.values.sum() / it.size
            } ?: 0L
            val dis = BatteryLevelManager.instance.getAverageDischargeTime()
            val ele = BatteryLevel.getBatteryLevel()
            val aveTime = dis * ele
            tempResult.forEach {
                // Scales aveTime by the mean over the app's own time, so heavier use gives a
                // smaller value; for example, a mean of 600,000 against 1,200,000 gives half of
                // aveTime.
                val avaliableTime = if (it.value > 0L) (aveEleUseTime * 1.0 / it.value * aveTime).toLong() else 0L
                if (avaliableTime <= aveTime * 2 && it.key != context.packageName) { // 只显示可分析时长不超过平均时长两倍的数据
                    result.put(it.key, avaliableTime)
                }
            }
        }

        // This can be empty when neither path produces an entry.
        return result
    }
}
