/* Stand-in for the native engine's main library, whose path the registry holds. It implements every
 * native method of the plug-in by reporting the call and what it was given (vlredist.c), and makes the
 * engine's calls back into the plug-in (ToggleState, BrowserSupport). It analyses nothing. */
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "vlredist.h"

#define TEXT 512

static jobject call (JNIEnv *env, jobject object, const char *method, const char *signature)
{
	return (*env)->CallObjectMethod (env, object, (*env)->GetMethodID (env, (*env)->GetObjectClass (env, object), method, signature));
}

/* object.method () of a method returning a String, or "null" */
static const char *text (JNIEnv *env, jobject object, const char *method, char *buffer)
{
	jstring string = object ? call (env, object, method, "()Ljava/lang/String;") : NULL;
	const char *chars = string ? (*env)->GetStringUTFChars (env, string, NULL) : NULL;
	snprintf (buffer, TEXT, "%s", chars ? chars : "null");
	if (chars)
	{
		(*env)->ReleaseStringUTFChars (env, string, chars);
	}
	return buffer;
}

static jint callInt (JNIEnv *env, jobject object, const char *method)
{
	return (*env)->CallIntMethod (env, object, (*env)->GetMethodID (env, (*env)->GetObjectClass (env, object), method, "()I"));
}

static const char *className (JNIEnv *env, jobject object, char *buffer)
{
	return text (env, call (env, object, "getClass", "()Ljava/lang/Class;"), "getName", buffer);
}

JNIEXPORT void JNICALL Java_com_fenvato_visuallint_Activator_startApplication (JNIEnv *env, jclass cls, jlong shellHandle)
{
	vlReport (env, 0, "startApplication shell=%lld", (long long) shellHandle);
}

JNIEXPORT void JNICALL Java_com_fenvato_visuallint_Activator_startApplicationMessage (JNIEnv *env, jclass cls, jstring message)
{
	char buffer[TEXT];
	vlReport (env, 0, "startApplicationMessage %s", text (env, message, "toString", buffer));
}

JNIEXPORT void JNICALL Java_com_fenvato_visuallint_Activator_stopApplication (JNIEnv *env, jclass cls)
{
	vlReport (env, 0, "stopApplication");
}

