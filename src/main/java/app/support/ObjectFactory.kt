/*
 * Bundles many small interface implementations into one class. The variant field picks the
 * behaviour of p, apply and toString, while the other methods answer the same way for every
 * variant. They cover writing GIF frame data to a file, building track selections, listing codecs
 * and checking codec features, logging profile install results, and several fixed answers. The
 * companion holds a lazily created singleton plus per-id maps of ContextHolder and ProfileState.
 * getInstance creates those maps, so it must run before getOrCreateInstance or getOrCreateState,
 * which dereference them with !!.
 */
package app.support

import android.content.Context
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.wifi.WifiManager
import android.os.Looper
import android.support.v4.media.session.i_2
import android.util.Log

import immutable.NestedList
import immutable.ReadOnlyList

import video.ByteBufferDataSource
import video.MediaInitializer

import com.adcolony.sdk.c3_2
import com.adcolony.sdk.x_2
import com.adcolony.sdk.y2_2
import com.google.android.gms.internal.play_billing.zzhe
import com.google.gson.internal.l_2
import com.google.protobuf.g0_2

import transforms.Transform

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.HashMap
import java.util.LinkedHashMap

import trackselection.AdaptiveTrackSelection
import trackselection.FixedTrackSelection
import trackselection.TrackDefinition
import trackselection.TrackSelection

import protoenums.EnumValue

import encoding.EncoderOptions
import encoding.ResourceEncoder

import resources.Placeholder
import resources.Resource

import pool.BufferPool
import buffers.BufferSource

import loaders.LoaderFactory
import loaders.LoaderRegistry
import loaders.ModelLoader
import loaders.UrlModel
import streamloaders.StreamLoader

import profiles.DiagnosticsCallback
import codecs.CodecListCompat
import factories.InstanceFactory
import functions.Converter
import consent.ConsentField
import consent.ConsentKey
import consent.ConsentSettings
import availability.AvailabilityCheck
import pools.PoolFactory
import tags.Tag
import bandwidth.BandwidthMeter
import clock.Clock
import templates.TemplateContainer
import logging.InternalLogger
import gif.AnimatedDrawable
import gif.FrameLoader
import streams.StreamEncoder

