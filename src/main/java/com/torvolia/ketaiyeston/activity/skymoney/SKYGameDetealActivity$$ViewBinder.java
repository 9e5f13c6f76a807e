/*
 * Wires SKYGameDetealActivity to its layout with ButterKnife. bind looks up twelve views by id in
 * the source, casts each to its target field, and hooks three of them (rootView, refused_game,
 * agree_game) to the activity's single onClick. unbind nulls the same twelve fields so the
 * activity no longer holds its views.
 */
package com.torvolia.ketaiyeston.activity.skymoney;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvolia.ketaiyeston.R;

/**
 * The type bound lets bind and unbind write the activity's package-private view fields directly.
 */
public class SKYGameDetealActivity$$ViewBinder<T extends com.torvolia.ketaiyeston.activity
        .skymoney.SKYGameDetealActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView fails with the quoted field description if the id is absent, so the
     * layout must contain all twelve ids. castView then converts the View to the field's declared
     * type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.sky_type, "field 'sky_type'");
        target.sky_type = finder.castView(view, R.id.sky_type, "field 'sky_type'");
        view = finder.findRequiredView(source, R.id.get_game_num, "field 'get_game_num'");
        target.get_game_num = finder.castView(view, R.id.get_game_num, "field 'get_game_num'");
        view = finder.findRequiredView(source, R.id.skygame_rule, "field 'skygame_rule'");
        target.skygame_rule = finder.castView(view, R.id.skygame_rule, "field 'skygame_rule'");
        view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
        target.layout = finder.castView(view, R.id.layout, "field 'layout'");
        view = finder.findRequiredView(source, R.id.game_msg, "field 'game_msg'");
        target.game_msg = finder.castView(view, R.id.game_msg, "field 'game_msg'");
        view = finder.findRequiredView(source, R.id.game_deteal, "field 'game_deteal'");
        target.game_deteal = finder.castView(view, R.id.game_deteal, "field 'game_deteal'");
        view = finder.findRequiredView(source, R.id.game_num, "field 'game_num'");
        target.game_num = finder.castView(view, R.id.game_num, "field 'game_num'");
        view = finder.findRequiredView(source, R.id.game_sub, "field 'game_sub'");
        target.game_sub = finder.castView(view, R.id.game_sub, "field 'game_sub'");
        // The description names both the field and the click method so a lookup failure reports
        // both uses of this id.
        view = finder.findRequiredView(source, R.id.rootView, "field 'rootView' and method 'onClick'");
        target.rootView = finder.castView(view, R.id.rootView, "field 'rootView'");
        // The debouncing listener ignores a rapid second tap, so onClick cannot run twice for one
        // double tap. The same wrapper is repeated for refused_game and agree_game.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.look_recever, "field 'look_recever'");
        target.look_recever = finder.castView(view, R.id.look_recever, "field 'look_recever'");
        view = finder.findRequiredView(source, R.id.refused_game, "field 'refused_game' and method 'onClick'");
        target.refused_game = finder.castView(view, R.id.refused_game, "field 'refused_game'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.agree_game, "field 'agree_game' and method 'onClick'");
        target.agree_game = finder.castView(view, R.id.agree_game, "field 'agree_game'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears exactly the fields set in bind. Click listeners stay on the views themselves.
     */
    @Override public void unbind(T target) {
        target.sky_type = null;
        target.get_game_num = null;
        target.skygame_rule = null;
        target.layout = null;
        target.game_msg = null;
        target.game_deteal = null;
        target.game_num = null;
        target.game_sub = null;
        target.rootView = null;
        target.look_recever = null;
        target.refused_game = null;
        target.agree_game = null;
    }
}
