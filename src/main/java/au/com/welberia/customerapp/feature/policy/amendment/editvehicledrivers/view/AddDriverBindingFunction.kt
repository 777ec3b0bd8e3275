/*
 * Builds a FragmentAddDriverBinding from an inflated add-driver layout by looking up each required
 * child view by ID. The lookups run in a fixed order down a chain of null checks, and the variable
 * id is set to each ID just before it is looked up. When a lookup fails, the matching throw
 * reports that ID's resource name. The offence-question views are found inside their own container
 * and wrapped in a DrivingOffenceQuestionsBinding. The two incident containers are each wrapped by
 * InvolvementFormBinding.bind before everything goes to the binding constructor.
 */
package au.com.welberia.customerapp.feature.policy.amendment.editvehicledrivers.view

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import au.com.welberia.android.components.button.HeroPrimaryButton
import au.com.welberia.android.components.content.InfoLabelView
import au.com.welberia.android.components.content.SectionHeaderView
import au.com.welberia.android.components.forminput.FormInputDropDown
import au.com.welberia.android.components.forminput.FormInputRadioGroup
import au.com.welberia.android.components.forminput.FormInputText
import au.com.welberia.android.components.navigationbar.NavigationBar
import au.com.welberia.customerapp.common.component.view.ErrorView
import au.com.welberia.customerapp.databinding.DrivingOffenceQuestionsBinding
import au.com.welberia.customerapp.databinding.FragmentAddDriverBinding
import au.com.welberia.customerapp.databinding.InvolvementFormBinding
import nz.co.state.R

/**
 * As a function object it can be passed wherever a View-to-binding function is expected; it holds
 * no state, so the single instance serves every call.
 */