class ObjectFactory : LoaderFactory, DiagnosticsCallback, MediaInitializer, x_2, CodecListCompat, l_2, ResourceEncoder,
    InstanceFactory, Transform, Converter, ConsentField, g0_2, AvailabilityCheck, PoolFactory {
    // Selects which of the merged behaviours this instance provides.
    val variant: Int

    /**
     * Delegates entirely to the key's resolve, so the result and its null handling come from
     * ConsentKey.
     */
    override fun applyPurposeConsent(settings: ConsentSettings): Any? =
        ConsentKey.PPTC_CUSTOM_PURPOSES_CONSENT.resolve(settings)

    /**
     * Both tag readers cast their argument to Tag, so any other type throws ClassCastException.
     */
    fun getCountOf(tagArg: Any?): Int =
        (tagArg as Tag).countOf

    fun isEnabledFlag(tagArg: Any?): Boolean =
        (tagArg as Tag).enabledFlag

    /**
     * Writes the GIF decoder's frame buffer into file through a read-only view, so writing leaves
     * the decoder's own position and limit unchanged. Returns true on success and false after an
     * IOException, and logs the failure only when WARN is loggable for "GifEncoder".
     */
    override fun encodeGif(data: Any?, file: File, options: EncoderOptions): Boolean {
        val gifDrawable = (data as Resource).get() as AnimatedDrawable
        return try {
            StreamEncoder.writeContentToFile(
                (gifDrawable.state.frameLoader as FrameLoader).gifDecoder.frameBuffer.asReadOnlyBuffer(),
                file
            )
            true
        } catch (e: IOException) {
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    /**
     * Variant 7 gets a new ArrayDeque and every other variant a new LinkedHashMap, so each call
     * returns a fresh, empty container.
     */
    override fun p(): Any = when (variant) {
        7 -> ArrayDeque<Any?>()
        else -> LinkedHashMap<Any?, Any?>()
    }

    override fun getLoadPriority(options: EncoderOptions): Int =
        1

    /**
     * Makes one TrackSelection per slot. Null slots and slots with no tracks stay null, a slot
     * with one track gets a FixedTrackSelection on that track, and a slot with more tracks gets an
     * AdaptiveTrackSelection. For example, [null, tracks=[4], tracks=[1,2,3]] gives [null, fixed
     * on 4, adaptive].
     */
    fun createRenderers(trackSelections: Array<TrackDefinition?>, bandwidthMeter: BandwidthMeter): Array<TrackSelection?> {
        // Checkpoints are built once for the whole array, and the list is read with the same index
        // i as trackSelections.
        val checkpoints: NestedList = AdaptiveTrackSelection.buildCheckpoints(trackSelections)

        val playerCount = trackSelections.size
        val trackRenderers = arrayOfNulls<TrackSelection>(playerCount)
        for (i in 0 until playerCount) {
            val selection = trackSelections[i]
            if (selection != null) {
                val tracks = selection.tracks
                if (tracks.size != 0) {
                    val renderer: TrackSelection
                    if (tracks.size == 1) {
                        val singleTrack = intArrayOf(tracks[0])
                        renderer = FixedTrackSelection(selection.group, singleTrack)
                    } else {
                        val trackCheckpoints = checkpoints.get(i) as ReadOnlyList
                        // The same value is passed for both duration arguments that follow 10000.
                        val bufferDuration = 25000L
                        renderer = AdaptiveTrackSelection(
                            selection.group, tracks, selection.type, bandwidthMeter, 10000,
                            bufferDuration, bufferDuration, 1279, 719, 0.7f, 0.75f, trackCheckpoints, Clock.DEFAULT
                        )
                    }
                    trackRenderers[i] = renderer
                }
            }
        }
        return trackRenderers
    }

    /**
     * True only for the secure-playback feature name combined with the AVC video MIME type. The
     * capabilities argument is ignored, and a null string gives false.
     */
    override fun isSecurePlayback(s: String?, s1: String?, mediaCodecInfo: MediaCodecInfo.CodecCapabilities?): Boolean =
        MediaCodecInfo.CodecCapabilities.FEATURE_SecurePlayback == s && MediaFormat.MIMETYPE_VIDEO_AVC == s1

    override fun isTunneledPlayback(s: String?, mediaCodecInfo: MediaCodecInfo.CodecCapabilities?): Boolean =
        false

    /**
     * Wraps the loader the registry builds for UrlModel-to-InputStream in a StreamLoader.
     */
    override fun createStreamEncoder(registry: LoaderRegistry): ModelLoader =
        StreamLoader(registry.build(UrlModel::class.java, InputStream::class.java))

    override fun logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Codes 1 to 8, 10 and 11 map to names, and any other code, 9 included, logs an empty message.
     * Codes 6, 7 and 8 go to Log.e with diagnostics cast to Throwable, so it must be a Throwable
     * or null for them. All other codes use Log.d and ignore diagnostics. For example, 7 logs
     * "RESULT_IO_EXCEPTION" as an error with the throwable attached.
     */
    override fun logInstallResult(resultCode: Int, diagnostics: Any?) {
        val resultMessageId = when (resultCode) {
            1 -> {
                "RESULT_INSTALL_SUCCESS"
            }
            2 -> {
                "RESULT_ALREADY_INSTALLED"
            }
            3 -> {
                "RESULT_UNSUPPORTED_ART_VERSION"
            }
            4 -> {
                "RESULT_NOT_WRITABLE"
            }
            5 -> {
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }
            6 -> {
                "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }
            7 -> {
                "RESULT_IO_EXCEPTION"
            }
            8 -> {
                "RESULT_PARSE_EXCEPTION"
            }
            10 -> {
                "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }
            11 -> {
                "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
            else -> {
                ""
            }
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", resultMessageId, diagnostics as Throwable?)
        } else {
            Log.d("ProfileInstaller", resultMessageId)
        }
    }

    override fun getCodecCount(): Int =
        MediaCodecList.getCodecCount()

    /**
     * Reads the platform codec list, so i must be from 0 up to getCodecCount() minus one.
     */
    override fun getCodecInfo(i: Int): MediaCodecInfo =
        MediaCodecList.getCodecInfoAt(i)

    /**
     * src must be a ByteBuffer; the retriever then reads its media through ByteBufferDataSource
     * over that buffer.
     */
    override fun setDataSourceFromBuffer(retriever: MediaMetadataRetriever, src: Any?) {
        retriever.setDataSource(ByteBufferDataSource(src as ByteBuffer))
    }

    /**
     * Casts src to Int, and a number with no matching entry returns UNRECOGNIZED instead of null.
     */
    override fun b(src: Any?): EnumValue =
        EnumValue.fromNumber(src as Int) ?: EnumValue.UNRECOGNIZED

    override fun createPlaceholder(): Any =
        Placeholder()

    override fun shouldSkip(): Boolean =
        false

    override fun isAvailable(): Boolean =
        true

    /**
     * Variant 6 requires src to be a zzhe and returns its zzc() result. Every other variant
     * returns src unchanged.
     */
    override fun apply(src: Any?): Any? = when (variant) {
        6 -> (src as zzhe).zzc()
        else -> src
    }

    /**
     * Casts the argument to y2_2 and assigns it to d on the object that c3_2.A() returns; any
     * other argument type throws.
     */
    override fun a(adConfig: Any?) {
        val config = adConfig as y2_2
        c3_2.A().d = config
    }

    /**
     * Only variant 15 reports a custom name. Every other variant uses the default class-and-hash
     * string.
     */
    override fun toString(): String = when (variant) {
        15 -> "IdentityFunction"
        else -> super.toString()
    }

    companion object {
        /**
         * Volatile, so the unlocked null check in getInstance sees either null or a fully
         * constructed instance.
         */
        @Volatile
        @JvmField
        var instance: ObjectFactory? = null
        /**
         * Both maps stay null until getInstance creates them.
         */
        var installers: HashMap<Int, ContextHolder>? = null
        var profileStates: HashMap<Int, ProfileState>? = null
        var fallbackInstance: ObjectFactory? = null
        @JvmField
        var ready: Boolean = false

        /**
         * Returns the ContextHolder cached for id i, or creates and stores one. A later call with
         * the same id but a different context still gets the first holder.
         */
        @JvmStatic
        fun getOrCreateInstance(i: Int, context: Context): ContextHolder =
            installers!![i] ?: ContextHolder(context, i).also { installers!![i] = it }

        /**
         * On a miss, builds a ProfileState with zeroed counters, empty maps, enabled set to true,
         * a handler on the main looper and id r, then stores it. For example, two calls with r = 5
         * return the same object.
         */
        @JvmStatic
        fun getOrCreateState(r: Int): ProfileState =
            profileStates!![r] ?: ProfileState().apply {
                lastUpdated = 0L
                loaded = false
                version = 0
                dateStamp = 19700101000L
                retryCount = 0
                values = HashMap()
                extras = HashMap()
                pendingCount = 0
                timestamps = HashMap()
                flags = HashMap()
                enabled = true
                cache = HashMap()
                handler = i_2(this, Looper.getMainLooper(), 2)
                id = r
            }.also { profileStates!![r] = it }

        @JvmStatic
        @Synchronized
        fun getInstance(): ObjectFactory {
            if (instance == null) {
                synchronized(ObjectFactory::class.java) {
                    if (instance == null) {
                        // The maps are assigned before the volatile write to instance, so a thread
                        // that sees instance set also sees both maps.
                        val factory = ObjectFactory(0)
                        profileStates = HashMap()
                        installers = HashMap()
                        instance = factory
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun createBufferPool(maxSizeHint: Int): BufferPool {
            val minBufferLength = 4096
            val maxBufferLength = 1048576
            val bufferLength = Math.min(maxBufferLength, Math.max(minBufferLength, maxSizeHint))
            return BufferPool(BufferSource(), bufferLength)
        }
    }

    /**
     * Any value is accepted, but in this class only 6, 7 and 15 change behaviour.
     */
    constructor(variant: Int) {
        this.variant = variant
    }

    /**
     * Ignores both arguments and always uses variant 12.
     */
    constructor(templateContainer: TemplateContainer, internalLogger: InternalLogger) {
        variant = 12
    }

    /**
     * Always uses variant 23, and looks up the wifi system service through the application
     * context.
     */
    constructor(context: Context) {
        variant = 23
        val systemService = context.applicationContext.getSystemService("wifi") as WifiManager
    }
}
