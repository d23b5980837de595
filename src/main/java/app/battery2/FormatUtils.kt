/*
 * Holds unrelated helpers: US-locale date-time patterns, reading a 33-bit PCR base from a
 * transport-stream packet, AVC and HEVC codec strings, coroutine start and resume that route
 * thrown errors to a completion, battery status mapping, and small reflection and string
 * utilities. profileSpaceNames feeds the HEVC builder. The packet reader moves data.b forward, so
 * reads on one buffer depend on call order.
 */
package app.battery2

import android.content.Intent
import android.os.BatteryManager
import app.state.BatteryStatus
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import v5.b0_2
import v5.t_2

object FormatUtils {
    val startCode = byteArrayOf(0, 0, 0, 1)
    /**
     * Uses fixed patterns rather than locale data, so output is the same on every device: MEDIUM
     * with SHORT gives "MMM d, yyyy h:mm a". FULL and LONG share a time pattern, and any other
     * style throws.
     */
    fun getDateTimeFormat(dateStyle: Int, timeStyle: Int): DateFormat {
        val dateFormat: String = when (dateStyle) {
            DateFormat.FULL -> "EEEE, MMMM d, yyyy"
            DateFormat.LONG -> "MMMM d, yyyy"
            DateFormat.MEDIUM -> "MMM d, yyyy"
            DateFormat.SHORT -> "M/d/yy"
            else -> {
                throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
            }
        }
        val timeFormat = when (timeStyle) {
            DateFormat.FULL, DateFormat.LONG -> "h:mm:ss a z"
            DateFormat.MEDIUM -> "h:mm:ss a"
            DateFormat.SHORT -> "h:mm a"
            else -> {
                throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")

            }
        }

        val sdf = SimpleDateFormat("$dateFormat $timeFormat", Locale.US)
        return sdf
    }

    val profileSpaceNames = arrayOf("", "A", "B", "C")
    /**
     * Every rejection returns the same sentinel, -9223372036854775807L, and the checks run in
     * order so each reads only as far as it needs.
     */
    fun parseTimestampFromPacket(
        data: t_2,
        startOfPacket: Int,
        pid: Int
    ): Long {
        data.F(startOfPacket)
        if (data.a() < 5) return -9223372036854775807L
        val tsPacketHeader = data.f()
        if ((tsPacketHeader and 0x800000) != 0) return -9223372036854775807L // Transport Error Indicator
        // Mask 0x20 flags an adaptation field, and bits 8 to 20 give the 13-bit PID.
        val includesAdaptationField = (tsPacketHeader and 0x00000020) != 0
        val packetPid = (tsPacketHeader shr 8) and 0x1fff
        if (packetPid != pid) return -9223372036854775807L
        if (!includesAdaptationField) return -9223372036854775807L
        val adaptationLength = data.u()
        // Needs seven bytes: one flags byte, then six PCR bytes.
        if (adaptationLength < 7) return -9223372036854775807L
        val remainingBytes = data.a()
        if (remainingBytes < 7) return -9223372036854775807L
        val isPcrPresent = (data.u() and 0x10) == 16
        if (!isPcrPresent) return -9223372036854775807L
        // Copies six bytes from data.a at data.b and moves data.b past them.
        val pcrBytes = ByteArray((48 / 8)).also { data.a.copyInto(it, 0, data.b, data.b + it.size); data.b += it.size}
        // 33-bit PCR base taken from the first five bytes
        var pcrBaseLsb = pcrBytes[0].toLong() and 0xFF shl 25
        // The low bit comes from the top bit of the fifth byte; bytes 00 00 00 01 80 give 2 or 1 =
        // 3.
        pcrBaseLsb = pcrBaseLsb or
                ((pcrBytes[1].toLong() and 0xFF shl 17)) or
                ((pcrBytes[2].toLong() and 0xFF shl 9)) or
                ((pcrBytes[3].toLong() and 0xFF shl 1)) or
                ((pcrBytes[4].toLong() and 0xFF shr 7))
        return pcrBaseLsb
    }

