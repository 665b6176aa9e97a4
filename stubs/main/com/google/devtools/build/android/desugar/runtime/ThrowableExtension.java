/*
 * Stand-in for the desugar runtime's ThrowableExtension, which the Android build tools add and no
 * package registry here serves. Only the member the code calls: it prints the stack trace.
 */
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
