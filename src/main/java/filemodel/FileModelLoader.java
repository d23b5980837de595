/*
 * A Glide ResourceDecoder that hands a File model through unchanged, wrapped in a FileResource,
 * without reading its contents.
 */
package filemodel;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

public class FileModelLoader implements ResourceDecoder {
    @Override
    public Resource decode(@NonNull Object model, int width, int height, @NonNull Options options) throws IOException {
        File file = (File) model;
        return new FileResource(file);
    }

    @Override
    public boolean handles(@NonNull Object model, @NonNull Options options) throws IOException {
        // The cast makes a model that is not a File throw ClassCastException, while every File is
        // accepted.
        File file = (File) model;
        return true;
    }
}
