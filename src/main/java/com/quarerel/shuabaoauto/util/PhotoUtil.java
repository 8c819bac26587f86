/*
 * Shows a local image file in a Fresco view and asks the image pipeline to decode it down to the
 * given size, which keeps the decoded bitmap small.
 */
package com.quarerel.shuabaoauto.util;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

public class PhotoUtil {

    /**
     * Loads the file into the view, decoded at the given size.
     */
    public static void showImage(SimpleDraweeView view, File file, int width, int height) {
        // ResizeOptions lets Fresco downsample the decoded image toward width by height. It does
        // not enlarge images that are already smaller.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(file))
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        // Passing the old controller lets Fresco reuse it instead of creating a new one each time
        // the view gets a new image.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(view.getController())
                .setImageRequest(request)
                .build());
    }
}
