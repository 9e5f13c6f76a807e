/*
 * Clips a RecyclerView's drawing to a rounded rectangle. The constructor registers the decoration
 * on the list. setCornerRadius fills the radii and redraws, and onDraw clips the canvas to that
 * shape before the items are drawn.
 */
package com.torvolia.ketaiyeston.util;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Clips a list to a rectangle with rounded corners, each corner its own radius in px.
 */
public class RecyclerViewCornerRadius extends RecyclerView.ItemDecoration {
    private final RecyclerView recyclerView;
    private final Path path = new Path();
    /**
     * x and y radius pairs in Path's order: top-left, top-right, bottom-right, bottom-left.
     */
    private final float[] radii = new float[8];

    public RecyclerViewCornerRadius(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addItemDecoration(this);
    }

    public void setCornerRadius(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        // Bottom-right is stored before bottom-left because of Path's clockwise order, even though
        // the parameters list bottom-left first.
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        recyclerView.invalidate();
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The path is rebuilt on every draw, so it follows the list's current width and height.
        path.reset();
        path.addRoundRect(new RectF(0, 0, parent.getWidth(), parent.getHeight()), radii, Path.Direction.CW);
        c.clipPath(path);
    }
}
