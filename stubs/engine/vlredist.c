/* Stand-in for the native engine's runtime library, the one redist.ini names: it writes the engine
 * stand-in's lines to the plug-in's consoles through JNI. It is no part of the real engine. */
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include "vlredist.h"

static char *reported;
static size_t reportedLength;

static void console (JNIEnv *env, const char *method, const char *line)
{
	jclass activator = (*env)->FindClass (env, "com/fenvato/visuallint/Activator");
	jmethodID update = (*env)->GetStaticMethodID (env, activator, method, "(Ljava/lang/String;)V");
	(*env)->CallStaticVoidMethod (env, activator, update, (*env)->NewStringUTF (env, line));
}

void vlReport (JNIEnv *env, int results, const char *format, ...)
{
	char line[8192];
	va_list args;
	va_start (args, format);
	vsnprintf (line, sizeof line, format, args);
	va_end (args);

	printf ("[engine] %s\n", line);
	fflush (stdout);
	reported = realloc (reported, reportedLength + strlen (line) + 2);
	reportedLength += sprintf (reported + reportedLength, "%s\n", line);

	console (env, "UpdateStatusViewConsole", line);
	if (results)
	{
		console (env, "UpdateOutputConsole", line);
	}
}

const char *vlReported (void)
{
	return reported ? reported : "";
}
