package com.torvolia.ketaiyeston.ui.helpcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvolia.ketaiyeston.R;

/**
 * A page of video lessons of one type ("1" help, "2" experience, "3" business guidance). No
 * lessons are published for the app, so the page shows its empty state.
 */
public class VoideFragment extends Fragment {
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_voide, container, false);
    }
}
