/*
 * Describes one sticker placed on a slide (emoji or image link, position, size, angle, scale) and
 * lets it travel both as Gson JSON and as an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must walk the ten fields in the same order, because a Parcel keeps no
 * field names. Each nullable float is written as a 0 or 1 flag, followed by the value only when
 * the flag is 1.
 */
package ru.obvirio.app.stories.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a call with no arguments gives an all-null sticker. id,
 * scale and slideId are private, so other code cannot read them.
 */
class StickerDTO(

        @SerializedName(value = "id")
        private val id: String?= null,
        @SerializedName(value = "angle")
        val angle: Float?= null,
        @SerializedName(value = "emoji")
        val emoji: String?= null,
        @SerializedName(value = "scale")
        private val scale: Float?= null,
        @SerializedName(value = "slideId")
        private val slideId: String?= null,
        @SerializedName(value = "stickerURL")
        val stickerURL: String?= null,
        @SerializedName(value = "x")
        val x: Float?= null,
        @SerializedName(value = "y")
        val y: Float?= null,
        @SerializedName(value = "width")
        val width: Float?= null,
        @SerializedName(value = "height")
        val height: Float?= null,

        ) : Parcelable {


    override fun toString(): String {
        return "StickerDTO(id=$id, angle=$angle, emoji=$emoji, scale=$scale, slideId=$slideId, stickerURL=$stickerURL, x=$x, y=$y, width=$width, height=$height)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StickerDTO) return false

        if (id != other.id) return false
        if (angle != other.angle) return false
        if (emoji != other.emoji) return false
        if (scale != other.scale) return false
        if (slideId != other.slideId) return false
        if (stickerURL != other.stickerURL) return false
        if (x != other.x) return false
        if (y != other.y) return false
        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (angle?.hashCode() ?: 0)
        result = 31 * result + (emoji?.hashCode() ?: 0)
        result = 31 * result + (scale?.hashCode() ?: 0)
        result = 31 * result + (slideId?.hashCode() ?: 0)
        result = 31 * result + (stickerURL?.hashCode() ?: 0)
        result = 31 * result + (x?.hashCode() ?: 0)
        result = 31 * result + (y?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so strings need no flag.
        dest.writeString(id)
        // The flag goes first, then the float only if present: a null angle writes just 0, and an
        // angle of 1.5 writes 1 and then 1.5. writeFloat needs a non-null value, which is why the
        // flag exists.
        dest.writeInt(if(angle == null) 0 else 1)
        angle?.let { dest.writeFloat(it) }
        dest.writeString(emoji)
        dest.writeInt(if(scale == null) 0 else 1)
        scale?.let { dest.writeFloat(it) }
        dest.writeString(slideId)
        dest.writeString(stickerURL)
        dest.writeInt(if(x == null) 0 else 1)
        x?.let { dest.writeFloat(it) }
        dest.writeInt(if(y == null) 0 else 1)
        y?.let { dest.writeFloat(it) }
        dest.writeInt(if(width == null) 0 else 1)
        width?.let { dest.writeFloat(it) }
        dest.writeInt(if(height == null) 0 else 1)
        height?.let { dest.writeFloat(it) }
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the companion becomes the static CREATOR field Android looks up when
     * it rebuilds the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<StickerDTO> {
        override fun createFromParcel(parcel: Parcel): StickerDTO {
            // Reads in the exact write order, and each inline readInt decides whether the
            // following readFloat runs. With a null angle, the reader takes id, then the 0 flag,
            // then goes straight to emoji.
            return StickerDTO(
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readFloat(),
                if(parcel.readInt() == 0) null else parcel.readFloat(),
                if(parcel.readInt() == 0) null else parcel.readFloat(),
                if(parcel.readInt() == 0) null else parcel.readFloat(),
            )
        }

        /**
         * Returns a null-filled array of the requested size for Android to fill.
         */
        override fun newArray(size: Int): Array<StickerDTO?>? {
            return arrayOfNulls<StickerDTO>(size)
        }
    }
}
