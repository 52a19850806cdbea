package com.briravia.vod;

import com.blankj.utilcode.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import host.Host;

/** A run of the app in its host, from a fresh install, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * A new Host per test; it is closed in end.
     */
    protected final Host host = new Host();

    @Before
    public void freshInstall() {
        // utilcode keeps its SharedPreferences across the tests of one JVM.
        SPUtils.getInstance().clear();
    }

    @After
    public void end() throws Exception {
        host.close();
        // Reset after close, so the next test starts from the default answers.
        StandIn.reset();
    }

    /**
     * ObjectBox's native library: served for Linux x86-64 only, so the screens that store videos
     * are tried where it loads.
     */
    protected static void assumeObjectBoxLoads() {
        try {
            // The native call forces the library to load, and throws LinkageError where it cannot.
            io.objectbox.BoxStore.getVersionNative();
        } catch (LinkageError | RuntimeException e) {
            // Marks the test as skipped rather than failed.
            org.junit.Assume.assumeNoException("ObjectBox has no native library for this machine", e);
        }
    }

    /** The visible texts, after a key or a wait; "> " marks the focused view's. */
    protected List<String> texts() {
        return host.texts();
    }

    /** Whether all these texts are visible, focused or not. */
    protected boolean shows(String... texts) {
        List<String> shown = new java.util.ArrayList<>();
        for (String text : host.texts()) {
            // Strips the focus marker so focused texts match too.
            shown.add(text.startsWith("> ") ? text.substring(2) : text);
        }
        // List.of throws NullPointerException on a null text.
        return shown.containsAll(List.of(texts));
    }
}
