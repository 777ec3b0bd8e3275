/*
 * Applies a groups-and-fields experiment to policy details by passing each tab's groups, one at a
 * time, to a new GroupsAndFieldsExperimentTransformer. Tabs with null groups are skipped, and the
 * lists built by map are discarded, so any effect comes from the transform calls themselves.
 */
package au.com.welberia.customerapp.feature.policy.details.common.data

import au.com.welberia.customerapp.core.datamodels.component.Field
import au.com.welberia.customerapp.core.datamodels.experiment.GroupsAndFieldsRemoteExperiment
import au.com.welberia.customerapp.feature.experiments.data.ExperimentTransformer
import au.com.welberia.customerapp.feature.experiments.transformer.GroupsAndFieldsExperimentTransformer
import au.com.welberia.customerapp.feature.policy.details.common.domain.model.PolicyDetails
import au.com.welberia.customerapp.feature.policy.details.tab.domain.model.PolicyDetailsTab

class PolicyDetailsExperimentTransformer : ExperimentTransformer<PolicyDetails, GroupsAndFieldsRemoteExperiment> {

    override fun transform(
        item: PolicyDetails,
        experiment: GroupsAndFieldsRemoteExperiment
    ) {
        item.tabs.map { tab: PolicyDetailsTab ->
            tab.groups?.map { group ->
                GroupsAndFieldsExperimentTransformer(experiment).transform(group.fields as MutableList<Field>, tab.groups)
            }
        }
    }

    /**
     * Reports the experiment type this transformer accepts, matching its second type argument.
     */
    override val experimentClass: Class<GroupsAndFieldsRemoteExperiment>
        get() = GroupsAndFieldsRemoteExperiment::class.java
}
