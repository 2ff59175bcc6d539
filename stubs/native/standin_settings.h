/*
 * Stand-in support for the native libraries "keys" (keys.c) and "key_util" (key_util.c), whose
 * real binaries are absent. Both answer each getter from a plain settings file and hold no key
 * of their own; nothing is decoded.
 *
 * A value named NAME is looked up in this order:
 *   1. the Java system property  standin.keys.NAME   (read through JNI System.getProperty);
 *   2. the settings file: the path in the Java system property standin.keys.file, else the path in
 *      the environment variable STANDIN_KEYS_FILE, else "stubs/keys.properties" relative to the
 *      working directory (the project root under Maven);
 *   3. otherwise the empty string.
 * The file is "NAME=value" lines; '#' or '!' starts a comment line; spaces around both are trimmed.
 * It is read again on every call, so an edited file is seen at once.
 */
#ifndef STANDIN_SETTINGS_H
#define STANDIN_SETTINGS_H

#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define STANDIN_DEFAULT_FILE "stubs/keys.properties"
#define STANDIN_MAX_VALUE 4096

/* System.getProperty(name) copied into out; returns 1 when the property is set. */
static int standin_system_property(JNIEnv *env, const char *name, char *out, size_t out_len) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system == NULL) {
        (*env)->ExceptionClear(env);
        return 0;
    }
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    if (get == NULL) {
        (*env)->ExceptionClear(env);
        (*env)->DeleteLocalRef(env, system);
        return 0;
    }
    jstring key = (*env)->NewStringUTF(env, name);
    jstring value = key == NULL ? NULL : (jstring) (*env)->CallStaticObjectMethod(env, system, get, key);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        value = NULL;
    }
    int found = 0;
    if (value != NULL) {
        const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
        if (chars != NULL) {
            strncpy(out, chars, out_len - 1);
            out[out_len - 1] = '\0';
            (*env)->ReleaseStringUTFChars(env, value, chars);
            found = 1;
        }
        (*env)->DeleteLocalRef(env, value);
    }
    if (key != NULL) (*env)->DeleteLocalRef(env, key);
    (*env)->DeleteLocalRef(env, system);
    return found;
}

static char *standin_trim(char *s) {
    while (*s == ' ' || *s == '\t') s++;
    size_t n = strlen(s);
    while (n > 0 && (s[n - 1] == ' ' || s[n - 1] == '\t' || s[n - 1] == '\r' || s[n - 1] == '\n')) s[--n] = '\0';
    return s;
}

/* The value of name in the settings file, copied into out; returns 1 when the file has it. */
static int standin_file_value(JNIEnv *env, const char *name, char *out, size_t out_len) {
    char path[STANDIN_MAX_VALUE];
    if (!standin_system_property(env, "standin.keys.file", path, sizeof path) || path[0] == '\0') {
        const char *from_env = getenv("STANDIN_KEYS_FILE");
        strncpy(path, from_env != NULL && from_env[0] != '\0' ? from_env : STANDIN_DEFAULT_FILE, sizeof path - 1);
        path[sizeof path - 1] = '\0';
    }
    FILE *f = fopen(path, "r");
    if (f == NULL) return 0;
    char line[STANDIN_MAX_VALUE];
    int found = 0;
    while (fgets(line, sizeof line, f) != NULL) {
        char *l = standin_trim(line);
        if (l[0] == '\0' || l[0] == '#' || l[0] == '!') continue;
        char *eq = strchr(l, '=');
        if (eq == NULL) continue;
        *eq = '\0';
        if (strcmp(standin_trim(l), name) == 0) {
            strncpy(out, standin_trim(eq + 1), out_len - 1);
            out[out_len - 1] = '\0';
            found = 1;
        }
    }
    fclose(f);
    return found;
}

/* The setting name as a Java string ("" when nowhere set). */
static jstring standin_value(JNIEnv *env, const char *name) {
    char property[256];
    char value[STANDIN_MAX_VALUE];
    snprintf(property, sizeof property, "standin.keys.%s", name);
    if (!standin_system_property(env, property, value, sizeof value)
        && !standin_file_value(env, name, value, sizeof value)) {
        value[0] = '\0';
    }
    return (*env)->NewStringUTF(env, value);
}

#endif
