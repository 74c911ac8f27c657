package com.example.host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import apiserver.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * Starts the stand-in API server with example/config.json, runs ExampleActivity under Robolectric
 * and prints the stats the server received.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void run() throws Exception {
        ApiServer server = new ApiServer(0, new String(Files.readAllBytes(Paths.get("example/config.json")), "UTF-8"));
        Intent intent = new Intent().putExtra(ExampleActivity.EXTRA_API_ADDRESS, server.getAddress());
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class, intent).setup().get();

        // Runs the main looper in step with the clock, as Android would.
        long end = System.currentTimeMillis() + 30000;
        while (!(activity.isDone() && !server.getStats().isEmpty()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        server.stop();

        System.out.println("stats received by the server: " + server.getStats());
        assertTrue("the example did not finish", activity.isDone() && !server.getStats().isEmpty());
    }
}
