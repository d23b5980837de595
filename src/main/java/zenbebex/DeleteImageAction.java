package zenbebex;

import android.content.Intent;
import android.net.Uri;

import com.mirevik.optimize.booster.junkcleaner.master.junk.fullclean.image.FCImagesFragment;

import java.io.File;

import app.mime.ResourceLabels;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The grid's tap on an image (ImageAdapter.onDeleteClick): opens the file in the system viewer,
 * through the file URI that FCImagesFragment's relaxed VM policy allows. No viewer: nothing happens.
 */
public final class DeleteImageAction extends Lambda implements Function1 {
    public final FCImagesFragment fragment;

    public DeleteImageAction(FCImagesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        String path = (String) obj;
        String extension = kotlin.io.FilesKt.getExtension(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)), ResourceLabels.mimeTypeOf(extension));
        try {
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
