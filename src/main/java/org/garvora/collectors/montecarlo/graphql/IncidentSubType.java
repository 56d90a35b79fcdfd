/*
 * The sub types of a Monte Carlo incident, named as the API spells them in incidentSubTypes.
 */
package org.garvora.collectors.montecarlo.graphql;

public enum IncidentSubType {
    databricks_job_failure, fields_changed, json_fields_added, airflow_dag_failure, field_quality_rule_breach,
    json_schema_rule_breach, metric_comparison_anomaly, unchanged_size, comparison_rule_breach,
    freshness_sli_rule_breach, data_removed, dbt_test_warning, dimension_anomaly, abnormal_size_change,
    validation_breach, dbt_model_error, sql_rule_breach, freshness_anomaly, field_metrics_anomaly,
    fields_removed, data_added, performance_anomaly, volume_sli_rule_breach, dbt_test_failure,
    dbt_seed_error, adf_job_failure, volume_anomaly, json_fields_removed, dbt_snapshot_error,
    agent_anomaly, fields_added
}
