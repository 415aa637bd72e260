/*
 * Replaces the process-wide uncaught-exception handler so that chosen crashes go to a callback
 * instead of the previous handler. A crash is chosen when the throwable is an instance of a listed
 * class and a frame in its own stack trace has a class name containing a listed package string.
 * Other crashes go to the earlier handler, or nowhere if there was none.
 */
package com.renrilin.health.base;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

public class EvmeroCrashHandler {
    private static final String TAG = "EvmeroCrashHandler";


    public static void init(List<String> targetPackages,
                            List<Class<? extends Throwable>> targetExceptions,
                            Consumer<Throwable> callback) {

        // Read before it is replaced; calling init a second time would wrap the first call's
        // lambda.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();


        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            if (isMonitoredCrash(e, targetPackages, targetExceptions)) {
                // 是目标包名 + 目标异常类型
                callback.accept(e);
            } else {
                // 其他异常：执行默认行为
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(t, e);
                }
            }
        });
    }

    private static boolean isMonitoredCrash(Throwable e,
                                            List<String> targetPackages,
                                            List<Class<? extends Throwable>> targetExceptions) {
        // 检查异常类型
        boolean isTargetType = targetExceptions.stream().anyMatch(exceptionClass ->
                exceptionClass.isInstance(e)
        );
        // isInstance also accepts subclasses; cause chains are not searched, only this throwable's
        // own frames.
        if (!isTargetType) return false;

        // 检查堆栈包名
        return Arrays.stream(e.getStackTrace()).anyMatch(element ->
                targetPackages.stream().anyMatch(pkg ->
                        element.getClassName().contains(pkg)
                )
        );
    }
}
