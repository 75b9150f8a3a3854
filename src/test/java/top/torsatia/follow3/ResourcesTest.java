/*
 * Checks that the compiled Manifest and R classes match what the aapt tool generates from the
 * project's manifest and resources. Each test runs aapt, reads one generated source file as text
 * and looks in it for the constant values held by the compiled classes.
 */
package top.torsatia.follow3;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;

public class ResourcesTest {
    private static String aapt(String generated) throws Exception {
        Process process = new ProcessBuilder("aapt", "package", "-J", "target", "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk").inheritIO().start();
        // A nonzero aapt exit fails the test before any file is read.
        assertEquals(0, process.waitFor());
        return Files.readString(Path.of("target", generated));
    }

    @Test
    public void manifestDeclaresTheMessagePermission() throws Exception {
        // The permission string must appear as a quoted constant initializer.
        assertTrue(aapt("Manifest.java").contains("=\"" + Manifest.permission.JPUSH_MESSAGE + "\";"));
    }

    @Test
    public void resourcesGiveEachFieldOfRItsValue() throws Exception {
        String generated = aapt("R.java");
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // For example, field icon of nested class drawable holding 0x7f020000 must appear
                // as " icon=0x7f020000;" inside that class's braces; [^}]* stops the match leaving
                // the class body.
                String declaration = String.format("(?s).* class %s \\{[^}]* %s=0x%08x;.*",
                        type.getSimpleName(), field.getName(), field.getInt(null));
                assertTrue(declaration, generated.matches(declaration));
            }
        }
    }
}
