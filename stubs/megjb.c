/*
 * Stand-in for the game's native half (libmegjb), its C++ game: it logs what Java hands it through
 * android.util.Log with tag "megjb".
 */
#include <jni.h>
#include <stdio.h>

static void logInfo(JNIEnv *env, jstring message) {
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i",
			"(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "megjb"), message);
}

JNIEXPORT void JNICALL Java_com_zentevik_tank_JniTestHelper_exitApp(JNIEnv *env, jclass cls, jint id) {
	char text[32];
	snprintf(text, sizeof text, "exitApp %d", (int) id);
	logInfo(env, (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_com_zentevik_tank_JniTestHelper_setPackageName(JNIEnv *env, jclass cls,
		jstring packageName) {
	logInfo(env, packageName);
}
