package com.torvolia.ketaiyeston.widget.chatgrouphead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the members' head pictures of a group and puts them together, in a grid, as the
 * group's picture. The picture is set only while the view still shows the same row.
 */
public class FileDownTask extends AsyncTask<Void, Void, Bitmap> {
    private static final int SIZE = 150;
    private final Context context;
    private final int position;
    private final List<String> paths;
    private final ImageView imageView;

    public FileDownTask(Context context, int position, List<String> paths, ImageView imageView) {
        this.context = context.getApplicationContext();
        this.position = position;
        this.paths = paths;
        this.imageView = imageView;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        List<Bitmap> heads = new ArrayList<>();
        List<FutureTarget<Bitmap>> targets = new ArrayList<>();
        for (String path : paths) {
            try {
                FutureTarget<Bitmap> target = Glide.with(context).asBitmap().load(path).submit(SIZE, SIZE);
                targets.add(target);
                heads.add(target.get());
            } catch (Exception e) {
                // a head that can't be fetched leaves its cell empty
                heads.add(null);
            }
        }
        Bitmap result = combine(heads);
        for (FutureTarget<Bitmap> target : targets) {
            Glide.with(context).clear(target);
        }
        return result;
    }

    /** The heads in a 2x2 grid (up to 4) or a 3x3 grid, on a light grey ground. */
    static Bitmap combine(List<Bitmap> heads) {
        int columns = heads.size() <= 4 ? 2 : 3;
        int cell = SIZE / columns;
        Bitmap result = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.parseColor("#FFDDDDDD"));
        for (int i = 0; i < heads.size() && i < columns * columns; i++) {
            Bitmap head = heads.get(i);
            if (head == null) {
                continue;
            }
            int left = (i % columns) * cell;
            int top = (i / columns) * cell;
            canvas.drawBitmap(head, null, new Rect(left + 1, top + 1, left + cell - 1, top + cell - 1), null);
        }
        return result;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        Object tag = imageView.getTag();
        if (bitmap != null && tag instanceof Integer && (Integer) tag == position) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
