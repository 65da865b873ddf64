// Stand-in for the B4A runtime (no registry serves it): files in a folder, in the app's assets or
// on external storage; lists are saved one item a line.
package anywheresoftware.b4a.objects.streams;

import android.os.Environment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import anywheresoftware.b4a.objects.collections.List;

public class File {
    private static final String ASSETS = "AssetsDir";

    /** A marker that the loaders read from the app's assets. */
    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirRootExternal() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static boolean getExternalWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean IsDirectory(String dir, String name) {
        return new java.io.File(dir, name).isDirectory();
    }

    public static void MakeDir(String parent, String dir) {
        new java.io.File(parent, dir).mkdirs();
    }

    public static void WriteList(String dir, String fileName, List list) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Object item : list.getObject())
            sb.append(item).append('\n');
        Files.write(new java.io.File(dir, fileName).toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    public static java.util.List<Object> ReadList(String dir, String fileName) throws IOException {
        // This stub returns a plain java.util.List of the lines, where B4A's File.ReadList returns
        // its own List wrapper.
        return new ArrayList<Object>(Files.readAllLines(new java.io.File(dir, fileName).toPath(), StandardCharsets.UTF_8));
    }
}
