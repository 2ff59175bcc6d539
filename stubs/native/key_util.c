/*
 * Stand-in for the native library "key_util" that com.obvovik.library.KeyUtil loads with
 * System.loadLibrary("key_util") (its binary is absent). Both static natives answer from the same
 * settings as the "keys" stand-in (standin_settings.h): key(AssetManager) gives the setting
 * "keyUtilKey" (the secretKey the app signs with before a sign-in gives it one; empty in
 * stubs/keys.properties, which the stand-in server's standin.defaultSecret matches);
 * content(AssetManager, name) gives the setting "content.<name>", else "". The asset manager is
 * not read and nothing is decoded.
 *
 * Build: gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
 *            -o target/native/libkey_util.so stubs/native/key_util.c
 */
#include "standin_settings.h"

JNIEXPORT jstring JNICALL Java_com_obvovik_library_KeyUtil_key(JNIEnv *env, jclass cls, jobject assets) {
    (void) cls;
    (void) assets;
    return standin_value(env, "keyUtilKey");
}

JNIEXPORT jstring JNICALL Java_com_obvovik_library_KeyUtil_content(JNIEnv *env, jclass cls, jobject assets, jstring name) {
    (void) cls;
    (void) assets;
    char setting[512] = "content.";
    if (name != NULL) {
        const char *chars = (*env)->GetStringUTFChars(env, name, NULL);
        if (chars != NULL) {
            strncat(setting, chars, sizeof setting - strlen(setting) - 1);
            (*env)->ReleaseStringUTFChars(env, name, chars);
        }
    }
    return standin_value(env, setting);
}
