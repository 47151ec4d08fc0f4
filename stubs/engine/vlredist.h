/* Stand-in for the native engine's runtime library: what the stand-in main library calls. */
#include <jni.h>

/* Writes the line to standard output and the "Visual Lint Status" console, and keeps it for the report;
 * with results set, also to the "Visual Lint Analysis Results" console. */
void vlReport (JNIEnv *env, int results, const char *format, ...);

/* The lines reported so far, one a line. */
const char *vlReported (void);
