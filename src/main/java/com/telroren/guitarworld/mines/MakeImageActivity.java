/*
 * Crops the picked image to a centred square, shows it, and writes it as a JPEG to the cache on
 * the hintText tap. The path comes from the "ImagePath" extra, which createBundle and buildExtras
 * put in a bundle. The cropped bitmap is kept so saveAndReturn writes exactly what was shown. A
 * missing or unreadable file closes the page at once.
 */
package com.telroren.guitarworld.mines;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.telroren.commonmodule.rxjava.ViewBindingAdapters;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.telroren.base.BaseActivity;
import com.telroren.guitarworld.R;
import com.telroren.guitarworld.databinding.MakeImageBinding;

/**
 * Crops a picked image to a centred square and returns the cropped file as "handleImagePath".
 */
public class MakeImageActivity extends BaseActivity<MakeImageBinding> {
    private String path;
    private Bitmap cropped;

    /**
     * Stores the path and a type; only "ImagePath" is read back in this page.
     */
    public static Bundle createBundle(String path, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("ImagePath", path);
        bundle.putInt("Type", type);
        return bundle;
    }

    /**
     * Builds the same bundle as createBundle.
     */
    public static Bundle buildExtras(String path, int type) {
        return createBundle(path, type);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        path = intent.getStringExtra("ImagePath");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_make_image;
    }

    @Override
    protected void initViews() {
        // A missing path or a file BitmapFactory cannot decode closes the page without setting a
        // result.
        Bitmap source = path == null ? null : BitmapFactory.decodeFile(path);
        if (source == null) {
            finish();
            return;
        }
        cropped = cropSquare(source);
        binding.previewImage.setImageBitmap(cropped);
        ViewBindingAdapters.setClickListener(binding.hintText, this::saveAndReturn);
    }

    @Override
    protected void initData() {
    }

    /**
     * The largest centred square of the bitmap.
     */
    static Bitmap cropSquare(Bitmap source) {
        // For a 400 x 300 bitmap the side is 300, the left offset (400 - 300) / 2 = 50 and the top
        // offset 0.
        int size = Math.min(source.getWidth(), source.getHeight());
        return Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
    }

    private void saveAndReturn() {
        // The time in milliseconds keeps each saved name distinct in the cache directory.
        File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90; the path is returned only after compress has written to the
            // stream.
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().putExtra("handleImagePath", file.getAbsolutePath()));
        } catch (IOException e) {
            // If writing fails the caller gets RESULT_CANCELED, and the page still closes.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
