/*
 * Holds the form template for adding a driver in a policy amendment: a title, option inputs for
 * identity, licence, offence and incident answers, section headers, condition lists and tracking.
 * It crosses Android component boundaries as a Parcelable with a hand-written layout, so
 * writeToParcel and CREATOR.createFromParcel must handle fields in the same order. Each nullable
 * header or question is preceded by a 1/0 presence flag. resetTemplate derives a fresh copy with
 * the answer inputs reset, keeping the headers, condition lists and tracking.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.domain.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import au.com.welberia.customerapp.core.datamodels.domainmodels.common.ValidationModel
import au.com.welberia.customerapp.core.datamodels.option.OptionsInput
import au.com.welberia.customerapp.core.datamodels.tracking.Tracking
import au.com.welberia.customerapp.feature.policy.amendment.common.domain.model.AmendmentsHeader

data class AddDriver(
    val title: String?,
    val firstNameInput: OptionsInput?,
    val lastNameInput: OptionsInput?,
    val dateOfBirthInput: OptionsInput?,
    val licenseAgeInput: OptionsInput?,
    val genderInput: OptionsInput?,
    val applicableExcessHeader: AmendmentsHeader?,
    val applicableExcess: AmendmentsHeader?,
    val drivingOffenceHeader: AmendmentsHeader?,
    val drivingOffenceInput: OptionsInput?,
    val drivingOffenceQuestions: DrivingOffenceQuestion?,
    val incidentHeader: AmendmentsHeader?,
    val incidentCountInput: OptionsInput?,
    val incidentOneQuestion: IncidentQuestion?,
    val incidentTwoQuestion: IncidentQuestion?,
    val licenseConditions: List<String>?,
    val incidentOneConditions: List<String>?,
    val incidentTwoConditions: List<String>?,
    val viewTracking: Tracking?,
    val saveTracking: Tracking?
) : Parcelable, ValidationModel {

    /**
     * Always yields exactly two entries, incident one then incident two, built anew on each
     * access; a missing question appears as a null entry rather than shortening the list.
     */
    val listOfIncidentQuestions: List<IncidentQuestion?>
        get() {
            return listOf(
                incidentOneQuestion,
                incidentTwoQuestion
            )
        }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
     * when unparcelling this class.
     */
    companion object CREATOR : Parcelable.Creator<AddDriver> {
        override fun createFromParcel(parcel: Parcel): AddDriver {
            // Arguments are positional and must mirror the write order exactly; a swapped or
            // skipped read shifts every later field. For flagged fields, takeIf reads the int and
            // yields the parcel only when it is non-zero, so a 0 gives null without consuming
            // further bytes.
            return AddDriver(
                parcel.readString(),
                parcel.readParcelable(AddDriver::class.java.classLoader),
                parcel.readParcelable(AddDriver::class.java.classLoader),
                parcel.readParcelable(AddDriver::class.java.classLoader),
                parcel.readParcelable(AddDriver::class.java.classLoader),
                parcel.readParcelable(AddDriver::class.java.classLoader),
                parcel.takeIf { it.readInt() != 0 }?.let {AmendmentsHeader.CREATOR.createFromParcel(it)},
                parcel.takeIf { it.readInt() != 0 }?.let {AmendmentsHeader.CREATOR.createFromParcel(it)},
                parcel.takeIf { it.readInt() != 0 }?.let {AmendmentsHeader.CREATOR.createFromParcel(it)},
                parcel.readParcelable(AddDriver::class.java.classLoader),
                parcel.takeIf { it.readInt() != 0 }?.let {parcelableCreator<DrivingOffenceQuestion>().createFromParcel(it)},
                parcel.takeIf { it.readInt() != 0 }?.let {AmendmentsHeader.CREATOR.createFromParcel(it)},
                parcel.readParcelable(AddDriver::class.java.classLoader),
                parcel.takeIf { it.readInt() != 0 }?.let {parcelableCreator<IncidentQuestion>().createFromParcel(it)},
                parcel.takeIf { it.readInt() != 0 }?.let {parcelableCreator<IncidentQuestion>().createFromParcel(it)},
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readParcelable(AddDriver::class.java.classLoader),
                parcel.readParcelable(AddDriver::class.java.classLoader),
            )
        }

        /**
         * Supplies null-filled arrays of the requested size for parcelled arrays of this type.
         */
        override fun newArray(size: Int): Array<AddDriver?> {

            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeParcelable(firstNameInput, flags)
        parcel.writeParcelable(lastNameInput, flags)
        parcel.writeParcelable(dateOfBirthInput, flags)
        parcel.writeParcelable(licenseAgeInput, flags)
        parcel.writeParcelable(genderInput, flags)
        // Headers and questions are written through their own writeToParcel, which records no
        // class name or null marker, hence the explicit flag. A null applicableExcessHeader writes
        // just a single 0, which the first flagged read in createFromParcel turns back into null.
        applicableExcessHeader?.let {
            parcel.writeInt(1)
            applicableExcessHeader.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        applicableExcess?.let {
            parcel.writeInt(1)
            applicableExcess.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        drivingOffenceHeader?.let {
            parcel.writeInt(1)
            drivingOffenceHeader.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        // OptionsInput and Tracking values go through writeParcelable, which records the class and
        // handles null itself, so they need no separate flag.
        parcel.writeParcelable(drivingOffenceInput, flags)
        drivingOffenceQuestions?.let {
            parcel.writeInt(1)
            drivingOffenceQuestions.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        incidentHeader?.let {
            parcel.writeInt(1)
            incidentHeader.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(incidentCountInput, flags)
        incidentOneQuestion?.let {
            parcel.writeInt(1)
            incidentOneQuestion.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        incidentTwoQuestion?.let {
            parcel.writeInt(1)
            incidentTwoQuestion.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
        // writeStringList writes a negative length for null and createStringArrayList returns null
        // for it, so null lists survive the round trip, and empty lists stay empty.
        parcel.writeStringList(licenseConditions)
        parcel.writeStringList(incidentOneConditions)
        parcel.writeStringList(incidentTwoConditions)
        parcel.writeParcelable(viewTracking, flags)
        parcel.writeParcelable(saveTracking, flags)
    }

    /**
     * Reports no special contents such as file descriptors in the flattened form.
     */
    override fun describeContents(): Int = 0

    /**
     * Returns a new instance and leaves this one unchanged. Each answer input is replaced by its
     * resetSelected result, and the driving offence question is copied with its date, duration and
     * disqualification inputs reset the same way. The incident questions delegate to their own
     * resetTemplate. Null inputs stay null, and the title, headers, condition lists and tracking
     * carry over untouched.
     */
    fun resetTemplate(): AddDriver {
        return copy(
            firstNameInput = firstNameInput?.resetSelected(),
            lastNameInput = lastNameInput?.resetSelected(),
            dateOfBirthInput = dateOfBirthInput?.resetSelected(),
            licenseAgeInput = licenseAgeInput?.resetSelected(),
            genderInput = genderInput?.resetSelected(),
            drivingOffenceInput = drivingOffenceInput?.resetSelected(),
            drivingOffenceQuestions = drivingOffenceQuestions?.copy(
                dateInput = drivingOffenceQuestions.dateInput?.resetSelected(),
                durationInput = drivingOffenceQuestions.durationInput?.resetSelected(),
                disqualificationInput = drivingOffenceQuestions.disqualificationInput?.resetSelected()
            ),
            incidentCountInput = incidentCountInput?.resetSelected(),
            incidentOneQuestion = incidentOneQuestion?.resetTemplate(),
            incidentTwoQuestion = incidentTwoQuestion?.resetTemplate()
        )
    }
}
