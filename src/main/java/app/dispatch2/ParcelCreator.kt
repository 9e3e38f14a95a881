/*
 * Rebuilds many unrelated Parcelable types from a Parcel through one Parcelable.Creator, picking
 * the type by the integer kind fixed at construction. createFromParcel and newArray switch on the
 * same numbering, so an instance produces objects and arrays of one type; kinds 0 to 28 each name
 * a type, and any other value falls to MdtaMetadataEntry. Most branches hand the parcel to that
 * type's own CREATOR or constructor. A few read fields directly, and those reads must follow the
 * exact order in which the matching writer wrote them.
 */
package app.dispatch2

import android.content.Intent
import android.content.IntentSender
import android.media.MediaDescription
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.os.ResultReceiver

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.versionedparcelable.ParcelImpl

import com.google.common.collect.ImmutableList

import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable
import com.google.android.exoplayer2.metadata.emsg.EventMessage
import com.google.android.exoplayer2.metadata.flac.PictureFrame
import com.google.android.exoplayer2.metadata.flac.VorbisComment
import com.google.android.exoplayer2.metadata.icy.IcyHeaders
import com.google.android.exoplayer2.metadata.icy.IcyInfo
import com.google.android.exoplayer2.metadata.id3.ApicFrame
import com.google.android.exoplayer2.metadata.id3.BinaryFrame
import com.google.android.exoplayer2.metadata.id3.ChapterFrame
import com.google.android.exoplayer2.metadata.id3.ChapterTocFrame
import com.google.android.exoplayer2.metadata.id3.CommentFrame
import com.google.android.exoplayer2.metadata.id3.GeobFrame
import com.google.android.exoplayer2.metadata.id3.InternalFrame
import com.google.android.exoplayer2.metadata.id3.MlltFrame
import com.google.android.exoplayer2.metadata.id3.PrivFrame
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame
import com.google.android.exoplayer2.metadata.mp4.MdtaMetadataEntry
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.material.internal.ParcelableSparseBooleanArray
import com.google.android.material.internal.ParcelableSparseIntArray
import com.google.firebase.messaging.RemoteMessage
import com.vungle.warren.ui.state.BundleOptionsState


