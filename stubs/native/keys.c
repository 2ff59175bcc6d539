/*
 * Stand-in for the native library "keys" that com.obvovik.config.AppConfig loads with
 * System.loadLibrary("keys") (its binary is absent). Each of AppConfig's 40 static native
 * String getters answers the setting of the same name (see standin_settings.h: system property
 * standin.keys.NAME, else the settings file, default stubs/keys.properties, else ""). It holds no
 * key and decodes nothing: stubs/keys.properties gives the local stand-in server as host, empty
 * ids and keys, and no beauty licence.
 *
 * Build: gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
 *            -o target/native/libkeys.so stubs/native/keys.c
 */
#include "standin_settings.h"

#define GETTER(name, jni) \
    JNIEXPORT jstring JNICALL Java_com_obvovik_config_AppConfig_##jni(JNIEnv *env, jclass cls) { \
        (void) cls; \
        return standin_value(env, name); \
    }

GETTER("adjustId", adjustId)
GETTER("agoraDevAppId", agoraDevAppId)
GETTER("agoraPreAndPordAppId", agoraPreAndPordAppId)
GETTER("agoraTestAppId", agoraTestAppId)
GETTER("aliyunHttpDnsAccountId", aliyunHttpDnsAccountId)
GETTER("aliyunOssAccessKeyId", aliyunOssAccessKeyId)
GETTER("aliyunOssAccessKeySecret", aliyunOssAccessKeySecret)
GETTER("aliyunOssEndpoint", aliyunOssEndpoint)
GETTER("aliyunOssEndpointDevOrTest", aliyunOssEndpointDevOrTest)
GETTER("aliyunOssEndpointPreOrProd", aliyunOssEndpointPreOrProd)
GETTER("aliyunSlsAccessKeyId", aliyunSlsAccessKeyId)
GETTER("aliyunSlsAccessKeySecret", aliyunSlsAccessKeySecret)
GETTER("aliyunSlsProjectName", aliyunSlsProjectName)
GETTER("appKey", appKey)
GETTER("appsFlyerKey", appsFlyerKey)
GETTER("bytedanceDevRtcAppId", bytedanceDevRtcAppId)
GETTER("bytedancePreRtcAppId", bytedancePreRtcAppId)
GETTER("bytedanceProdRtcAppId", bytedanceProdRtcAppId)
GETTER("bytedanceQaRtcAppId", bytedanceQaRtcAppId)
GETTER("cosmosBeautyLicense", cosmosBeautyLicense)
GETTER("dataRangerAppId", dataRangerAppId)
GETTER("dataRangerReportUrl", dataRangerReportUrl)
GETTER("envCpToken", envCpToken)
GETTER("envKey", envKey)
GETTER("firebaseApiKey", firebaseApiKey)
GETTER("firebaseApplicationId", firebaseApplicationId)
GETTER("firebaseProjectId", firebaseProjectId)
GETTER("firebaseStorageBucket", firebaseStorageBucket)
GETTER("googleSignIdToken", googleSignIdToken)
GETTER("host", host)
GETTER("neteaseDevAppKey", neteaseDevAppKey)
GETTER("neteaseDevMsgEnv", neteaseDevMsgEnv)
GETTER("neteasePreAppKey", neteasePreAppKey)
GETTER("neteasePreMsgEnv", neteasePreMsgEnv)
GETTER("neteaseProdAppKey", neteaseProdAppKey)
GETTER("neteaseProdMsgEnv", neteaseProdMsgEnv)
GETTER("neteaseQaAppKey", neteaseQaAppKey)
GETTER("neteaseQaMsgEnv", neteaseQaMsgEnv)
/* JNI spells '_' in a Java name as "_1". */
GETTER("pgyer_shortcut_url", pgyer_1shortcut_1url)
GETTER("sensorsDataSaServerUrl", sensorsDataSaServerUrl)
