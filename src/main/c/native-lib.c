#include <jni.h>

/*
 * SplashScreen.stringFromJNI: the JSON list of request parameter names that SplashUser reads as
 * MyPrm. The first name is the key under which the app's package name is posted.
 */
JNIEXPORT jstring JNICALL
Java_zenvovik_freepaytmcash_earnmoneyonline_freepaypalmoney_earnathome_activities_SplashScreen_stringFromJNI(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env, "{\"my_prm\":[\"package_name\"]}");
}
