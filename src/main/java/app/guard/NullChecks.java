/*
 * Throws a NullPointerException for a null parameter, with a message naming the method that called
 * checkParameter. Before throwing, it strips this class's own frames from the stack trace so the
 * trace begins at that method.
 */
package app.guard;

import java.util.Arrays;

/**
 * Helpers for reporting null parameters.
 */
public class NullChecks {

    private NullChecks() {
    }

    public static void checkParameter(Object obj, String parameterName) {
        if (obj == null) {
            throwNullParameter(parameterName);
        }
    }

    private static void throwNullParameter(String parameterName) {
        NullPointerException ex = new NullPointerException(buildNullMessage(parameterName));
        throw trimStackTrace(ex);
    }

    private static String buildNullMessage(String parameterName) {
        // Index 4 assumes the usual frame order of getStackTrace, buildNullMessage,
        // throwNullParameter, checkParameter, then the caller; adding a helper level here shifts
        // it.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        return "Parameter specified as non-null is null: method "
            + caller.getClassName() + "." + caller.getMethodName()
            + ", parameter " + parameterName;
    }

    private static <T extends Throwable> T trimStackTrace(T ex) {
        return trimStackTraceAbove(ex, NullChecks.class.getName());
    }

    // Drops every stack frame up to and including the last one of the given class
    static <T extends Throwable> T trimStackTraceAbove(T ex, String cn) {
        StackTraceElement[] stackTrace = ex.getStackTrace();
        int length = stackTrace.length;
        int pos = -1;
        for (int i = 0; i < length; i++) {
            // There is no break, so pos ends at the last matching frame.
            if (cn.equals(stackTrace[i].getClassName())) {
                pos = i;
            }
        }
        // For frames throwNullParameter, checkParameter, Caller, pos is 1 and n is 2; if nothing
        // matches, n is 0 and the trace stays whole.
        int n = pos + 1;
        stackTrace = Arrays.copyOfRange(stackTrace, n, length);
        ex.setStackTrace(stackTrace);
        return ex;
    }
}
