/*
 * Reacts to a successful app settings fetch by asking the Facebook SDK's FeatureManager about
 * eight features. Each feature is paired with the callback object that receives its enabled state.
 * The callbacks come from several other classes, so this class only links each feature to its
 * handler. A failed fetch starts no checks at all.
 */
package app.bootstrap

import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager

import app.adapter.BeautyTabController
import app.adapter.ChatSession
import app.callback4.CloudSettingsTask
import app.callback5.PrivacyCallback
import app.callback5.SwitchCallback
import app.transport.IapLoggingSwitch

/**
 * Meant to be passed to FetchedAppSettingsManager, which calls onSuccess or onError when its
 * settings fetch finishes.
 */
class AppSettingsFeatureChecks : FetchedAppSettingsManager.FetchedAppSettingsCallback {
    override fun onSuccess() {
        FeatureManager.checkFeature(FeatureManager.Feature.AAM, FeatureCallbacks.AAM)
        FeatureManager.checkFeature(FeatureManager.Feature.RestrictiveDataFiltering, SwitchCallback.RESTRICTIVE_DATA_FILTERING)
        FeatureManager.checkFeature(FeatureManager.Feature.PrivacyProtection, PrivacyCallback.PRIVACY_PROTECTION)
        FeatureManager.checkFeature(FeatureManager.Feature.EventDeactivation, BeautyTabController.EVENT_DEACTIVATION)
        FeatureManager.checkFeature(FeatureManager.Feature.IapLogging, IapLoggingSwitch.IAP_LOGGING)
        FeatureManager.checkFeature(FeatureManager.Feature.ProtectedMode, ChatSession.PROTECTED_MODE)
        FeatureManager.checkFeature(FeatureManager.Feature.MACARuleMatching, BootstrapCallbacks.MACA_RULE_MATCHING)
        FeatureManager.checkFeature(FeatureManager.Feature.CloudBridge, CloudSettingsTask.CLOUD_BRIDGE)
    }

    override fun onError() {}
}