internal object AddDriverBindingFunction : (View) -> FragmentAddDriverBinding {
   /**
    * rootView must be the root of the add-driver layout: findChildViewById searches the root's
    * children and their descendants, not the root itself, and the first absent ID ends the walk
    * with a NullPointerException naming it.
    */
   override fun invoke(rootView: View): FragmentAddDriverBinding {
      // id is reassigned just before each root-level lookup so that a failure reports exactly the
      // absent view; for example, if dob_input is missing, id still holds dob_input when control
      // falls out to the final throw.
      var id = R.id.applicable_excess
      // Root-level lookups run alphabetically by ID, so when several views are absent only the
      // first in that order is reported; reordering them changes which name appears in the error.
      val applicableExcess = ViewBindings.findChildViewById<InfoLabelView>(rootView, R.id.applicable_excess)
      if (applicableExcess != null) {
         id = R.id.applicable_excess_header
         val applicableExcessHeader = ViewBindings.findChildViewById<SectionHeaderView>(rootView, R.id.applicable_excess_header)
         if (applicableExcessHeader != null) {
            id = R.id.content_container
            val contentContainer = ViewBindings.findChildViewById<LinearLayoutCompat>(rootView, R.id.content_container)
            if (contentContainer != null) {
               id = R.id.dob_input
               val dobInput = ViewBindings.findChildViewById<FormInputText>(rootView, R.id.dob_input)
               if (dobInput != null) {
                  id = R.id.driving_offence_header
                  val drivingOffenceHeader = ViewBindings.findChildViewById<SectionHeaderView>(rootView, R.id.driving_offence_header)
                  if (drivingOffenceHeader != null) {
                     id = R.id.driving_offence_input
                     val drivingOffenceInput = ViewBindings.findChildViewById<FormInputDropDown>(rootView, R.id.driving_offence_input)
                     if (drivingOffenceInput != null) {
                        id = R.id.driving_offence_questions_container
                        // The offence-question block is a nested container whose own children are
                        // searched from it rather than from rootView, so date_input and its
                        // siblings resolve only inside this block.
                        val offenceQuestionsContainer = ViewBindings.findChildViewById<View>(rootView, R.id.driving_offence_questions_container)
                        if (offenceQuestionsContainer != null) {
                           // innerId tracks lookups inside the offence-question container while id
                           // stays at driving_offence_questions_container; a failure here reaches
                           // the throw placed after this chain, which resolves innerId's name
                           // through the container's resources.
                           var innerId = R.id.date_input
                           val dateInput = ViewBindings.findChildViewById<FormInputDropDown>(offenceQuestionsContainer, R.id.date_input)
                           if (dateInput != null) {
                              innerId = R.id.disqualification_input
                              val disqualificationInput = ViewBindings.findChildViewById<FormInputRadioGroup>(offenceQuestionsContainer, R.id.disqualification_input)
                              if (disqualificationInput != null) {
                                 innerId = R.id.disqualification_label
                                 val disqualificationLabel = ViewBindings.findChildViewById<InfoLabelView>(offenceQuestionsContainer, R.id.disqualification_label)
                                 if (disqualificationLabel != null) {
                                    innerId = R.id.duration_input
                                    val durationInput = ViewBindings.findChildViewById<FormInputDropDown>(offenceQuestionsContainer, R.id.duration_input)
                                    if (durationInput != null) {
                                       // The container is cast to ConstraintLayout, so a different
                                       // view type at that ID throws ClassCastException instead of
                                       // the missing-view error.
                                       val drivingOffenceQuestions: DrivingOffenceQuestionsBinding = DrivingOffenceQuestionsBinding(offenceQuestionsContainer as ConstraintLayout, dateInput, disqualificationInput, disqualificationLabel, durationInput)
                                       // Root-level lookups resume here with id; a failure from
                                       // this point leaves the nested chain and reaches the throw
                                       // just after it, which names id rather than innerId.
                                       id = R.id.error_scroll_view
                                       val errorScrollView = ViewBindings.findChildViewById<ErrorView>(rootView, R.id.error_scroll_view)
                                       if (errorScrollView != null) {
                                          id = R.id.first_name_input
                                          val firstNameInput = ViewBindings.findChildViewById<FormInputText>(rootView, R.id.first_name_input)
                                          if (firstNameInput != null) {
                                             id = R.id.gender_input
                                             val genderInput = ViewBindings.findChildViewById<FormInputDropDown>(rootView, R.id.gender_input)
                                             if (genderInput != null) {
                                                id = R.id.incident_count_input
                                                val incidentCountInput = ViewBindings.findChildViewById<FormInputDropDown>(rootView, R.id.incident_count_input)
                                                if (incidentCountInput != null) {
                                                   id = R.id.incident_header
                                                   val incidentHeader = ViewBindings.findChildViewById<SectionHeaderView>(rootView, R.id.incident_header)
                                                   if (incidentHeader != null) {
                                                      id = R.id.incident_one_container
                                                      val incidentOneContainer = ViewBindings.findChildViewById<View>(rootView, R.id.incident_one_container)
                                                      if (incidentOneContainer != null) {
                                                         // Each incident container is handed whole to
                                                         // InvolvementFormBinding.bind instead of being
                                                         // resolved view by view here, and both incidents
                                                         // share that binding type.
                                                         val incidentOne: InvolvementFormBinding = InvolvementFormBinding.bind(incidentOneContainer)
                                                         id = R.id.incident_two_container
                                                         val incidentTwoContainer = ViewBindings.findChildViewById<View>(rootView, R.id.incident_two_container)
                                                         if (incidentTwoContainer != null) {
                                                            val incidentTwo: InvolvementFormBinding = InvolvementFormBinding.bind(incidentTwoContainer)
                                                            id = R.id.last_name_input
                                                            val lastNameInput = ViewBindings.findChildViewById<FormInputText>(rootView, R.id.last_name_input)
                                                            if (lastNameInput != null) {
                                                               id = R.id.licence_age_input
                                                               val licenceAgeInput = ViewBindings.findChildViewById<FormInputText>(rootView, R.id.licence_age_input)
                                                               if (licenceAgeInput != null) {
                                                                  id = R.id.save_button
                                                                  val saveButton = ViewBindings.findChildViewById<HeroPrimaryButton>(rootView, R.id.save_button)
                                                                  if (saveButton != null) {
                                                                     id = R.id.scroll_view
                                                                     val scrollView = ViewBindings.findChildViewById<NestedScrollView>(rootView, R.id.scroll_view)
                                                                     if (scrollView != null) {
                                                                        id = R.id.toolbar
                                                                        val toolbar = ViewBindings.findChildViewById<NavigationBar>(rootView, R.id.toolbar)
                                                                        if (toolbar != null) {
                                                                           // Reached only when every lookup has succeeded. The
                                                                           // root is cast to ConstraintLayout, so a layout with
                                                                           // another root type fails here with
                                                                           // ClassCastException. The argument order must match
                                                                           // the FragmentAddDriverBinding constructor.
                                                                           return FragmentAddDriverBinding(rootView as ConstraintLayout, applicableExcess, applicableExcessHeader, dobInput, drivingOffenceHeader, drivingOffenceInput, drivingOffenceQuestions, errorScrollView, firstNameInput, genderInput, incidentCountInput, incidentHeader, incidentOne, incidentTwo, lastNameInput, licenceAgeInput, saveButton, scrollView, toolbar)
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }

                                       // Views after the offence questions belong to the root layout.
                                       throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
                                    }
                                 }
                              }
                           }

                           // A view missing inside the offence questions is resolved against that container.
                           throw NullPointerException("Missing required view with ID: ${offenceQuestionsContainer.resources.getResourceName(innerId)}")
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup from applicable_excess through driving_offence_questions_container
      // fails; id then holds the first absent view's ID, and its name is resolved through
      // rootView's resources.
      throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
   }
}
