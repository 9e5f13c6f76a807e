/*
 * Finds each required view in the source and assigns it to the matching field on a
 * SuggestActivity; unbind clears those fields. The submit button id is stored in the submitText
 * field.
 */
package com.torvolia.ketaiyeston.ui.about;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout;

public class SuggestActivity$$ViewBinder<T extends SuggestActivity> implements ButterKnife.ViewBinder<T>
{

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		// ButterKnife's findRequiredView throws if the id is missing, so a layout without any of
		// these four views fails at bind time.
		view = finder.findRequiredView(source, R.id.typeText, "field \'typeText\'");
		target.typeText = finder.castView(view, R.id.typeText, "field \'typeText\'");
		view = finder.findRequiredView(source, R.id.contentEdit, "field \'contentEdit\'");
		target.contentEdit = finder.castView(view, R.id.contentEdit, "field \'contentEdit\'");
		view = finder.findRequiredView(source, R.id.imagePreviewView, "field \'imagePreviewView\'");
		target.imagePreviewView = finder.castView(view, R.id.imagePreviewView, "field \'imagePreviewView\'");
		view = finder.findRequiredView(source, R.id.submitBtn, "field \'submitText\'");
		target.submitText = finder.castView(view, R.id.submitBtn, "field \'submitText\'");
	}

	@Override
	public void unbind(T target)
	{
		// Drops all view references so the target no longer holds them after unbinding.
		target.typeText = null;
		target.contentEdit = null;
		target.imagePreviewView = null;
		target.submitText = null;
	}
}
