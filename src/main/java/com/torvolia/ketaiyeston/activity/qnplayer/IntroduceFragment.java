/*
 * Displays a live stream's introduction. newInstance puts the text into the arguments bundle,
 * onCreate reads it into a field, and onActivityCreated renders it as HTML into the text view.
 */
package com.torvolia.ketaiyeston.activity.qnplayer;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.DataBindingFragment;
import com.torvolia.ketaiyeston.databinding.FragmentIntroduceBinding;

/**
 * @Title: IntroduceFragment
 * Describe: 直播介绍
 */
public class IntroduceFragment extends DataBindingFragment<FragmentIntroduceBinding> {
    private String liveIntroduce;

    public static IntroduceFragment newInstance(String liveIntroduce) {
        IntroduceFragment fragment = new IntroduceFragment();
        Bundle args = new Bundle();
        args.putString("liveIntroduce", liveIntroduce);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_introduce, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Remains null if the fragment was created without arguments.
            liveIntroduce = getArguments().getString("liveIntroduce");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A null or empty introduction leaves the text view as the layout defines it; otherwise
        // the string is parsed as HTML, so a tag such as <b> becomes styled text rather than
        // literal characters.
        if(!TextUtils.isEmpty(liveIntroduce)){
            binding.tvLiveIntroduce.setText(Html.fromHtml(liveIntroduce));
        }
    }
}
