/*
 * A Glide Resource that holds a non-null File and has nothing to free when it is recycled.
 */
package filemodel;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.util.Objects;

public class FileResource implements Resource {
    public final Object file;
    public FileResource(File file){
        this.file = Objects.requireNonNull(file,"Argument must not be null");
    }
    @Override
    public Class getResourceClass() {
        // Returns the runtime class of the held object, which is File or a subclass of it.
        return file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        // Reports a fixed size of 1, whatever the file's length.
        return 1;
    }

    @Override
    public void recycle() {
    }
}
