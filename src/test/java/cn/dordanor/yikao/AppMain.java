package cn.dordanor.yikao;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app as its host would: runs LaunchApp (Robolectric as the host) and exits.
 * mvn -q test-compile exec:java   (exec-maven-plugin is configured with this main class)
 */
public final class AppMain {
    public static void main(String[] args) {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = JUnitCore.runClasses(LaunchApp.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println("[app] " + (result.wasSuccessful() ? "ran OK" : "FAILED") + " in " + result.getRunTime() + " ms");
        if (Boolean.getBoolean("app.listThreads")) {
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if (!t.isDaemon() && t != Thread.currentThread()) {
                    System.out.println("[app] non-daemon thread left: " + t.getName());
                }
            }
        }
        // Robolectric leaves non-daemon threads behind; exit explicitly so that
        // "mvn exec:java" (which joins non-daemon threads) and a forked JVM both return.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
