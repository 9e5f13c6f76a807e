/*
 * Flattens the emoji lists of all groups into one list and shows it in a seven-column grid, with
 * one extra last cell for delete. The grid's adapter and its click listener both index that same
 * list, so position n below its size is the n-th emoji and the position equal to its size is
 * delete. Calling init again replaces the earlier grid.
 */
package com.torvolia.ease.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.torvolia.ease.domain.EaseEmojicon;
import com.torvolia.ease.domain.EaseEmojiconGroupEntity;
import com.torvolia.ease.utils.EaseSmileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji panel: a grid with every emoji of the groups (a big expression by its name), and a
 * delete cell at the end.
 */
public class EaseEmojiconMenu extends EaseEmojiconMenuBase {
    private static final String DELETE = "⌫";

    public EaseEmojiconMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(List<EaseEmojiconGroupEntity> groups) {
        // Null groups and groups with a null list are skipped; groups itself must not be null.
        List<EaseEmojicon> emojicons = new ArrayList<>();
        for (EaseEmojiconGroupEntity group : groups) {
            if (group != null && group.getEmojiconList() != null) {
                emojicons.addAll(group.getEmojiconList());
            }
        }
        GridView grid = new GridView(getContext());
        grid.setNumColumns(7);
        // The list passed to ArrayAdapter is not what is displayed, because getCount and getView
        // are overridden to read emojicons.
        grid.setAdapter(new ArrayAdapter<Object>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(emojicons)) {
            @Override
            public int getCount() {
                // One cell more than the emoji count, for delete; e.g. 20 emoji give 21 cells,
                // with delete at position 20.
                return emojicons.size() + 1;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) (convertView != null ? convertView
                        : View.inflate(getContext(), android.R.layout.simple_list_item_1, null));
                if (position >= emojicons.size()) {
                    view.setText(DELETE);
                } else if (emojicons.get(position).getEmojiText() != null) {
                    // An emoji with text is drawn through EaseSmileUtils; one without text shows
                    // its name.
                    view.setText(EaseSmileUtils.getSmiledText(getContext(), emojicons.get(position).getEmojiText()));
                } else {
                    view.setText(emojicons.get(position).getName());
                }
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            // With no listener set, taps are ignored.
            if (listener == null) {
                return;
            }
            if (position < emojicons.size()) {
                listener.onExpressionClicked(emojicons.get(position));
            } else {
                listener.onDeleteImageClicked();
            }
        });
        // Clears earlier content so a repeated init does not stack grids.
        removeAllViews();
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
