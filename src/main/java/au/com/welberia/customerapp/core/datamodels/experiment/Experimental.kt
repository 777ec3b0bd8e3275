/*
 * Marks a type that carries an optional experiment configuration.
 */
package au.com.welberia.customerapp.core.datamodels.experiment

interface Experimental {

    val experiment_config: ExperimentConfig?
}
