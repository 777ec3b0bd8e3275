/*
 * Bundle of three Link lists, the domains where JS is enabled, and optional OAuth configuration,
 * parcelled by hand field by field. writeToParcel writes each list as a count followed by that
 * many Link bodies, then the domain strings, then a 0/1 presence marker and the OauthConfigLinks
 * body. createFromParcel reads in exactly that order, so a field that is added or moved must
 * change on both sides together.
 */
package au.com.welberia.customerapp.core.datamodels.links

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class Links(
    val links: List<Link>,
    val interceptedLinks: List<Link>,
    val deepLinks: List<Link>,
    val jsEnabledDomains: List<String>,
    val oauthConfigLinks: OauthConfigLinks?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the first entry in links with that name, or null; interceptedLinks and deepLinks are
     * not searched.
     */
    fun getLink(linkName: LinkName) = links.find { link -> link.linkName == linkName }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(links.size)
        // Each Link is written inline by its own writeToParcel, with no class name stored, so the
        // reader must already know the type and uses Link's creator.
        links.forEach { link -> link.writeToParcel(dest, flags) }
        dest.writeInt(interceptedLinks.size)
        interceptedLinks.forEach { link -> link.writeToParcel(dest, flags) }
        dest.writeInt(deepLinks.size)
        deepLinks.forEach { link -> link.writeToParcel(dest, flags) }
        dest.writeStringList(jsEnabledDomains)
        // The int marker encodes nullability: 0 means null and nothing follows, while 1 means the
        // object's fields follow.
        if (oauthConfigLinks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            oauthConfigLinks.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Links> = object : Parcelable.Creator<Links> {
            override fun createFromParcel(parcel: Parcel): Links = parcel.run {
                Links(
                    links = ArrayList<Link>().apply {
                        // The count read here must be the size written for the same list, for
                        // example 2 followed by two Link bodies; a mismatch shifts every later
                        // read.
                        repeat(parcel.readInt()) {
                            this += parcelableCreator<Link>().createFromParcel(parcel)
                        }
                    },
                    interceptedLinks = ArrayList<Link>().apply {
                        repeat(parcel.readInt()) {
                            this += parcelableCreator<Link>().createFromParcel(parcel)
                        }
                    },
                    deepLinks = ArrayList<Link>().apply {
                        repeat(parcel.readInt()) {
                            this += parcelableCreator<Link>().createFromParcel(parcel)
                        }
                    },
                    jsEnabledDomains = parcel.createStringArrayList()!!,
                    oauthConfigLinks = if (parcel.readInt() == 0) null else OauthConfigLinks.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<Links?> {
                return arrayOfNulls(size)
            }
        }
    }
}
