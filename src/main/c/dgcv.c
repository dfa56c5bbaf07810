/* libdgcv: the backup cipher's parameters for app/web/CipherHelper (MyApp.getCrypt*): AES in CBC
 * mode with PKCS#5 padding, a 16-byte key and IV of this build's own, and the envelope around the
 * Base64 ciphertext: "v1:" + ciphertext, where v1 names the key it was made with. */
#include <jni.h>
#include <string.h>

static const char *KEY_V1 = "dgcvStandInKey16";
static const char *IV = "dgcvStandInIv_16";
static const char *ENVELOPE = "v1:";

JNIEXPORT jstring JNICALL Java_com_bridalor_dgcv_Main_MyApp_getCrypt(JNIEnv *env, jobject self, jstring name)
{
    const char *n = (*env)->GetStringUTFChars(env, name, NULL);
    const char *value = "";
    if (strcmp(n, "MY_IV") == 0) value = IV;
    else if (strcmp(n, "MY_MODE") == 0) value = "AES/CBC/PKCS5Padding";
    else if (strcmp(n, "MY_ALGORITHM") == 0) value = "AES";
    else if (strcmp(n, "MY_KEY") == 0) value = KEY_V1;
    (*env)->ReleaseStringUTFChars(env, name, n);
    return (*env)->NewStringUTF(env, value);
}

/* Wraps the ciphertext made with key (this build has one key, v1). */
JNIEXPORT jstring JNICALL Java_com_bridalor_dgcv_Main_MyApp_getCryptEncrypt(JNIEnv *env, jobject self, jstring key, jstring data)
{
    jstring prefix = (*env)->NewStringUTF(env, ENVELOPE);
    jclass string = (*env)->FindClass(env, "java/lang/String");
    jmethodID concat = (*env)->GetMethodID(env, string, "concat", "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallObjectMethod(env, prefix, concat, data);
}

/* The ciphertext inside an envelope (a string without the envelope is taken as it is). */
JNIEXPORT jstring JNICALL Java_com_bridalor_dgcv_Main_MyApp_getCryptDecrypt(JNIEnv *env, jobject self, jstring envelope)
{
    const char *s = (*env)->GetStringUTFChars(env, envelope, NULL);
    size_t skip = strncmp(s, ENVELOPE, strlen(ENVELOPE)) == 0 ? strlen(ENVELOPE) : 0;
    jstring out = (*env)->NewStringUTF(env, s + skip);
    (*env)->ReleaseStringUTFChars(env, envelope, s);
    return out;
}

/* The key an envelope names: v1, the only key. */
JNIEXPORT jstring JNICALL Java_com_bridalor_dgcv_Main_MyApp_getCryptDecryptKey(JNIEnv *env, jobject self, jstring envelope)
{
    return (*env)->NewStringUTF(env, KEY_V1);
}
