/*
 * Fragment for the help center's user guide page: it inflates its layout and, once the view
 * exists, binds itself and wires the row that opens UserGuideActivity.
 */
package com.torvolia.ketaiyeston.ui.helpcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.UserGuideActivity;
import com.torvolia.ketaiyeston.databinding.DataBindingFragment;
import com.torvolia.ketaiyeston.databinding.FragmentUserGuideBinding;
import com.torvolia.ketaiyeston.util.IntentUtils;

/**
 * The help center's user guide page; its row opens the guide menu.
 */
public class UserGuideFragment extends DataBindingFragment<FragmentUserGuideBinding> {
    private String type;

    /**
     * Stores the page type given by the caller.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_user_guide, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // binding comes from the DataBindingFragment base and is used only after
        // super.onViewCreated.
        super.onViewCreated(view, savedInstanceState);
        binding.setView(this);
        // Tapping the clJy row opens UserGuideActivity from the host activity.
        binding.clJy.setOnClickListener(v -> IntentUtils.gotoActivity(getActivity(), UserGuideActivity.class));
    }
}
