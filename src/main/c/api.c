/* libapi: the addresses of the app's server for MyApp's native methods. The server is the one the
 * setting names: Java system property dgcv.server (a base URL such as http://127.0.0.1:PORT),
 * default http://localhost:8089; stubs/java/stubs/server/AppServer.java serves these paths.
 * Query values are URL-encoded (java.net.URLEncoder, UTF-8). */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static char *copy(JNIEnv *env, jstring s)
{
    const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
    char *out = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, s, chars);
    return out;
}

/* The setting: System.getProperty("dgcv.server", default). */
static char *server(JNIEnv *env)
{
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get,
                                                             (*env)->NewStringUTF(env, "dgcv.server"),
                                                             (*env)->NewStringUTF(env, "http://localhost:8089"));
    return copy(env, value);
}

/* URLEncoder.encode(value, "UTF-8"); a null value is sent empty. */
static char *enc(JNIEnv *env, jstring value)
{
    if (value == NULL) return strdup("");
    jclass encoder = (*env)->FindClass(env, "java/net/URLEncoder");
    jmethodID encode = (*env)->GetStaticMethodID(env, encoder, "encode",
                                                 "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    jstring out = (jstring) (*env)->CallStaticObjectMethod(env, encoder, encode, value,
                                                           (*env)->NewStringUTF(env, "UTF-8"));
    return copy(env, out);
}

/* The server's base URL followed by fmt filled in; then frees the n strings in parts. */
static jstring url(JNIEnv *env, int n, char **parts, const char *fmt, ...)
{
    char *base = server(env);
    va_list args;
    va_start(args, fmt);
    int len = vsnprintf(NULL, 0, fmt, args);
    va_end(args);
    char *path = malloc(len + 1);
    va_start(args, fmt);
    vsnprintf(path, len + 1, fmt, args);
    va_end(args);
    char *all = malloc(strlen(base) + len + 1);
    strcpy(all, base);
    strcat(all, path);
    jstring result = (*env)->NewStringUTF(env, all);
    free(all);
    free(path);
    free(base);
    for (int i = 0; i < n; i++) free(parts[i]);
    return result;
}

JNIEXPORT jstring JNICALL Java_com_bridalor_dgcv_Main_MyApp_getApi(JNIEnv *env, jobject self, jstring userId, jstring action)
{
    char *p[] = {enc(env, action), enc(env, userId)};
    return url(env, 2, p, "/api/%s?userId=%s", p[0], p[1]);
}

JNIEXPORT jstring JNICALL Java_com_bridalor_dgcv_Main_MyApp_userInfo(JNIEnv *env, jobject self)
{
    return url(env, 0, NULL, "/api/MYINFO");
}

JNIEXPORT jstring JNICALL Java_com_bridalor_dgcv_Main_MyApp_getApiLayout(JNIEnv *env, jobject self)
{
    return url(env, 0, NULL, "/api/GETLAYOUT");
}

JNIEXPORT jstring JNICALL Java_com_bridalor_dgcv_Main_MyApp_getcvsand(JNIEnv *env, jobject self)
{
    return url(env, 0, NULL, "/cvsand");
}

JNIEXPORT jstring JNICALL Java_com_bridalor_dgcv_Main_MyApp_getCullection(JNIEnv *env, jobject self)
{
    return url(env, 0, NULL, "/collection");
}

JNIEXPORT jstring JNICALL Java_com_bridalor_dgcv_Main_MyApp_getLib(JNIEnv *env, jobject self)
{
    return url(env, 0, NULL, "/lib");
}

JNIEXPORT jstring JNICALL Java_com_bridalor_dgcv_Main_MyApp_getOnlinePage(JNIEnv *env, jobject self, jstring userId, jstring page)
{
    char *p[] = {enc(env, page), enc(env, userId)};
    return url(env, 2, p, "/page/%s?userId=%s", p[0], p[1]);
}

/* Feedback: the report JSON, the user, the date and the message, sent by a GET of this address. */
JNIEXPORT jstring JNICALL Java_com_bridalor_dgcv_Main_MyApp_CreateMessage(JNIEnv *env, jobject self, jstring json, jstring userId, jstring date, jstring message)
{
    char *p[] = {enc(env, json), enc(env, userId), enc(env, date), enc(env, message)};
    return url(env, 4, p, "/message?data=%s&userId=%s&date=%s&msg=%s", p[0], p[1], p[2], p[3]);
}

JNIEXPORT jstring JNICALL Java_com_bridalor_dgcv_Main_MyApp_getPrivePolic(JNIEnv *env, jobject self)
{
    return url(env, 0, NULL, "/privacy");
}
