package io.paths;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PathUtilsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void bitZeroListsEveryEntryElseTheGlobFilters() throws Exception {
        Path dir = tmp.getRoot().toPath();
        Files.createFile(dir.resolve("a.txt"));
        Files.createFile(dir.resolve("b.log"));
        assertEquals(1, PathUtils.listMatching(dir, "*.txt", 0).size());
        assertEquals(2, PathUtils.listMatching(dir, "*.txt", 1).size());
    }

    @Test
    public void extensionIsAfterTheLastDotOrEmpty() {
        assertEquals("gz", PathUtils.getExtension(Paths.get("x", "a.tar.gz")));
        assertEquals("", PathUtils.getExtension(Paths.get("x", "README")));
    }
}
