package com.caldalia.school.caldalia;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app outside surefire. Robolectric only exists inside its sandbox, which its JUnit runner
 * builds, so "outside the tests" still means JUnitCore + RobolectricTestRunner, just from a main().
 * mvn -q test-compile exec:exec@run-app   (see the run-app execution in pom.xml)
 */
public class RunApp {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
