package top.torsatia.follow3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class ResourcesTest {
    private static String aapt(String generated) throws Exception {
        Process process = new ProcessBuilder("aapt", "package", "-J", "target", "-M", "src/main/AndroidManifest.xml",
                "-I", "/usr/share/android-framework-res/framework-res.apk").inheritIO().start();
        assertEquals("aapt exit code", 0, process.waitFor());
        return Files.readString(Path.of("target", generated));
    }

    @Test
    public void manifestDeclaresTheMessagePermission() throws Exception {
        assertTrue(aapt("Manifest.java").contains("=\"" + Manifest.permission.JPUSH_MESSAGE + "\";"));
    }
}