    // Resumes the intercepted continuation; a failure is reported to fatalCompletion
    @OptIn(InternalCoroutinesApi::class)
    fun Continuation<Unit>.runCatchingResume(fatalCompletion: Continuation<*>) {
        // Only errors thrown while dispatching, or while running synchronously, reach the catch.
        try {
            intercepted().resumeCancellableWith(Result.success(Unit), null)
        } catch (e: Throwable) {
            fatalCompletion.resumeWith(Result.failure(e))
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    fun <R, T> (suspend (R) -> T).startCoroutineSafely(
        receiver: R,
        completion: Continuation<T>,
        onCancellation: ((Throwable) -> Unit)? = null
    ) {
        // Creation and start share one try, so a throw from either reaches completion as a failure
        // instead of reaching the caller.
        try {
            createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
        } catch (e: Throwable) {
            completion.resumeWith(Result.failure(e))
        }
    }

    fun buildAvcCodecString(
        codecProfileLevel: Int,
        codecConstraintsFlag: Int,
        codecLevel: Int
    ): String {
        // Profile 100, flags 0 and level 40 give "avc1.640028".
        return String.format("avc1.%02X%02X%02X", codecProfileLevel, codecConstraintsFlag, codecLevel)
    }

    fun buildHevcCodecString(
        codecProfileSpace: Int,
        codecHighTierFlag: Boolean,
        codecProfile: Int,
        codecConstraintsFlag: Int,
        codecConstraintBytes: IntArray,
        codecLevel: Int
    ): String {
        // codecProfileSpace indexes profileSpaceNames, so any value outside 0..3 throws.
        val codecBuilder = StringBuilder(
            b0_2.m(
                "hvc1.%s%d.%X.%c%d",
                profileSpaceNames[codecProfileSpace],
                codecProfile,
                codecConstraintsFlag,
                if (codecHighTierFlag) 'H' else 'L',
                codecLevel
            )
        )
        // Trailing zero bytes are trimmed: [0x90, 0, 0, 0, 0, 0] stops at 1 and appends only
        // ".90", and all zeros append nothing.
        var lastNonZeroIndex = codecConstraintBytes.size
        while (lastNonZeroIndex > 0 && codecConstraintBytes[lastNonZeroIndex - 1] == 0) {
            lastNonZeroIndex--
        }
        for (i in 0 until lastNonZeroIndex) {
            codecBuilder.append(String.format(".%02X", codecConstraintBytes[i]))
        }
        return codecBuilder.toString()
    }
    /**
     * FULL is tested first, and a level of 100 or more also counts; the level is read only when
     * the status is not FULL. NOT_CHARGING and DISCHARGING become NOT_CHARGING, and anything else,
     * including a missing extra, stays UNKNOWN.
     */
    fun Intent.getBatteryStatus(): BatteryStatus {
        var status = BatteryStatus.UNKNOWN
        val notCharging = BatteryStatus.NOT_CHARGING
        val batteryStatus = this.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        return if(batteryStatus == BatteryManager.BATTERY_STATUS_FULL || BatteryLevel.getBatteryLevel() >= 100){
            BatteryStatus.CHARGING_FULL
        }else if(batteryStatus == BatteryManager.BATTERY_STATUS_CHARGING){
            BatteryStatus.CHARGING
        }else{
            if(batteryStatus == BatteryManager.BATTERY_STATUS_NOT_CHARGING || batteryStatus == BatteryManager.BATTERY_STATUS_DISCHARGING ){
                status = notCharging
            }
            status
        }
    }

    /** The same, called as FormatUtils.getBatteryStatus(intent). */
    @JvmName("getBatteryStatusOf")
    fun getBatteryStatus(intent: Intent): BatteryStatus = intent.getBatteryStatus()

    /**
     * Folds the high half into the low so both halves affect the result: (1L shl 32) + 1 gives 0.
     */
    fun hashLong(value: Long): Int {
        return (value xor (value ushr 32)).toInt()
    }
    /**
     * A KClass that is not a ClassReference throws ClassCastException.
     */
    val KClass<*>.java: Class<*> get() = (this as ClassReference).jClass
    /**
     * The receiver must be as long as s2 or one character longer, or require throws; "abc" with
     * "12" gives "a1b2c".
     */
    fun String.interleaveStrings(s2: String): String {
        val diff = this.length - s2.length
        val s1 = this
        require(diff in 0..1) { "Invalid input received"}
        val result = StringBuilder(s1.length + s2.length )
        for (i in s1.indices) {
            result.append(s1[i])
            if (s2.length > i) result.append(s2[i])
        }
        return result.toString()
    }


    /**
     * Primitive classes map to their wrapper classes, e.g. int to java.lang.Integer, and all other
     * classes come back unchanged.
     */
    inline fun KClass<*>.getJavaObjectType() : Class<*> {
        val result = (this.java)
        if(!result.isPrimitive) return result
         return when (result.name){
            "double" -> Double::class.javaObjectType
            "int" -> Int::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "void" -> Void::class.javaObjectType
            "boolean" -> Boolean::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "short" -> Short::class.javaObjectType
                 else -> {result}
        }
    }
}