#define PART_EVENT(name) \
JNIEXPORT void JNICALL Java_com_fenvato_visuallint_PartListener_##name (JNIEnv *env, jobject self, jobject part) \
{ \
	char title[TEXT]; \
	vlReport (env, 0, #name " %s", text (env, part, "getTitle", title)); \
}

PART_EVENT (internalPartActivated)
PART_EVENT (internalPartBroughtToTop)
PART_EVENT (internalPartClosed)
PART_EVENT (internalPartDeactivated)
PART_EVENT (internalPartOpened)

/* Appends the full path of a resource or resource delta to line. */
static void appendPath (JNIEnv *env, jobject object, char *line, size_t size)
{
	char path[TEXT];
	size_t length = strlen (line);
	snprintf (line + length, size - length, " %s", text (env, call (env, object, "getFullPath", "()Lorg/eclipse/core/runtime/IPath;"), "toString", path));
}

/* Appends the full path of each resource in the delta tree to line. */
static void appendPaths (JNIEnv *env, jobject delta, char *line, size_t size)
{
	appendPath (env, delta, line, size);
	jobjectArray children = call (env, delta, "getAffectedChildren", "()[Lorg/eclipse/core/resources/IResourceDelta;");
	for (jsize index = 0; index < (*env)->GetArrayLength (env, children); index++)
	{
		appendPaths (env, (*env)->GetObjectArrayElement (env, children, index), line, size);
	}
}

JNIEXPORT void JNICALL Java_com_fenvato_visuallint_ResourceChangeListener_internalResourceChanged (JNIEnv *env, jobject self, jobject event)
{
	char line[4096];
	jobject delta = call (env, event, "getDelta", "()Lorg/eclipse/core/resources/IResourceDelta;");
	jobject resource = call (env, event, "getResource", "()Lorg/eclipse/core/resources/IResource;");
	snprintf (line, sizeof line, "internalResourceChanged type=%d", callInt (env, event, "getType"));
	if (delta)
	{
		appendPaths (env, delta, line, sizeof line);
	}
	else if (resource)
	{
		appendPath (env, resource, line, sizeof line);
	}
	vlReport (env, 0, "%s", line);
}

JNIEXPORT void JNICALL Java_com_fenvato_visuallint_ViewPartDisplay_installToolWindow (JNIEnv *env, jobject self, jlong parentHandle, jstring id, jlong shellHandle)
{
	char buffer[TEXT];
	vlReport (env, 0, "installToolWindow %s parent=%lld shell=%lld", text (env, id, "toString", buffer), (long long) parentHandle, (long long) shellHandle);
}

/* A toggle action hands its checked state to the command's toggle state. */
static void updateToggleState (JNIEnv *env, jobject action)
{
	char command[TEXT], error[TEXT];
	const char *state = (*env)->CallBooleanMethod (env, action, (*env)->GetMethodID (env, (*env)->GetObjectClass (env, action), "isChecked", "()Z")) ? "true" : "false";
	jclass toggleState = (*env)->FindClass (env, "com/fenvato/visuallint/utils/ToggleState");
	text (env, action, "getActionDefinitionId", command);
	(*env)->CallStaticVoidMethod (env, toggleState, (*env)->GetStaticMethodID (env, toggleState, "UpdateState", "(Ljava/lang/String;Ljava/lang/String;)V"),
		(*env)->NewStringUTF (env, command), (*env)->NewStringUTF (env, state));
	jthrowable thrown = (*env)->ExceptionOccurred (env);
	(*env)->ExceptionClear (env);
	vlReport (env, 0, "UpdateState %s %s %s", command, state, thrown ? text (env, thrown, "toString", error) : "done");
}

/* Writes the lines reported so far as an HTML page and opens it in the workbench. */
static void openReport (JNIEnv *env)
{
	char path[TEXT], url[TEXT + 8];
	const char *folder = getenv ("TMPDIR");
	snprintf (path, sizeof path, "%s/visuallint-report.html", folder && *folder ? folder : "/tmp");
	FILE *file = fopen (path, "w");
	if (!file)
	{
		vlReport (env, 0, "report not written to %s", path);
		return;
	}
	fputs ("<html><body><h1>Visual Lint</h1><pre>\n", file);
	for (const char *c = vlReported (); *c; c++)
	{
		if (*c == '<' || *c == '&')
		{
			fputs (*c == '<' ? "&lt;" : "&amp;", file);
		}
		else
		{
			fputc (*c, file);
		}
	}
	fputs ("</pre></body></html>\n", file);
	fclose (file);
	snprintf (url, sizeof url, "file://%s", path);
	jclass browserSupport = (*env)->FindClass (env, "com/fenvato/visuallint/utils/BrowserSupport");
	jboolean opened = (*env)->CallStaticBooleanMethod (env, browserSupport, (*env)->GetStaticMethodID (env, browserSupport, "OpenInternalBrowser", "(Ljava/lang/String;)Z"), (*env)->NewStringUTF (env, url));
	vlReport (env, 0, "OpenInternalBrowser %s %s", url, opened ? "true" : "false");
}

JNIEXPORT void JNICALL Java_com_fenvato_visuallint_base_handlers_DefaultHandler_run (JNIEnv *env, jobject self, jobject action)
{
	char handler[TEXT], id[TEXT];
	jclass iAction = (*env)->FindClass (env, "org/eclipse/jface/action/IAction");
	vlReport (env, 1, "run %s %s", className (env, self, handler), text (env, action, "getId", id));
	if (callInt (env, action, "getStyle") == (*env)->GetStaticIntField (env, iAction, (*env)->GetStaticFieldID (env, iAction, "AS_CHECK_BOX", "I")))
	{
		updateToggleState (env, action);
	}
	if (strcmp (handler, "com.fenvato.visuallint.handlers.ViewAnalysisReportWithinIDE") == 0)
	{
		openReport (env);
	}
}

JNIEXPORT void JNICALL Java_com_fenvato_visuallint_base_handlers_DefaultHandler_selectionChanged (JNIEnv *env, jobject self, jobject action, jobject selection)
{
	char handler[TEXT], id[TEXT];
	vlReport (env, 0, "selectionChanged %s %s", className (env, self, handler), text (env, action, "getId", id));
}

JNIEXPORT void JNICALL Java_com_fenvato_visuallint_base_handlers_DefaultHandler_init (JNIEnv *env, jobject self, jobject window)
{
	char handler[TEXT];
	vlReport (env, 0, "init %s", className (env, self, handler));
}
