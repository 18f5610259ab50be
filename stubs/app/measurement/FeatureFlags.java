// Stand-in for the measurement SDK's feature flags: the three read.
package app.measurement;

public final class FeatureFlags {
    public static final FeatureFlag REMOTE_CONFIG_ROLLOUTS = new FeatureFlag("remote_config_rollouts", false);
    public static final FeatureFlag SKIP_INIT_CONSENT_WITH_APP_ID = new FeatureFlag("skip_init_consent_with_app_id", false);
    public static final FeatureFlag INSTANCE_ID_VALUE = new FeatureFlag("instance_id_value", null);
}