class ParcelCreator(val kind: Int) : Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        0 -> {
            var bundle: Bundle? = null
            // validateObjectHeader returns the absolute position where the object ends, and the
            // loop consumes fields until the read position reaches it.
            val end = SafeParcelReader.validateObjectHeader(parcel)
            while (parcel.dataPosition() < end) {
                val header = SafeParcelReader.readHeader(parcel)
                // Only field id 2 is kept. Every other id is skipped by the size in its header, so
                // unknown fields do not shift later reads. If id 2 appears twice the last one
                // wins, and if it never appears the bundle stays null.
                if (SafeParcelReader.getFieldId(header) != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header)
                } else {
                    bundle = SafeParcelReader.createBundle(parcel, header)
                }
            }
            // Fails when the read position differs from end, so a field that overran its declared
            // size is reported rather than silently accepted.
            SafeParcelReader.ensureAtEnd(parcel, end)
            RemoteMessage(bundle)
        }
        1 -> MediaBrowserCompat.MediaItem(parcel)
        2 -> MediaDescriptionCompat.a(MediaDescription.CREATOR.createFromParcel(parcel))
        3 -> MediaMetadataCompat(parcel)
        // An int then a float, in that order, go straight to the RatingCompat constructor.
        4 -> RatingCompat(parcel.readInt(), parcel.readFloat())
        5 -> {
            // The count sizes both arrays, and keys and values then arrive as two whole arrays
            // rather than as pairs. For example, size 2 with keys [3, 7] and values [true, false]
            // puts 3 to true and 7 to false.
            val size = parcel.readInt()
            val sparseArray = ParcelableSparseBooleanArray(size)
            val keys = IntArray(size)
            val values = BooleanArray(size)
            parcel.readIntArray(keys)
            parcel.readBooleanArray(values)
            for (index in 0 until size) {
                sparseArray.put(keys[index], values[index])
            }
            sparseArray
        }
        6 -> {
            // Same layout as kind 5 but with int values. A duplicate key keeps the value at the
            // later index, because put overwrites.
            val size = parcel.readInt()
            val sparseArray = ParcelableSparseIntArray(size)
            val keys = IntArray(size)
            val values = IntArray(size)
            parcel.readIntArray(keys)
            parcel.readIntArray(values)
            for (index in 0 until size) {
                sparseArray.put(keys[index], values[index])
            }
            sparseArray
        }
        7 -> BundleOptionsState().apply {
            // The three maps are replaced before reading, so the object holds only what this
            // parcel carries. Sections come in the order d (Int), b (String), c (Boolean), each a
            // count followed by key and value pairs. Reordering the loops would pair keys with
            // values of the wrong type.
            b = HashMap<String, String>()
            c = HashMap<String, Boolean>()
            d = HashMap<String, Int>()
            var count = parcel.readInt()
            // count-- > 0 tests before decrementing, so a count of 3 runs three times, and zero or
            // a negative count runs none.
            while (count-- > 0) {
                d.put(parcel.readString(), parcel.readValue(String::class.java.classLoader) as Int?)
            }
            count = parcel.readInt()
            while (count-- > 0) {
                b.put(parcel.readString(), parcel.readValue(String::class.java.classLoader) as String?)
            }
            count = parcel.readInt()
            while (count-- > 0) {
                c.put(parcel.readString(), parcel.readValue(Boolean::class.java.classLoader) as Boolean?)
            }
        }
        8 -> ParcelImpl.CREATOR.createFromParcel(parcel)
        9 -> ResultReceiver.CREATOR.createFromParcel(parcel)
        10 -> {
            // The string is read before the int even though the constructor takes it second;
            // inlining readString() as the second argument would read the slots in the wrong
            // order. A null string throws from !!.
            val url = parcel.readString()!!
            AppInfoTable(parcel.readInt(), url)
        }
        // A second int acts as a presence flag, and an Intent follows in the parcel only when that
        // flag is non-zero.
        11 -> ActivityResult(
            parcel.readInt(),
            if (parcel.readInt() != 0) Intent.CREATOR.createFromParcel(parcel) else null
        )
        12 -> IntentSenderRequest.CREATOR.createFromParcel(parcel)
        13 -> EventMessage.CREATOR.createFromParcel(parcel)
        14 -> PictureFrame.CREATOR.createFromParcel(parcel)
        15 -> VorbisComment.CREATOR.createFromParcel(parcel)
        16 -> IcyHeaders.CREATOR.createFromParcel(parcel)
        17 -> IcyInfo.CREATOR.createFromParcel(parcel)
        18 -> ApicFrame.CREATOR.createFromParcel(parcel)
        19 -> BinaryFrame.CREATOR.createFromParcel(parcel)
        20 -> ChapterFrame.CREATOR.createFromParcel(parcel)
        21 -> ChapterTocFrame.CREATOR.createFromParcel(parcel)
        22 -> CommentFrame.CREATOR.createFromParcel(parcel)
        23 -> GeobFrame.CREATOR.createFromParcel(parcel)
        24 -> InternalFrame.CREATOR.createFromParcel(parcel)
        25 -> MlltFrame.CREATOR.createFromParcel(parcel)
        26 -> PrivFrame.CREATOR.createFromParcel(parcel)
        // Reads a non-null string, a nullable string and a string array, in that order. The array
        // is copied into an ImmutableList, and a null array throws from !!.
        27 -> TextInformationFrame(
            parcel.readString()!!,
            parcel.readString(),
            ImmutableList.copyOf(parcel.createStringArray()!!)
        )
        28 -> UrlLinkFrame.CREATOR.createFromParcel(parcel)
        else -> MdtaMetadataEntry.CREATOR.createFromParcel(parcel)
    }

    /**
     * Each kind allocates an array of its own element type, so the array's runtime class matches
     * what createFromParcel returns for that kind. The cast to Array<Any?> is unchecked and serves
     * only the Creator<Any> signature.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        0 -> arrayOfNulls<RemoteMessage>(size)
        1 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
        2 -> arrayOfNulls<MediaDescriptionCompat>(size)
        3 -> arrayOfNulls<MediaMetadataCompat>(size)
        4 -> arrayOfNulls<RatingCompat>(size)
        5 -> arrayOfNulls<ParcelableSparseBooleanArray>(size)
        6 -> arrayOfNulls<ParcelableSparseIntArray>(size)
        7 -> arrayOfNulls<BundleOptionsState>(size)
        8 -> arrayOfNulls<ParcelImpl>(size)
        9 -> arrayOfNulls<ResultReceiver>(size)
        10 -> arrayOfNulls<AppInfoTable>(size)
        11 -> arrayOfNulls<ActivityResult>(size)
        12 -> arrayOfNulls<IntentSenderRequest>(size)
        13 -> arrayOfNulls<EventMessage>(size)
        14 -> arrayOfNulls<PictureFrame>(size)
        15 -> arrayOfNulls<VorbisComment>(size)
        16 -> arrayOfNulls<IcyHeaders>(size)
        17 -> arrayOfNulls<IcyInfo>(size)
        18 -> arrayOfNulls<ApicFrame>(size)
        19 -> arrayOfNulls<BinaryFrame>(size)
        20 -> arrayOfNulls<ChapterFrame>(size)
        21 -> arrayOfNulls<ChapterTocFrame>(size)
        22 -> arrayOfNulls<CommentFrame>(size)
        23 -> arrayOfNulls<GeobFrame>(size)
        24 -> arrayOfNulls<InternalFrame>(size)
        25 -> arrayOfNulls<MlltFrame>(size)
        26 -> arrayOfNulls<PrivFrame>(size)
        27 -> arrayOfNulls<TextInformationFrame>(size)
        28 -> arrayOfNulls<UrlLinkFrame>(size)
        else -> arrayOfNulls<MdtaMetadataEntry>(size)
    } as Array<Any?>
}
